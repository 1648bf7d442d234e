/*
 * Pairs a ResolveInfo with a float weight for sorting; order, equality and hash all look only at
 * the weight, never at the ResolveInfo.
 */
package com.draderex.apps.app201339;

import android.content.pm.ResolveInfo;

import java.math.BigDecimal;

public final class WeightedResolveInfo implements Comparable {
    final ShareIntentBuilder owner;
    public float weight;
    public final ResolveInfo resolveInfo;

    public WeightedResolveInfo(ShareIntentBuilder builder, ResolveInfo info) {
        this.owner = builder;
        this.resolveInfo = info;
    }

    @Override
    public final int compareTo(Object other) {
        // Subtracts this weight's bits from the other's, so for non-negative weights a higher
        // weight sorts first: with 1.0 and 2.0, the 1.0 entry compares greater.
        return Float.floatToIntBits(((WeightedResolveInfo) other).weight) - Float.floatToIntBits(this.weight);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if(this != obj) {
            if(obj == null) {
                result = false;
            } else if(this.getClass() != obj.getClass()) {
                result = false;
            } else {
                WeightedResolveInfo other = (WeightedResolveInfo) obj;
                // Two entries with different ResolveInfo but equal weight count as equal.
                if(Float.floatToIntBits(this.weight) != Float.floatToIntBits(other.weight)) {
                    result = false;
                }
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Uses the same bits as equals, so equal objects always get equal hashes.
        return 31 + Float.floatToIntBits(this.weight);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        builder.append("resolveInfo:").append(this.resolveInfo.toString());
        // BigDecimal prints the float's exact binary value, so 0.1f shows many digits.
        builder.append("; weight:").append(new BigDecimal(this.weight));
        builder.append("]");
        return builder.toString();
    }
}
