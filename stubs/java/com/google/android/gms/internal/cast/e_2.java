// Stand-in for Google Cast (com.google.android.gms.cast.framework.SessionProvider, obfuscated as
// internal.cast.e_2).
package com.google.android.gms.internal.cast;

public abstract class e_2 {
}
