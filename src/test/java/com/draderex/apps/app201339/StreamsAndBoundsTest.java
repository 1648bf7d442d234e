package com.draderex.apps.app201339;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;

@RunWith(RobolectricTestRunner.class)
public class StreamsAndBoundsTest {

    @Test
    public void skipGoesOnThroughAStallAndStopsAtTheEnd() throws Exception {
        // A stream whose own skip never moves, as a network stream may do while data is late.
        FilterInputStream stalling = new FilterInputStream(new ByteArrayInputStream(new byte[10])) {
            @Override
            public long skip(long count) {
                return 0;
            }
        };
        FullySkippingInputStream stream = new FullySkippingInputStream(stalling);
        assertEquals(4, stream.skip(4));
        assertEquals(6, stream.skip(100));
        assertEquals(-1, stream.read());
        assertEquals(3, new FullySkippingInputStream(new ByteArrayInputStream(new byte[3])).skip(5));
    }

    @Test
    public void rotatedBoundsSwapAtNinetyDegrees() {
        BitmapRotation rotation = new BitmapRotation();
        rotation.rotation = 90;
        rotation.setBitmap(Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888));
        assertEquals(100, rotation.width);
        assertEquals(50, rotation.rotatedWidth);
        assertEquals(100, rotation.rotatedHeight);
        rotation.setBitmap(null);
        assertEquals(50, rotation.rotatedWidth);
    }
}
