// Stand-in for a library entry base class.
package app.entrybase;

public abstract class BaseEntry {
}
