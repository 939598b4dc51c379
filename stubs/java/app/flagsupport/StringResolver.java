// Stand-in for a library string-resolver interface.
package app.flagsupport;

public interface StringResolver {
    String resolve(String key, String defaultValue);
}
