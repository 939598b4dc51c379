// Stand-in for Play services Tasks' RuntimeExecutionException (obfuscated as K2.g).
package K2;

public class g extends RuntimeException {
    public g(Throwable cause) {
        super(cause);
    }
}
