/*
 * Share provider whose every hook declines: it is not available, is never shown, returns false
 * from preparation and has priority 0. None of the arguments are read.
 */
package com.draderex.apps.app201339;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class NoOpShareProvider extends ShareProviderBase {
    @Override
    protected final boolean isAvailable() {
        return false;
    }

    @Override
    protected final boolean shouldShow(Activity context, View clickable) {
        return false;
    }

    @Override
    public final boolean onPrepare(Activity context, ViewGroup parent, MenuContainer container) {
        return false;
    }

    @Override
    protected final int getPriority() {
        return 0;
    }
}
