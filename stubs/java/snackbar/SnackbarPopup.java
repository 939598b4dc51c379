// Stand-in for Material Components (BaseTransientBottomBar / Snackbar, under the name
// snackbar.SnackbarPopup): view wraps the content row; when the queue shows it, view is added at the
// bottom of the parent, and removed again on dismiss. duration: -2 indefinite, -1 short, 0 long, >0 ms.
package snackbar;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;

import manager.SnackbarQueue;

public class SnackbarPopup {
    /** The theme attributes that choose the content layout (button and text styles). */
    public static final int[] STYLE_ATTRS = {android.R.attr.buttonStyle, android.R.attr.textViewStyle};

    public final Context context;
    public final ViewGroup parent;
    public final FrameLayout view;
    public final SnackbarContentLayout contentViewCallback;
    public final AccessibilityManager accessibilityManager;
    public int duration;

    public final SnackbarCallback managerCallback = new SnackbarCallback() {
        @Override
        public void show() {
            showView();
        }

        @Override
        public void dismiss(int event) {
            hideView();
        }
    };

    public SnackbarPopup(Context context, ViewGroup parent, View content, SnackbarContentLayout contentViewCallback) {
        this.context = context;
        this.parent = parent;
        this.contentViewCallback = contentViewCallback;
        this.view = new FrameLayout(context);
        this.view.addView(content);
        this.accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    void showView() {
        if (view.getParent() == null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            parent.addView(view, params);
        }
        SnackbarQueue.getInstance().onShown(managerCallback);
    }

    void hideView() {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        SnackbarQueue.getInstance().onDismissed(managerCallback);
    }
}
