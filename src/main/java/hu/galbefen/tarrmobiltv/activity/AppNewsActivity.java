/*
 * Shows a swipeable pager of news pages, each built from a title and content string resource pair.
 * The adapter receives its item list before it is attached to the pager.
 */
package hu.galbefen.tarrmobiltv.activity;

import ui.ThematicAdapter;
import adapter.ShowTimeAdapter;
import app.screens.NewsPageItem;

import android.os.Bundle;

import androidx.viewpager2.widget.ViewPager2;

import compat.CompatActivity;

import hu.galbefen.tarrmobiltv.R;

import java.util.ArrayList;

public class AppNewsActivity extends CompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        ViewPager2 pager = (ViewPager2) findViewById(R.id.news_pager);

        
        ShowTimeAdapter adapter = new ThematicAdapter(1);


        // Pages keep insertion order, so resource items 2 to 5 become pager positions 0 to 3.
        ArrayList pages = new ArrayList();
        pages.add(new NewsPageItem(getString(R.string.news_pager_item_2_title), getString(R.string.news_pager_item_2_content)));
        pages.add(new NewsPageItem(getString(R.string.news_pager_item_3_title), getString(R.string.news_pager_item_3_content)));
        pages.add(new NewsPageItem(getString(R.string.news_pager_item_4_title), getString(R.string.news_pager_item_4_content)));
        pages.add(new NewsPageItem(getString(R.string.news_pager_item_5_title), getString(R.string.news_pager_item_5_content)));
        
        // Items are set before setAdapter, so the adapter is already filled when the pager first
        // reads it.
        adapter.setItems(pages);
        pager.setAdapter(adapter);
    }
}
