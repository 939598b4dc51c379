// Stand-in for the Kotlin stdlib's ReflectionFactory (kotlin.jvm.internal.ReflectionFactory).
package kotlinsupport;

public final class ReflectionFactory {
    public static String renderLambdaToString(Object lambda) {
        return lambda.getClass().getName();
    }
}
