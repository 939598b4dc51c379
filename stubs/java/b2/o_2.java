// Stand-in for Google Cast (the cast context's binder interface, obfuscated as b2.o_2); only its name is read.
package b2;

public interface o_2 {
}
