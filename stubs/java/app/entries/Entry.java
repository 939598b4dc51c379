// Stand-in for a library entry record (kind and value).
package app.entries;

import app.entrybase.BaseEntry;

public final class Entry extends BaseEntry {
    public final EntryKind kind;
    public final EntryValue value;

    public Entry(EntryKind kind, EntryValue value) {
        this.kind = kind;
        this.value = value;
    }
}
