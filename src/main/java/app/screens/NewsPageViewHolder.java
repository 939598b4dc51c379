/*
 * Fills a news page row from a NewsPageItem: the title and the subtitle go into their text views.
 */
package app.screens;

import adapter.BaseViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import hu.galbefen.tarrmobiltv.R;

public final class NewsPageViewHolder extends BaseViewHolder {
    public NewsPageViewHolder(View view) {
        super(view);
    }

    @Override
    public final void bind(Object obj) {
        NewsPageItem page = (NewsPageItem) obj;
        // Setting image resource 0 clears the picture, so a reused row keeps no image from its
        // earlier item.
        View view = this.itemView;
        ((ImageView) view.findViewById(R.id.image)).setImageResource(0);
        ((TextView) view.findViewById(R.id.title)).setText(page.title);
        ((TextView) view.findViewById(R.id.subtitle)).setText(page.subtitle);
    }
}
