// Stand-in for the Kotlin stdlib's Function1 (kotlin.jvm.functions.Function1).
package functions;

public interface UnaryFunction {
    Object invoke(Object obj);
}
