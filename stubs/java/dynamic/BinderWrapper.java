// Stand-in for Play services (com.google.android.gms.dynamic.ObjectWrapper): wraps an object.
package dynamic;

public class BinderWrapper {
    public final Object wrapped;

    public BinderWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }
}
