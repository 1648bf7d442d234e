/*
 * Shows the stored message as a short toast with the service as context; Toast needs a Looper
 * thread, such as the main one.
 */
package com.draderex.apps.app201339;

import android.widget.Toast;

final class ToastRunnable implements Runnable {
    final RssService service;
    String message;

    public ToastRunnable(RssService service, String message) {
        this.service = service;
        this.message = message;
    }

    @Override
    public final void run() {
        Toast.makeText(this.service, this.message, Toast.LENGTH_SHORT).show();
    }

}
