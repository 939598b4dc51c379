// Stand-in for the Kotlin stdlib's Reflection (kotlin.jvm.internal.Reflection): a = its factory.
package b5;

public final class m_2 {
    public static final n a = new n();

    private m_2() {
    }
}
