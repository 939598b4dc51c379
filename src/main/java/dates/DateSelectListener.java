package dates;

/**
 * The screen that the date strip reports the chosen day to (the TV guide, LiveFragment).
 */
public interface DateSelectListener {
}
