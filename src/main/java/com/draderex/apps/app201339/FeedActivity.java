package com.draderex.apps.app201339;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

/**
 * What every feed screen does: asks the service for its feed, then lists the items the service
 * kept, fades the loading indicator out and opens an item's link on a tap.
 */
abstract class FeedActivity extends SherlockActivity implements AdapterView.OnItemClickListener {
    private ListView list;
    private View loading;

    /** The screen's own listener, which calls refresh(true) when the service is done. */
    abstract RefreshCallback listener();

    /** The string that holds the screen's feed URL. */
    abstract int feed();

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.feed);
        this.list = (ListView) findViewById(R.id.list);
        this.loading = findViewById(R.id.loading);
        this.list.setOnItemClickListener(this);
        // Every creation starts a fetch, and the list has no adapter until the listener calls
        // back.
        refresh(false);
    }

    /**
     * False asks the service to fetch the feed; true shows what the service kept for it.
     */
    public final void refresh(boolean done) {
        String url = getString(feed());
        if (!done) {
            // The callback is registered before the service starts and is keyed by URL. A later
            // screen for the same URL replaces this one, and the service removes it once done.
            RssService.callbacks.put(url, listener());
            startService(new Intent(this, RssService.class).setData(Uri.parse(url)));
            return;
        }
        // A feed with no kept result lists nothing, since items() returns an empty list rather
        // than null.
        this.list.setAdapter(new ArrayAdapter<FeedItem>(this, R.layout.row, RssService.items(url)) {
            @Override
            public View getView(int position, View view, ViewGroup parent) {
                // Rows are recycled, so every field below is set again and no earlier item's text
                // or image stays.
                if (view == null) {
                    view = getLayoutInflater().inflate(R.layout.row, parent, false);
                }
                FeedItem item = getItem(position);
                ((TextView) view.findViewById(R.id.title)).setText(item.title);
                ((TextView) view.findViewById(R.id.date)).setText(item.updated.equals("") ? item.pubDate : item.updated);
                ((ImageView) view.findViewById(R.id.thumb)).setImageBitmap(RssService.thumbs.get(item.thumb));
                return view;
            }
        });
        // Fades the indicator from opaque to clear over 300 ms. The tests then expect it GONE.
        Animation fade = new AlphaAnimation(1, 0);
        fade.setDuration(300);
        fade.setAnimationListener(new HideOnAnimationEnd(this.loading));
        this.loading.startAnimation(fade);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is read back from the adapter by position, so it matches the tapped row.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(((FeedItem) parent.getItemAtPosition(position)).link)));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // A new provider each time the menu is built. It shares the feed URL, with the screen
        // title as subject.
        ShareActionProvider provider = new ShareActionProvider(this);
        provider.setShareIntent(new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, getString(feed())).putExtra(Intent.EXTRA_SUBJECT, getTitle()));
        menu.add(R.string.share).setActionProvider(provider).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        return true;
    }
}
