// Stand-in for Kotlin coroutines' Continuation (kotlin.coroutines.Continuation): i() = getContext.
package S4;

public interface d {
    i_2 i();
}
