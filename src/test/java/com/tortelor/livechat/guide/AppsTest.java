/*
 * Robolectric tests for start's app list and for king_httpHandle.makeServiceCall, run against a
 * local HttpServer. serve binds the server to the port in the http.proxyPort system property and
 * records each request's method and path, so a test can check both what the app asked for and what
 * it showed. Each test that needs the server starts its own, and stopHost shuts it down. The
 * no-host test binds nothing. Fetches run on AsyncTask threads, so the tests poll by sleeping and
 * draining the main looper.
 */
package com.tortelor.livechat.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The app's HTTP goes through the JVM's proxy settings (pom.xml) to a loopback apps host. */
@RunWith(RobolectricTestRunner.class)
public class AppsTest {
    /**
     * CopyOnWriteArrayList, because the server's handler thread appends while the test thread
     * reads.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private HttpServer host;

    /** Starts an apps host on the proxy's port that answers every request with body. */
    private void serve(String body) throws Exception {
        // Integer.getInteger returns null when the property is unset, and unboxing that null
        // throws NullPointerException, so these tests need http.proxyPort defined.
        host = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.getInteger("http.proxyPort")), 0);
        host.createContext("/", exchange -> {
            // Only the path is kept: through a proxy the request URI can be absolute, and getPath
            // drops the scheme and host.
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The length is the encoded byte count, which can differ from the string's length for
            // non-ASCII bodies.
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        host.start();
    }

    @After
    public void stopHost() {
        if (host != null) {
            host.stop(0);
        }
    }

    @Test
    public void startListsTheHostsAppsAndRequestsTheirIcons() throws Exception {
        serve("[{\"appname\":\"Notes\",\"icon\":\"king/icons/notes.png\"},"
                + "{\"appname\":\"Timer\",\"icon\":\"king/icons/timer.png\"}]");
        RecyclerView apps = Robolectric.buildActivity(start.class).setup().get().findViewById(R.id.apps_list);
        List<String> icons = List.of("GET /king/icons/notes.png", "GET /king/icons/timer.png");
        // Waits up to 200 × 50 ms = 10 s for both icon requests, idling the main looper on each
        // pass so onPostExecute and any UI work that requests the icons can run.
        for (int i = 0; i < 200 && !requests.containsAll(icons); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The list request must come first, and it must be a POST.
        assertEquals("POST /king/apps.php", requests.get(0));
        assertTrue(requests.toString(), requests.containsAll(icons));
        assertEquals(2, apps.getAdapter().getItemCount());
        String[] names = {"Notes", "Timer"};
        for (int i = 0; i < names.length; i++) {
            // Both rows must be laid out; an unbound position returns null here, and the test then
            // fails with NullPointerException.
            TextView name = apps.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.kingappname);
            assertEquals(names[i], name.getText().toString());
        }
    }

    @Test
    public void withoutAHostTheListStaysEmptyAndStartStillOpensHome() throws Exception {
        start screen = Robolectric.buildActivity(start.class).setup().get();
        CountDownLatch fetched = new CountDownLatch(1);
        // AsyncTask.execute() uses SERIAL_EXECUTOR by default, which runs tasks one at a time in
        // order, so this countDown runs only after GetApps' doInBackground has returned.
        AsyncTask.SERIAL_EXECUTOR.execute(fetched::countDown);
        assertTrue(fetched.await(10, TimeUnit.SECONDS));
        // Delivers the queued onPostExecute, which returns early on a null result and leaves the
        // list empty.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.apps_list)).getAdapter().getItemCount());

        screen.findViewById(R.id.start_btn).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void serviceCallPostsAndEndsEveryLineWithANewline() throws Exception {
        serve("first\nsecond\r\nthird");
        // The expected result ends every line with "\n", including the last one, and turns "\r\n"
        // into "\n".
        assertEquals("first\nsecond\nthird\n", new king_httpHandle().makeServiceCall(king_link.host_of_url_add));
        assertEquals("POST /king/apps.php", requests.get(0));
        // A URL that can't be parsed must give null rather than throw.
        assertNull(new king_httpHandle().makeServiceCall("not a url"));
    }
}
