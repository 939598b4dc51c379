package widgets;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import hu.galbefen.tarrmobiltv.R;

/**
 * One label under the quality picker's seek bar; the picker sets the container's width.
 */
public final class ResolutionItemView extends FrameLayout {
    public final View container;
    public final TextView label;

    public ResolutionItemView(Context context) {
        super(context);
        View.inflate(context, R.layout.view_resolution_item, this);
        this.container = findViewById(R.id.resolution_item_container);
        this.label = (TextView) findViewById(R.id.resolution_item_label);
    }
}
