// Stand-in for datatransport's SynchronizationGuard.CriticalSection (obfuscated as h1.h): c = execute.
package h1;

public interface h {
    Object c();
}
