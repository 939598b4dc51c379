// Stand-in for a library result sink (a completer that takes a value or an error).
package async;

public interface ResultSink {
    void setResult(Object value);

    void setError(Exception error);
}
