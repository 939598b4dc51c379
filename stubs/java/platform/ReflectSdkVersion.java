// Stand-in for the Kotlin stdlib's JDK8 platform SDK-version holder (kotlin.internal.jdk8...SdkVersion).
package X4;

import android.os.Build;

public final class a_2 {
    public static final Integer a = Build.VERSION.SDK_INT;
}
