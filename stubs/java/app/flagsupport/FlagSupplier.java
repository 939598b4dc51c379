// Stand-in for a Play-services measurement flag supplier interface.
package app.flagsupport;

public interface FlagSupplier {
    Object resolveFlag();
}
