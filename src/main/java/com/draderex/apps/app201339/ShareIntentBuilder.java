package com.draderex.apps.app201339;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * One per share history name: the activities that take the share intent, sorted by how often each
 * was chosen. The weights are kept in memory only.
 */
final class ShareIntentBuilder {
    /**
     * One builder per name for the life of the process. It is reached only through the
     * synchronized get.
     */
    private static final HashMap<String, ShareIntentBuilder> builders = new HashMap<>();
    final Context context;
    final ArrayList<WeightedResolveInfo> targets = new ArrayList<>();
    private Intent intent;
    private VisibilityListener visibilityListener;

    private ShareIntentBuilder(Context context) {
        this.context = context;
    }

    static synchronized ShareIntentBuilder get(Context context, String name) {
        ShareIntentBuilder builder = builders.get(name);
        if (builder == null) {
            // The application context is kept, so a builder outliving a screen holds no activity.
            builder = new ShareIntentBuilder(context.getApplicationContext());
            builders.put(name, builder);
        }
        return builder;
    }

    /**
     * Lists the activities that resolve the intent; one listed before keeps its weight.
     */
    final void setIntent(Intent intent) {
        this.intent = intent;
        HashMap<String, Float> weights = new HashMap<>();
        for (WeightedResolveInfo target : this.targets) {
            // The key is the package name directly followed by the class name.
            weights.put(target.resolveInfo.activityInfo.packageName + target.resolveInfo.activityInfo.name, target.weight);
        }
        this.targets.clear();
        for (ResolveInfo info : this.context.getPackageManager().queryIntentActivities(intent, 0)) {
            WeightedResolveInfo target = new WeightedResolveInfo(this, info);
            Float weight = weights.get(info.activityInfo.packageName + info.activityInfo.name);
            // A target not listed before starts at weight 0.
            target.weight = weight == null ? 0 : weight;
            this.targets.add(target);
        }
        Collections.sort(this.targets);
    }

    final void setVisibilityListener(VisibilityListener listener) {
        this.visibilityListener = listener;
    }

    /**
     * The share intent aimed at the target at that index, which then sorts before the others; null
     * for an index that matches no target or while the listener holds the share back.
     */
    final Intent chooseActivity(int index) {
        // A listener answering true blocks every choice. Without a listener, a valid index always
        // goes through.
        if (index < 0 || index >= this.targets.size() || this.visibilityListener != null && this.visibilityListener.isVisible()) {
            return null;
        }
        WeightedResolveInfo target = this.targets.get(index);
        ActivityInfo activity = target.resolveInfo.activityInfo;
        // The weight is raised before the re-sort, so the chosen target can move up.
        target.weight++;
        Collections.sort(this.targets);
        // A copy of the share intent, so the stored intent never gets a component.
        return new Intent(this.intent).setComponent(new ComponentName(activity.packageName, activity.name));
    }
}
