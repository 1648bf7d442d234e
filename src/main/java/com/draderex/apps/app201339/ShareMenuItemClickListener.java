/*
 * Handles a share menu click by asking ShareIntentBuilder, keyed by the provider's context and
 * history name, for the intent that matches the item id, and starting it.
 */
package com.draderex.apps.app201339;

import android.content.Intent;

import com.actionbarsherlock.view.MenuItem;

final class ShareMenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    final ShareActionProvider provider;

    ShareMenuItemClickListener(ShareActionProvider provider) {
        this.provider = provider;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        Intent intent = ShareIntentBuilder.get(this.provider.context, this.provider.historyName).chooseActivity(item.getItemId());
        if (intent != null) {
            this.provider.context.startActivity(intent);
        }

        // Returns true even when no intent comes back, so the click always counts as handled.
        return true;
    }
}
