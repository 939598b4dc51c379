// Stand-in for datatransport's EventStore (obfuscated as h1.d).
package h1;

public interface d {
}
