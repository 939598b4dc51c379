// Stand-in for a library's key type of the per-key callback records (obfuscated as
// app.callbacks.ListenerKey; the role of AndroidX RecyclerView's ViewHolder as a ViewInfoStore key).
package app.callbacks;

public class ListenerKey {
}
