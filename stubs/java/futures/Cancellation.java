// Stand-in for AndroidX concurrent's AbstractFuture.Cancellation marker value.
package futures;

public final class Cancellation {
}
