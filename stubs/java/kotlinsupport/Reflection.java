// Stand-in for the Kotlin stdlib's Reflection (kotlin.jvm.internal.Reflection): its factory.
package kotlinsupport;

public final class Reflection {
    public static final ReflectionFactory factory = new ReflectionFactory();

    private Reflection() {
    }
}
