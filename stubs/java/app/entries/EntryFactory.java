// Stand-in for a library entry factory interface (default entry, or one of a kind with a value).
package app.entries;

import app.entrybase.BaseEntry;

public interface EntryFactory {
    BaseEntry createDefault();

    BaseEntry create(EntryKind kind, EntryValue value);
}
