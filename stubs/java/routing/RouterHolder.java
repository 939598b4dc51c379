// Stand-in for Google Cast internals (a lazily created media router and its context): plain fields.
package routing;

public class RouterHolder {
    public Object router;
    public Object context;
}
