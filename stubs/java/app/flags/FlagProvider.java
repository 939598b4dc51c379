// Stand-in for Play services' IFlagProvider AIDL interface (com.google.android.gms.flags.IFlagProvider): no methods called.
package app.flags;

import android.os.IInterface;

public interface FlagProvider extends IInterface {
}
