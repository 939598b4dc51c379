// Stand-in for a library int-enum helper: ordinal of a 1-based enum value.
package enums;

public final class IntEnums {
    private IntEnums() {
    }

    public static int ordinal(int value) {
        return value - 1;
    }
}
