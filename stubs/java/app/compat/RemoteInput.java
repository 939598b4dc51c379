// Stand-in for AndroidX core's RemoteInput (androidx.core.app.RemoteInput): no members called.
package app.compat;

public final class RemoteInput {
}
