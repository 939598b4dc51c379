// Stand-in for AndroidX RecyclerView / Material (an R8-merged LinearSmoothScroller subclass, obfuscated
// as com.google.android.material.datepicker.s_2). Kind 1 (the date strip's, the only kind built) centres its target.
package com.google.android.material.datepicker;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class s_2 extends LinearSmoothScroller {
    public final int kind;

    public s_2(Context context, int kind) {
        super(context);
        this.kind = kind;
    }

    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
    }
}
