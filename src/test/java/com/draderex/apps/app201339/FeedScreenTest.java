/*
 * Runs feed screens end to end under Robolectric against a local HTTP server that serves bytes by
 * path. open builds a screen, runs the service intent it recorded, and pumps the main looper until
 * the callback has set the list adapter. The tests check the rows, dates, thumbnails, hidden
 * loading view and link intent. They also check the error toast for a missing and an unreadable
 * feed, and that a refresh listener lists kept items without a new fetch.
 */
package com.draderex.apps.app201339;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FeedScreenTest {
    /**
     * Maps a path to its response body; a path with no entry gets a 404.
     */
    private final HashMap<String, byte[]> served = new HashMap<>();
    private HttpServer server;

    @Before
    public void serve() throws Exception {
        // The screens' feed URLs point at port 8000 on this machine.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 8000), 0);
        server.createContext("/", exchange -> {
            byte[] body = served.get(exchange.getRequestURI().getPath());
            // A length of -1 sends the headers with no body.
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
    }

    @After
    public void stop() {
        // Stopping at once frees port 8000 for the next test's server.
        server.stop(0);
    }

    /** Starts a screen and runs the service it asks for until the list is set. */
    static <T extends FeedActivity> T open(Class<T> screen) throws Exception {
        T activity = Robolectric.buildActivity(screen).setup().get();
        // Robolectric records the started service instead of running it, so the intent is taken
        // here and run by hand.
        Intent started = shadowOf(activity).getNextStartedService();
        Robolectric.buildService(RssService.class, started).create().startCommand(0, 1);
        ListView list = (ListView) activity.findViewById(R.id.list);
        // Polls up to 200 times at 25 ms each, about five seconds, because the fetch runs on the
        // service's real worker thread and only posts its callback to the main looper.
        for (int i = 0; i < 200 && list.getAdapter() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A further simulated second lets the 300 ms fade end before callers check the loading
        // view.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        return activity;
    }

    private static Bitmap thumb(View row) {
        return ((BitmapDrawable) ((ImageView) row.findViewById(R.id.thumb)).getDrawable()).getBitmap();
    }

    @Test
    public void listsTheItemsOfItsFeedAndOpensALink() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A real 4 by 4 PNG, so the thumbnail decodes to a non-null bitmap.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        served.put("/thumb.png", png.toByteArray());
        // The enclosure's relative thumb.png resolves against the feed URL to the served
        // /thumb.png; the second item has no thumbnail.
        served.put("/rss24648.xml", ("<rss version=\"2.0\"><channel><item><title>One</title><link>http://example.com/1</link>"
                + "<pubDate>Tue, 02 Jan 2024 03:04:05 GMT</pubDate><enclosure type=\"image/png\" url=\"thumb.png\"/></item>"
                + "<item><title>Two</title></item></channel></rss>").getBytes(StandardCharsets.UTF_8));
        Rss24648 activity = open(Rss24648.class);
        ListView list = (ListView) activity.findViewById(R.id.list);
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("One", ((TextView) row.findViewById(R.id.title)).getText().toString());
        // The RFC 822 pubDate and this ISO 8601 string name one instant, so both format to the
        // same shown text.
        assertEquals(DateUtils.parseDate("2024-01-02T03:04:05Z"), ((TextView) row.findViewById(R.id.date)).getText().toString());
        assertNotNull(thumb(row));
        assertNull(thumb(list.getAdapter().getView(1, null, list)));
        assertEquals(View.GONE, activity.findViewById(R.id.loading).getVisibility());
        list.performItemClick(row, 0, 0);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://example.com/1", opened.getDataString());
    }

    @Test
    public void aFeedThatCannotBeReadShowsAToastAndNoRows() throws Exception {
        // The rss24650 path is not served, so it gets a 404; rss24651 is served but is not XML.
        served.put("/rss24651.xml", "not xml".getBytes(StandardCharsets.UTF_8));
        for (Class<? extends FeedActivity> screen : List.of(Rss24650.class, Rss24651.class)) {
            FeedActivity activity = open(screen);
            assertEquals(activity.getString(R.string.feed_error, activity.getString(activity.feed())), ShadowToast.getTextOfLatestToast());
            assertEquals(0, ((ListView) activity.findViewById(R.id.list)).getAdapter().getCount());
            assertEquals(View.GONE, activity.findViewById(R.id.loading).getVisibility());
        }
    }

    @Test
    public void refreshListenerShowsWhatTheServiceKeptWithoutFetching() {
        Rss24648 activity = Robolectric.buildActivity(Rss24648.class).setup().get();
        // Discards the service intent from setup, so the last check sees only intents started by
        // onDone.
        shadowOf(activity).getNextStartedService();
        FeedItem item = new FeedItem(null, 0, false, false);
        item.title = "Kept";
        // Stored directly under the screen's feed URL, as the service would store it.
        RssService.results.put(activity.getString(R.string.rss24648), List.of(item));
        new Rss24648RefreshListener(activity).onDone();
        ListView list = (ListView) activity.findViewById(R.id.list);
        assertEquals(item, list.getAdapter().getItem(0));
        assertNull(shadowOf(activity).getNextStartedService());
    }
}
