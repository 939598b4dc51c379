// Stand-in for a library load result (a code, 0 for success, and the value).
package loading;

public class LoadResult {
    public int code;
    public Object value;
}
