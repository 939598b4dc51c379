// Stand-in for the Kotlin stdlib's FunctionBase (kotlin.jvm.internal.FunctionBase).
package kotlinsupport;

public interface FunctionBase {
    int getArity();
}
