package com.draderex.apps.app201339;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Not a test (the build leaves it out): starts the screen named by -Dscreen under Robolectric
 * against whatever serves its feed URL, and prints its toast and the rows its list shows.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowScreen {

    @Test
    public void show() throws Exception {
        FeedActivity activity = FeedScreenTest.open(Class.forName(getClass().getPackage().getName() + "." + System.getProperty("screen", "Rss24648")).asSubclass(FeedActivity.class));
        System.out.println(activity.getTitle() + " <- " + activity.getString(activity.feed()));
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        ListView list = (ListView) activity.findViewById(R.id.list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            boolean thumb = ((BitmapDrawable) ((ImageView) row.findViewById(R.id.thumb)).getDrawable()).getBitmap() != null;
            System.out.println(((TextView) row.findViewById(R.id.title)).getText() + " | " + ((TextView) row.findViewById(R.id.date)).getText() + " | " + (thumb ? "thumbnail" : "no thumbnail"));
        }
    }
}
