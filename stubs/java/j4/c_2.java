// Stand-in for a library listener interface that the lambda group implements (obfuscated as j4.c_2); nothing calls through it.
package j4;

public interface c_2 {
}
