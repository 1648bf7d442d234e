/*
 * setShareIntent and onPrepareSubMenu both fetch the builder kept under the same history name, so
 * every provider instance sees one target list and its weights. setShareIntent lists the targets
 * for the intent, and each opening of the sub-menu rebuilds its items from that list in its
 * current order.
 */
package com.draderex.apps.app201339;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.actionbarsherlock.view.ActionProvider;
import com.actionbarsherlock.view.SubMenu;

import java.util.List;

/**
 * Share item whose sub-menu lists the activities that take the share intent, most chosen first;
 * each item's id is its place in that list.
 */
public final class ShareActionProvider extends ActionProvider {
    final Context context;
    final String historyName = "share_history";
    VisibilityChecker visibilityChecker;

    public ShareActionProvider(Context context) {
        super(context);
        this.context = context;
    }

    public final void setShareIntent(Intent intent) {
        ShareIntentBuilder builder = ShareIntentBuilder.get(this.context, this.historyName);
        builder.setIntent(intent);
        builder.setVisibilityListener(new ShareVisibilityListener(this));
    }

    @Override
    public final View onCreateActionView() {
        return null;
    }

    @Override
    public final boolean hasSubMenu() {
        return true;
    }

    @Override
    public final void onPrepareSubMenu(SubMenu menu) {
        // Cleared first because the list reorders after a choice; items left over would keep their
        // old ids.
        menu.clear();
        PackageManager manager = this.context.getPackageManager();
        List<WeightedResolveInfo> targets = ShareIntentBuilder.get(this.context, this.historyName).targets;
        for (int i = 0; i < targets.size(); i++) {
            ResolveInfo info = targets.get(i).resolveInfo;
            // The index serves as both id and order, the same index into targets that
            // chooseActivity takes.
            menu.add(0, i, i, info.loadLabel(manager)).setIcon(info.loadIcon(manager)).setOnMenuItemClickListener(new ShareMenuItemClickListener(this));
        }
    }
}
