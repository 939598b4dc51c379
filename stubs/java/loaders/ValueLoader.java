// Stand-in for a library value loader (a callable whose result goes to a ResultSink).
package loaders;

public interface ValueLoader {
    Object load() throws Exception;
}
