// Stand-in for a library entry kind enum.
package app.entries;

public enum EntryKind {
    DEFAULT
}
