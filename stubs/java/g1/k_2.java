// Stand-in for a datatransport uploader holder (obfuscated as g1.k_2): i the event store.
package g1;

public class k_2 {
    public Object i;
}
