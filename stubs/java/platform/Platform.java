// Stand-in for the Kotlin stdlib's PlatformImplementationsKt (kotlin.internal.PlatformImplementationsKt.IMPLEMENTATIONS).
package platform;

public final class Platform {
    public static final PlatformImplementations IMPLEMENTATION = new JDK8PlatformImplementations();

    private Platform() {
    }
}
