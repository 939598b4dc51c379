// Stand-in for a Firebase messaging holder (obfuscated as Q3.I_2): b the completion target.
package Q3;

public class I_2 {
    /** The completion target: d(result). */
    public interface Target {
        void d(Object result);
    }

    public Target b;
}
