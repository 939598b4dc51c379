// Stand-in for Material Components (com.google.android.material.snackbar.SnackbarContentLayout): the
// snackbar's row; getMessageView() is its text view.
package com.google.android.material.snackbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SnackbarContentLayout extends LinearLayout {
    public SnackbarContentLayout(Context context) {
        super(context);
    }

    public SnackbarContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Finds the first non-Button TextView child, or null, while Material returns the view it found
     * by id.
     */
    public TextView getMessageView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TextView && !(child instanceof android.widget.Button)) {
                return (TextView) child;
            }
        }
        return null;
    }
}
