/*
 * Each start command queues a fetch of the intent's URL on a single worker thread, so fetches run
 * one after another. The fetch opens the URL and parses it with this service as listener. parse
 * calls onResult on that same thread, while the url field still names the feed. onResult resolves
 * and decodes thumbnails into the shared thumbs map and stores the items under the feed URL. Last,
 * the main thread removes and runs the callback the screen registered for that URL.
 */
package com.draderex.apps.app201339;

import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Fetches and parses one feed at a time on its worker thread, decodes the thumbnails, keeps the
 * items per feed URL and tells the screen's callback on the main thread.
 */
public final class RssService extends Service implements ParseResultListener {
    /**
     * Screens register here before starting the service; each callback is removed when it runs, so
     * it fires once per fetch.
     */
    static final Map<String, RefreshCallback> callbacks = new ConcurrentHashMap<>();
    static final Map<String, List> results = new ConcurrentHashMap<>();
    static final Map<String, Bitmap> thumbs = new ConcurrentHashMap<>();
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());
    // The feed being fetched; only the worker thread reads or writes it.
    private String url;

    /**
     * Returns an empty new list when nothing is kept for the URL. A failed fetch stores nothing,
     * so an earlier list for that URL stays.
     */
    static List items(String url) {
        List items = results.get(url);
        return items == null ? new ArrayList() : items;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        final String url = intent.getDataString();
        this.worker.execute(new Runnable() {
            @Override
            public void run() {
                fetch(url);
            }
        });
        return START_NOT_STICKY;
    }

    final void fetch(final String url) {
        this.url = url;
        try (InputStream stream = new URL(url).openStream()) {
            new RssParser(this).parse(stream, new Rss20FeedRules(true), getContentResolver());
        } catch (IOException | XmlPullParserException e) {
            this.main.post(new ToastRunnable(this, getString(R.string.feed_error, url)));
        }
        // Posted after any toast and even on failure, so the screen still redraws its list and
        // hides the loading view.
        this.main.post(new Runnable() {
            @Override
            public void run() {
                RefreshCallback callback = callbacks.remove(url);
                if (callback != null) {
                    callback.onDone();
                }
            }
        });
    }

    @Override
    public void onResult(List result, List extras) {
        for (Object each : result) {
            FeedItem item = (FeedItem) each;
            if (item.thumb.equals("")) {
                continue;
            }
            try {
                // Kept absolute, so that relative thumbnails of two sites don't share a bitmap.
                item.thumb = new URL(new URL(this.url), item.thumb).toString();
                // A bitmap already decoded for this absolute URL is reused. A null decode stores
                // nothing, so a later item with the same URL tries again.
                if (!thumbs.containsKey(item.thumb)) {
                    try (InputStream stream = new URL(item.thumb).openStream()) {
                        Bitmap bitmap = BitmapFactory.decodeStream(new FullySkippingInputStream(stream));
                        if (bitmap != null) {
                            thumbs.put(item.thumb, bitmap);
                        }
                    }
                }
            } catch (IOException e) {
                // The item is listed without its thumbnail.
            }
        }
        results.put(this.url, result);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
