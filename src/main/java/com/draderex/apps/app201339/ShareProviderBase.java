/*
 * Abstract base with no state or code of its own; subclasses supply every behaviour, including
 * preparing content under a parent view group with a MenuContainer.
 */
package com.draderex.apps.app201339;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the ad-style share providers.
 */
public abstract class ShareProviderBase {
    protected abstract boolean isAvailable();

    protected abstract boolean shouldShow(Activity context, View clickable);

    public abstract boolean onPrepare(Activity context, ViewGroup parent, MenuContainer container);

    protected abstract int getPriority();
}
