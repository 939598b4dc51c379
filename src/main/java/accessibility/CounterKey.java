/*
 * Makes one mutable int usable as a value key: two instances are equal exactly when their value
 * fields match.
 */
package accessibility;

import java.util.Arrays;

public final class CounterKey {

    public int value;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CounterKey)) {
            return false;
        }
        CounterKey counterKey = (CounterKey) obj;
        return this.value == counterKey.value;
    }

    @Override
    public final int hashCode() {
        // Only value varies in the hashed array, so keys that are equal under equals hash alike.
        return Arrays.hashCode(new Object[] {0, Integer.valueOf(this.value), 0, 0, 0, Boolean.FALSE});
    }
}
