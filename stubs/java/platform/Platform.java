// Stand-in for the Kotlin stdlib's PlatformImplementationsKt (kotlin.internal.PlatformImplementationsKt.IMPLEMENTATIONS).
package platform;

public final class Platform {
    public static final W4.b_2 IMPLEMENTATION = new X4.b_2();

    private Platform() {
    }
}
