// Stand-in for a library's value kept per key in the callback records (obfuscated as
// app.delivery.Callback; the role of AndroidX RecyclerView's ItemAnimator.ItemHolderInfo). Nothing is called on it.
package app.delivery;

public class Callback {
}
