package vod;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import hu.galbefen.tarrmobiltv.R;

/**
 * The VOD player's overlay: the title and a back button. The back button tells closeListener that
 * the overlay was closed.
 */
public final class VodContentView extends ConstraintLayout implements View.OnClickListener {
    public OnCloseListener closeListener;

    /**
     * Told when the overlay's back button closes it.
     */
    public interface OnCloseListener {
        void onClose();
    }

    public VodContentView(Context context) {
        super(context, null, 0);
        inflate(context, R.layout.view_vod_content, this);
        findViewById(R.id.exo_back_button).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (closeListener != null) {
            closeListener.onClose();
        }
    }

    public void setTitle(String title) {
        ((TextView) findViewById(R.id.vod_title)).setText(title);
    }
}
