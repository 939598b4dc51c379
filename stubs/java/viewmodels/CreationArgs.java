// Stand-in for AndroidX Lifecycle's CreationExtras (androidx.lifecycle.viewmodel.CreationExtras).
package viewmodels;

public class CreationArgs {
}
