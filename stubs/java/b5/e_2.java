// Stand-in for the Kotlin stdlib's FunctionBase (kotlin.jvm.internal.FunctionBase): e() = getArity.
package b5;

public interface e_2 {
    int e();
}
