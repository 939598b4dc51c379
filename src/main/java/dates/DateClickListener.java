package dates;

/**
 * Told when a day of the date strip is tapped, with its position in the strip.
 */
public interface DateClickListener {
    void onDateClick(int position, DateItem item);
}
