/*
 * Adjusts accessibility reporting for one of two widgets, chosen by mode. In mode 0 the target is
 * a CastSeekBar that reports itself as a SeekBar, exposes its progress as an item index out of
 * seekInfo.maxProgress, and offers scroll forward and backward when enabled. Any other mode treats
 * the target as a TextFieldDelegate and labels the node by that layout's EditText. Mode and target
 * are fixed at construction, and every method casts target according to mode.
 */
package accessibility;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;
import android.widget.SeekBar;

import com.google.android.gms.cast.framework.media.widget.CastSeekBar;

import textfield.TextFieldDelegate;

public final class MediaAccessibilityDelegate extends View.AccessibilityDelegate {

    public final int mode;

    public final Object target;

    /**
     * The caller must pair mode 0 with a CastSeekBar and any other mode with a TextFieldDelegate,
     * or the casts below throw ClassCastException.
     */
    public MediaAccessibilityDelegate(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        switch (this.mode) {
            case 0:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                accessibilityEvent.setClassName(SeekBar.class.getName());
                CastSeekBar castSeekBar = (CastSeekBar) this.target;
                // For example, maxProgress 600 with progress 150 reports item 150 of 600.
                accessibilityEvent.setItemCount(castSeekBar.seekInfo.maxProgress);
                accessibilityEvent.setCurrentItemIndex(castSeekBar.getProgress());
                break;
            default:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                break;
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        switch (this.mode) {
            case 0:
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                accessibilityNodeInfo.setClassName(SeekBar.class.getName());
                // A disabled seek bar gets no scroll actions, so accessibility services will not
                // offer to adjust it.
                if (view.isEnabled()) {
                    accessibilityNodeInfo.addAction(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD);
                    accessibilityNodeInfo.addAction(AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD);
                    break;
                }
                break;
            default:
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                EditText editText = ((TextFieldDelegate) this.target).textInputLayout.getEditText();
                // If the layout has no EditText yet, the node is left without a label.
                if (editText != null) {
                    accessibilityNodeInfo.setLabeledBy(editText);
                    break;
                }
                break;
        }
    }

    @Override
    public boolean performAccessibilityAction(View view, int action, Bundle bundle) {
        CastSeekBar castSeekBar;
        switch (this.mode) {
            case 0:
                // A disabled seek bar handles nothing and returns false, even for actions super
                // would accept.
                boolean enabled = view.isEnabled();
                boolean handled = false;
                if (enabled) {
                    if (super.performAccessibilityAction(view, action, bundle)) {
                        handled = true;
                    } else if (action == AccessibilityNodeInfo.ACTION_SCROLL_FORWARD || action == AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD) {
                        // The seek bar state is read here, but no seek is performed.
                        castSeekBar = (CastSeekBar) this.target;
                        int maxProgress = castSeekBar.seekInfo.maxProgress;
                        castSeekBar.getProgress();
                    }
                }
                // Scroll forward and backward still return false when super declines
                // them.
                return handled;
            // Text field mode adds no action handling of its own.
            default:
                return super.performAccessibilityAction(view, action, bundle);
        }
    }
}
