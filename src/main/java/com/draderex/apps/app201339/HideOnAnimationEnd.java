/*
 * Animation listener that sets a view to GONE once the animation ends; start and repeat do
 * nothing.
 */
package com.draderex.apps.app201339;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class HideOnAnimationEnd implements Animation.AnimationListener {
    final WeakReference<View> viewRef;
    final int visibility;

    @Override
    public final void onAnimationStart(Animation animation) {
    }


    public HideOnAnimationEnd(View view) {
        // Held weakly so the listener doesn't keep the view alive; if the view is collected before
        // the end, nothing happens.
        this.viewRef = new WeakReference<>(view);
        this.visibility = View.GONE;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        View view = this.viewRef.get();
        if (view != null) {
            view.setVisibility(this.visibility);
        }

    }

    @Override
    public final void onAnimationRepeat(Animation animation) {

    }
}
