/*
 * Filter stream whose skip loops until count bytes are skipped or the stream ends, returning the
 * total actually skipped.
 */
package com.draderex.apps.app201339;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

final class FullySkippingInputStream extends FilterInputStream {
    public FullySkippingInputStream(InputStream stream) {
        super(stream);
    }

    @Override
    public final long skip(long count) throws IOException {
        long skippedTotal;
        long skipped;
        for (skippedTotal = 0L; skippedTotal < count; skippedTotal += skipped) {
            skipped = this.in.skip(count - skippedTotal);
            // When nothing is skipped, one byte is read to tell a stall from the end; -1 ends the
            // loop.
            if (skipped == 0L) {
                if (this.read() < 0) {
                    break;
                }

                skipped = 1L;
            }
        }

        return skippedTotal;
    }
}
