// Stand-in for datatransport's CctBackendFactory (com.google.android.datatransport.cct.CctBackendFactory).
package com.google.android.datatransport.cct;

public class CctBackendFactory {
}
