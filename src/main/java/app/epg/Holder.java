package app.epg;

import java.io.Serializable;

/**
 * Pairs a value with a checked flag, which starts as false.
 */
public final class Holder implements Serializable {
    public final Object value;
    public boolean checked;

    public Holder(Serializable serializable) {
        this.value = serializable;
        this.checked = false;
    }
}
