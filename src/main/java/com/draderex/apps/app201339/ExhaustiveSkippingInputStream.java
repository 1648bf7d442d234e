/*
 * Wraps a stream so that skip keeps going until the requested count is skipped or the stream ends.
 */
package com.draderex.apps.app201339;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

final class ExhaustiveSkippingInputStream extends FilterInputStream {
    public ExhaustiveSkippingInputStream(InputStream stream) {
        super(stream);
    }

    @Override
    public final long skip(long count) throws IOException {
        long skippedTotal;
        long skipped;
        for (skippedTotal = 0L; skippedTotal < count; skippedTotal += skipped) {
            skipped = this.in.skip(count - skippedTotal);
            // A zero skip doesn't prove end of stream, so one byte is read instead; -1 stops the
            // loop and the method returns fewer than count.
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
