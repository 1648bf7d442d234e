package com.draderex.apps.app201339;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.view.MenuItem;
import android.view.Window;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.fakes.RoboSubMenu;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    @Test
    public void shareMenuListsTheTargetsAndStartsTheChosenOneFirstNextTime() throws Exception {
        Rss24653 activity = Robolectric.buildActivity(Rss24653.class).setup().get();
        for (String name : new String[] {"Mail", "Chat"}) {
            ComponentName target = new ComponentName("com.example." + name.toLowerCase(), "com.example.Send");
            shadowOf(activity.getPackageManager()).addActivityIfNotPresent(target).nonLocalizedLabel = name;
            shadowOf(activity.getPackageManager()).addIntentFilterForActivity(target, new IntentFilter(Intent.ACTION_SEND, "text/plain"));
        }
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        RoboSubMenu targets = new RoboSubMenu(activity);
        menu.getItem(0).getActionProvider().onPrepareSubMenu(targets);
        assertEquals(2, targets.size());
        MenuItem second = targets.getItem(1);
        String chosen = second.getTitle().toString();
        ((RoboMenuItem) second).click();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, started.getAction());
        assertEquals("com.example." + chosen.toLowerCase(), started.getComponent().getPackageName());
        assertEquals(activity.getString(R.string.rss24653), started.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(activity.getTitle(), started.getStringExtra(Intent.EXTRA_SUBJECT));

        activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu = new RoboMenu(activity));
        menu.getItem(0).getActionProvider().onPrepareSubMenu(targets);
        assertEquals(chosen, targets.getItem(0).getTitle().toString());
        assertNull(ShareIntentBuilder.get(activity, "share_history").chooseActivity(2));
    }

    @Test
    public void targetsSortByWeightAlone() {
        List<WeightedResolveInfo> targets = new ArrayList<>();
        for (float weight : new float[] {1, 3, 2}) {
            WeightedResolveInfo target = new WeightedResolveInfo(null, new ResolveInfo());
            target.weight = weight;
            targets.add(target);
        }
        Collections.sort(targets);
        assertEquals(3, targets.get(0).weight, 0);
        assertEquals(1, targets.get(2).weight, 0);
        WeightedResolveInfo same = new WeightedResolveInfo(null, new ResolveInfo());
        same.weight = 2;
        assertTrue(same.equals(targets.get(1)) && same.compareTo(targets.get(1)) == 0);
        assertNotEquals(same, targets.get(0));
    }
}
