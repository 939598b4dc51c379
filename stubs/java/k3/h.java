// Stand-in for Material (a dismissable view's callback, obfuscated as k3.h).
package k3;

public class h {
    public void a(int reason) {
    }
}
