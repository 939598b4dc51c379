// Stand-in for the Kotlin stdlib's JDK8 platform SDK-version holder (kotlin.internal.jdk8.JDK8PlatformImplementations.ReflectSdkVersion).
package platform;

import android.os.Build;

public final class ReflectSdkVersion {
    public static final Integer sdkVersion = Build.VERSION.SDK_INT;
}
