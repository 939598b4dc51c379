package hu.galbefen.tarrmobiltv.ui.vod;

import app.ui.VodRightClickListener;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import compat.CompatActivity;

import hu.galbefen.tarrmobiltv.R;

/**
 * Both clicks on this screen go to VodRightClickListener: 1 (close) for the close button, 0 (the
 * provider's site) for the rights text.
 */
public class VodRight extends CompatActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vodrights);

        Button btn = findViewById(R.id.closeBtn);
        btn.setOnClickListener(new VodRightClickListener(this, 1));

        TextView label = findViewById(R.id.TextViewRights);
        label.setOnClickListener(new VodRightClickListener(this, 0));

    }
}
