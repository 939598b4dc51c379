package dates;

import java.util.Date;

/**
 * One day of the date strip; selected marks the chosen day.
 */
public class DateItem extends Date {
    public boolean selected;
}
