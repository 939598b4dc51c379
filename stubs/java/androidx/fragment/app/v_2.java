// Stand-in for AndroidX Fragment (the pre-attach listener that Fragment.registerForActivityResult
// builds, obfuscated as v_2): a() registers the contract and callback in the registry that the
// provider returns for the fragment, and puts the launcher into the shared reference.
package androidx.fragment.app;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.b_2;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.arch.core.util.Function;

import java.util.concurrent.atomic.AtomicReference;

public class v_2 {
    public final Fragment fragment;
    public final Function registryProvider;
    public final AtomicReference launcherReference;
    public final ActivityResultContracts.StartActivityForResult contract;
    public final b_2 callback;

    public v_2(Fragment fragment, Function registryProvider, AtomicReference launcherReference, ActivityResultContracts.StartActivityForResult contract, b_2 callback) {
        this.fragment = fragment;
        this.registryProvider = registryProvider;
        this.launcherReference = launcherReference;
        this.contract = contract;
        this.callback = callback;
    }

    @SuppressWarnings("unchecked")
    public void a() {
        String key = "fragment_" + fragment.who + "_rq#" + fragment.nextLocalRequestCode++;
        ActivityResultRegistry registry = (ActivityResultRegistry) registryProvider.apply(null);
        launcherReference.set(registry.register(key, fragment, contract, callback));
    }
}
