// Stand-in for the Kotlin stdlib's ReflectionFactory (kotlin.jvm.internal.ReflectionFactory): a(lambda) = renderLambdaToString.
package b5;

public final class n {
    public static String a(Object lambda) {
        return lambda.getClass().getName();
    }
}
