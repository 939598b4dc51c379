// Stand-in for AndroidX Arch Core (androidx.arch.core.util.Function): apply(input). A fragment's
// activity-result registry provider is one (it returns the host activity's registry).
package androidx.arch.core.util;

public interface Function<I, O> {
    O apply(I input);
}
