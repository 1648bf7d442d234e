/*
 * Holds a bitmap with its size and a rotation angle, and derives the width and height of the
 * axis-aligned box the rotated bitmap occupies.
 */
package com.draderex.apps.app201339;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

public final class BitmapRotation {

    Bitmap bitmap;

    int height;
    int width;

    int rotatedHeight;
    int rotatedWidth;
    int rotation = 0;

    public BitmapRotation() {
        this.setBitmap(null);
    }

    /**
     * Rotates the full rectangle about its centre and keeps the size of the mapped bounds, cast
     * down to int; e.g. 200x100 at rotation 90 gives about 100x200.
     */
    final void recalculateBounds() {
        Matrix matrix = new Matrix();
        int halfWidth = this.width / 2;
        int halfHeight = this.height / 2;
        matrix.preTranslate(-halfWidth, -halfHeight);
        matrix.postRotate(this.rotation);
        matrix.postTranslate(halfWidth, halfWidth);
        RectF rect = new RectF(0.0F, 0.0F, this.width, this.height);
        matrix.mapRect(rect);
        this.rotatedWidth = (int)rect.width();
        this.rotatedHeight = (int)rect.height();
    }

    public final void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        if (this.bitmap != null) {
            this.width = bitmap.getWidth();
            this.height = bitmap.getHeight();
            recalculateBounds();
        }
    }
}
