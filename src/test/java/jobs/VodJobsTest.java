package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

import app.player.PlayerActivity;
import host.AppTest;
import hu.galbefen.tarrmobiltv.activity.MainActivity;
import hu.galbefen.tarrmobiltv.ui.vod.VodRight;
import hu.galbefen.tarrmobiltv.ui.vod.category.CategoryActivity;
import hu.galbefen.tarrmobiltv.ui.vod.list.VodFilteredActivity;
import hu.galbefen.tarrmobiltv.ui.vod.vodshowpage.VodPageActivity;
import hu.galbefen.tarrmobiltv.view.TarrImageView;
import server.ProviderServer;

/** Video on demand (issue 10): the VOD tab, category picker, filtered list and show page. */
public class VodJobsTest extends AppTest {

    // ---- helpers ----

    /** The visible texts of the views with this id name, in screen order. */
    private List<String> texts(String id) {
        List<String> out = new ArrayList<>();
        for (View v : host.find(id)) {
            out.add(allText(v).trim());
        }
        return out;
    }

    private static String allText(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View child = ((ViewGroup) v).getChildAt(i);
                if (child.isShown()) {
                    sb.append(allText(child)).append(' ');
                }
            }
        }
        return sb.toString();
    }

    private String text(String id) {
        return texts(id).get(0);
    }

    /** Taps the view with this id whose text holds the given text. */
    private void tapOn(String id, String text) {
        List<String> all = texts(id);
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i).contains(text)) {
                host.tap(id, i + 1);
                return;
            }
        }
        throw new AssertionError("no " + id + " with " + text + ":\n" + host.describe(true));
    }

    /** The top activity once it is of this type (settled if it came late). */
    private <T> T top(Class<T> type) {
        if (!type.isInstance(host.top())) {
            assertTrue("expected " + type.getSimpleName() + ":\n" + host.describe(true),
                    host.waitFor(() -> type.isInstance(host.top()), 10000));
            host.settle();
        }
        return type.cast(host.top());
    }

    private void vodTab() {
        loggedIn();
        top(MainActivity.class);
        host.tap("menu_vod");
    }

    /** Taps a play button and returns the URL the player got (the player screen never settles quickly). */
    private String play(String id, int n) {
        host.view(id, n).performClick();
        assertTrue(host.waitFor(() -> host.top() instanceof PlayerActivity
                && ((PlayerActivity) host.top()).player.getUrl() != null, 10000));
        return ((PlayerActivity) host.top()).player.getUrl();
    }

    /** Adds movies to the stand-in's VOD data (its data set is private; no hook for it). */
    private void addMovies(int count, int group, int category) throws Exception {
        Field field = ProviderServer.class.getDeclaredField("data");
        field.setAccessible(true);
        JSONArray shows = ((JSONObject) field.get(server)).getJSONArray("vodShows");
        for (int i = 1; i <= count; i++) {
            shows.put(new JSONObject().put("id", 900 + i).put("group", group).put("type", "STANDALONE")
                    .put("title", "Extra " + i).put("originalTitle", "Extra " + i).put("releaseYear", 2000)
                    .put("runTime", 90).put("ageLimit", 0).put("directors", "X").put("actors", "Y")
                    .put("shortHighlight", "-").put("ord", 100 + i).put("categories", new JSONArray().put(category)));
        }
    }

    // ---- jobs ----

    /** Job 1: groups as chips, a row of posters per category; a chip switches the rows. */
    @Test
    public void vodTabShowsGroupRowsAndSwitchesGroup() {
        vodTab();
        assertEquals(List.of("Minden film", "Filmek", "Sorozatok", "Gyerekeknek"), texts("vod_group_chip"));
        // Group 0: no header, the fixed title, one row per category that has shows.
        assertEquals("Minden film", text("toolbar_title"));
        assertTrue(host.find("headerImage").isEmpty());
        assertEquals(List.of("Akció", "Vígjáték", "Dráma", "Krimi", "Családi", "Animáció"), texts("vod_row_title_textView"));
        assertTrue(screen().contains("A kikötő") && screen().contains("Csillaghajó"));

        tapOn("vod_group_chip", "Sorozatok");
        assertEquals("Sorozatok", text("toolbar_title"));
        assertEquals(List.of("Vígjáték", "Dráma", "Krimi"), texts("vod_row_title_textView"));
        assertEquals(List.of("Irodai napok", "A kikötő", "A kikötő"), texts("vod_poster"));
        TarrImageView header = (TarrImageView) host.view("headerImage", 1);
        assertTrue(String.valueOf(header.imageUrl), String.valueOf(header.imageUrl).endsWith("group_sorozatok_nagy.png"));

        // Back to group 0: its toolbar menu opens the category picker.
        tapOn("vod_group_chip", "Minden film");
        host.tap("toolbar_menu");
        top(CategoryActivity.class);
    }

    /** Job 2: without VOD rights the Media item opens VodRight; its text opens the site, the button closes. */
    @Test
    public void withoutVodRightsMediaOpensVodRight() {
        storedAccount("alap", "Alap456");
        phone("regitelefon");
        host.launchApp();
        top(MainActivity.class);
        host.tap("menu_vod");
        top(VodRight.class);

        // Read the site's intent before the host settles (it drops intents for outside apps).
        host.view("TextViewRights", 1).performClick();
        Intent site = shadowOf(app()).peekNextStartedActivity();
        assertNotNull(site);
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        host.settle();
        assertTrue(host.top() instanceof VodRight);

        host.tap("closeBtn");
        top(MainActivity.class);
        assertTrue(host.find("vod_group_chip").isEmpty());
    }

    /** Job 3 and the category filter: tiles toggle white/orange; the button lists the shows of the selected ones. */
    @Test
    public void categoryPickerTogglesTilesAndFilters() {
        vodTab();
        host.tap("toolbar_menu");
        top(CategoryActivity.class);
        assertEquals(List.of("Akció", "Vígjáték", "Dráma", "Krimi", "Családi", "Animáció"), texts("category_tile"));

        tapOn("category_tile", "Vígjáték");
        TarrImageView icon = (TarrImageView) host.view("poster_image", 2);
        assertTrue(icon.imageUrl.toString().endsWith("_feher.png"));
        tapOn("category_tile", "Vígjáték");
        assertTrue(icon.imageUrl.toString().endsWith("_narancs.png"));
        tapOn("category_tile", "Dráma");
        tapOn("category_tile", "Családi");

        host.tap("vodButton");
        top(VodFilteredActivity.class);
        assertEquals("Több kategória", text("toolbar_title"));
        // Shows in Dráma or Családi (any group); the Vígjáték that was toggled off adds none.
        assertEquals(List.of("Csendes utca", "Hamis tanú", "Nagypapa nyaral", "A bátor kis mókus", "A kikötő"),
                texts("vod_filtered_item"));
    }

    /** Job 4 and paging: a row's "more" lists its category (the tab was opened for no group), all pages; a tap opens the show. */
    @Test
    public void rowMoreOpensFilteredListOfAllPages() throws Exception {
        addMovies(25, 1, 4);
        vodTab();
        tapOn("vod_group_chip", "Filmek");
        // Krimi in Filmek: 2 + 25 movies, its row shows 10 of them and a "more" (as Akció's 11 do).
        assertEquals(List.of("Akció", "Vígjáték", "Dráma", "Krimi", "Családi"), texts("vod_row_title_textView"));
        assertEquals(10, ((ViewGroup) host.find("rv_vod").get(3)).getChildCount());
        assertEquals(2, host.find("vod_row_more_textview").size());
        host.tap("vod_row_more_textview", 2);

        top(VodFilteredActivity.class);
        assertEquals("Krimi", text("toolbar_title"));
        List<String> shows = texts("vod_filtered_item");
        // All 28 Krimi shows (the series A kikötő too) over two pages of 20, each once, no other category.
        assertEquals(28, shows.size());
        assertEquals(28, new java.util.HashSet<>(shows).size());
        assertTrue(shows.contains("A kikötő") && !shows.contains("Csendes utca"));

        tapOn("vod_filtered_item", "Hamis tanú");
        top(VodPageActivity.class);
        assertEquals("Hamis tanú", text("toolbar_title"));
    }

    /** Job 5, a movie: its details without seasons, and the button plays it. */
    @Test
    public void moviePageShowsDetailsAndPlays() {
        vodTab();
        // No age limit shows a text instead of 0.
        tapOn("vod_poster", "Nagypapa nyaral");
        top(VodPageActivity.class);
        assertEquals("Nincs megadva", text("tvCount"));
        host.tap("toolbar_navigation");

        tapOn("vod_poster", "A hídon túl");
        top(VodPageActivity.class);
        assertEquals("Kovács Anna", text("actors"));
        assertEquals("Nagy Péter\nSzabó Eszter", text("country"));
        assertEquals("112 perc", text("tvMovieYear"));
        assertEquals("2018", text("tvRatingNum"));
        assertEquals("16", text("tvCount"));
        assertEquals("Akció", text("episodeDuration"));
        assertTrue(host.find("vod_season_chip").isEmpty() && host.find("vod_show_play").isEmpty());

        assertTrue(play("infoButton", 1).contains("/vod/101/"));
    }

    /** Job 5, a series: seasons, the first season's episodes, another season, an episode's details and play. */
    @Test
    public void seriesPageLoadsSeasonsAndEpisodes() {
        vodTab();
        tapOn("vod_poster", "A kikötő");
        top(VodPageActivity.class);
        assertTrue(host.find("actors").isEmpty());
        assertEquals(List.of("1. évad", "2. évad"), texts("vod_season_chip"));
        assertEquals(List.of("1. rész", "2. rész", "3. rész"), texts("vod_show_title"));

        host.tap("vod_season_chip", 2);
        assertEquals(List.of("1. rész", "2. rész"), texts("vod_show_title"));
        assertTrue(host.find("episode_details").isEmpty());

        host.tap("vod_show_details", 2);
        assertEquals(1, host.find("episode_details").size());
        assertEquals("Eladó a régi hajó.", text("episode_title"));
        assertEquals("45 perc", text("episode_duration"));

        assertTrue(play("vod_show_play", 2).contains("/vod/20122/"));
    }
}
