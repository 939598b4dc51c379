// Stand-in for a library listener interface that the lambda group implements (obfuscated as l4.a_2); nothing calls through it.
package l4;

public interface a_2 {
}
