/*
 * An Activity that owns a LifecycleRegistry and sends key events through KeyEventDispatcher before
 * the default handling. onCreate injects androidx's ReportFragment, which reports the activity's
 * lifecycle events to it as a LifecycleOwner. dispatchKeyEventSuper lets a dispatcher holding this
 * activity reach Activity's own key handling.
 */
package app.compat;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ReportFragment;

import app.input.KeyEventDispatcher;
import app.keys.KeyEventSuperDispatcher;

public abstract class LifecycleActivity extends Activity implements LifecycleOwner, KeyEventSuperDispatcher {

  public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

  @Override
  public boolean dispatchKeyEvent(KeyEvent event) {
    View decorView = getWindow().getDecorView();
    // Short-circuit order: if dispatchBeforeHierarchy consumes the event, the full dispatch never
    // runs; this activity is passed both as the callback and as the super dispatcher.
    return KeyEventDispatcher.dispatchBeforeHierarchy(decorView, event) || KeyEventDispatcher.dispatchKeyEvent(this, decorView, this, event);
  }

  @Override
  public final boolean dispatchKeyShortcutEvent(KeyEvent event) {
    View decorView = getWindow().getDecorView();
    return KeyEventDispatcher.dispatchBeforeHierarchy(decorView, event) || super.dispatchKeyShortcutEvent(event);
  }

  @Override
  public final boolean dispatchKeyEventSuper(KeyEvent event) {
    // Calls Activity's implementation directly, bypassing the override above, so a dispatcher
    // falling back through this method does not re-enter dispatchKeyEvent.
    return super.dispatchKeyEvent(event);
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    ReportFragment.injectIfNeededIn(this);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    // Moves the registry to CREATED before state is saved, so observers see the lifecycle leave
    // STARTED at this point.
    lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
    super.onSaveInstanceState(outState);
  }
}
