// Stand-in for a library entry payload: no members called.
package app.entries;

public class EntryValue {
}
