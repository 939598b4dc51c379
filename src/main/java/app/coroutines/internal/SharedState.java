/*
 * Holds one fixed h4.f_2 instance and a reassignable static h4.f_2 slot.
 */
package app.coroutines.internal;

public abstract class SharedState {
    public static final h4.f_2 EMPTY = new h4.f_2(null, null, null, 3);
    public static h4.f_2 cachedValue;
}
