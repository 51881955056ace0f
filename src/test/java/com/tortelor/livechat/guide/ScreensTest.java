/*
 * Robolectric tests for the guide's screens, which pass state through the default
 * SharedPreferences: "data" selects the topic, from 1 to 5, and "list" selects the page within it.
 * Each test seeds those keys with commit() before building a screen. It then checks what the
 * screen shows, what it stores and which activity it asks to start. The helpers read the next
 * started intent, a TextView's text and the WebView's last loaded URL.
 */
package com.tortelor.livechat.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * The same store the app uses, so tests can seed and read "data" and "list" directly.
     */
    private static SharedPreferences pref() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    private static String nextStarted(Activity activity) {
        // getNextStartedActivity removes the intent from the queue, so each call in a loop sees
        // the next one.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String loadedUrl(Activity activity) {
        // Returns null when the WebView has loaded nothing, which the out-of-range test relies on.
        return shadowOf((WebView) activity.findViewById(R.id.topic_webview)).getLastLoadedUrl();
    }

    @Test
    public void homeCardsStoreTheirTopicAndOpenTheListAndAdSlotsAreFilled() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // After setup, each ad slot must hold exactly one child view.
        for (int slot : new int[] {R.id.banner1, R.id.banner2, R.id.native_banner, R.id.native_banner1}) {
            assertEquals(1, ((ViewGroup) home.findViewById(slot)).getChildCount());
        }
        int[] cards = {R.id.c1, R.id.c2, R.id.c3, R.id.c4, R.id.c5};
        for (int i = 0; i < cards.length; i++) {
            home.findViewById(cards[i]).performClick();
            // Card index i stores i + 1, so c1 gives 1 and c5 gives 5.
            assertEquals(i + 1, pref().getInt("data", 0));
            assertEquals(Quation_Activity.class.getName(), nextStarted(home));
        }
    }

    @Test
    public void listShowsTheTopicsTitlesAndATapOpensTheAnswer() {
        // "data"=2 selects R.array.my2 as the list's titles.
        pref().edit().putInt("data", 2).commit();
        Quation_Activity list = Robolectric.buildActivity(Quation_Activity.class).setup().get();
        RecyclerView rview = list.findViewById(R.id.rview);
        String[] titles = list.getResources().getStringArray(R.array.my2);
        assertEquals(titles.length, rview.getAdapter().getItemCount());
        // The row's root is the title TextView itself, which is why itemView is cast directly and
        // why findViewById(R.id.title) in the adapter finds it.
        TextView row = (TextView) rview.findViewHolderForAdapterPosition(2).itemView;
        assertEquals(titles[2], row.getText().toString());

        row.performClick();
        // The stored value is the adapter position, 2, not a 1-based number.
        assertEquals(2, pref().getInt("list", 0));
        assertEquals(Answer_Activity.class.getName(), nextStarted(list));
    }

    @Test
    public void answerShowsTheTitleAndLoadsThePageOfDataAndList() {
        pref().edit().putInt("data", 5).putInt("list", 6).commit();
        Answer_Activity answer = Robolectric.buildActivity(Answer_Activity.class).setup().get();
        assertEquals(answer.getResources().getStringArray(R.array.my5)[6], text(answer, R.id.topic));
        assertEquals("file:///android_asset/d57.html", loadedUrl(answer));

        // A missing "list" reads as 1.
        pref().edit().putInt("data", 1).remove("list").commit();
        answer = Robolectric.buildActivity(Answer_Activity.class).setup().get();
        assertEquals(answer.getResources().getStringArray(R.array.my1)[1], text(answer, R.id.topic));
        assertEquals("file:///android_asset/d12.html", loadedUrl(answer));
    }

    @Test
    public void everyTitleHasItsPageHeadedByIt() throws Exception {
        Answer_Activity answer = Robolectric.buildActivity(Answer_Activity.class).setup().get();
        // Pairs each topic's page-name array with its title array, so index i of both must
        // describe the same page.
        String[][] pages = {answer.arr1, answer.arr2, answer.arr3, answer.arr4, answer.arr5};
        int[] titles = {R.array.my1, R.array.my2, R.array.my3, R.array.my4, R.array.my5};
        for (int n = 0; n < pages.length; n++) {
            String[] title = answer.getResources().getStringArray(titles[n]);
            // A length mismatch would leave titles without pages, or pages without titles.
            assertEquals(title.length, pages[n].length);
            for (int i = 0; i < title.length; i++) {
                // try-with-resources closes each asset stream; a missing asset throws IOException
                // and fails the test.
                try (InputStream in = answer.getAssets().open(pages[n][i] + ".html")) {
                    assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>" + title[i] + "</h1>"));
                }
            }
        }
    }

    @Test
    public void backGoesToThePreviousScreenAndFinishes() {
        pref().edit().putInt("data", 1).putInt("list", 0).commit();
        // Each pair gives a screen and the screen that back must start from it.
        Class<?>[][] moves = {
                {Answer_Activity.class, Quation_Activity.class},
                {Quation_Activity.class, MainActivity.class},
                {MainActivity.class, start.class}};
        for (Class<?>[] move : moves) {
            Activity screen = Robolectric.buildActivity(move[0].asSubclass(Activity.class)).setup().get();
            // Back must start the previous screen explicitly and finish the current one, not just
            // pop the stack.
            screen.onBackPressed();
            assertEquals(move[1].getName(), nextStarted(screen));
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void topicOutsideOneToFiveShowsNoListAndLoadsNoPage() {
        // 7 is outside the topics 1 to 5.
        pref().edit().putInt("data", 7).putInt("list", 0).commit();
        Quation_Activity list = Robolectric.buildActivity(Quation_Activity.class).setup().get();
        // No adapter is set at all, not even an empty one.
        assertNull(((RecyclerView) list.findViewById(R.id.rview)).getAdapter());
        Answer_Activity answer = Robolectric.buildActivity(Answer_Activity.class).setup().get();
        assertNull(loadedUrl(answer));
        // The topic text stays at its empty default.
        assertEquals("", text(answer, R.id.topic));
    }
}
