// Stand-in for Google Cast (com.google.android.gms.cast.LaunchOptions).
package com.google.android.gms.cast;

public class LaunchOptions {
}
