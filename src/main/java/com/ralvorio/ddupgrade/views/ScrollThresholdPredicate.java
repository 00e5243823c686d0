/*
 * A no-argument Boolean function that reads a Compose ScrollState each time it is invoked. Only
 * enabled and threshold are fixed when it is built, so its answer follows the current scroll
 * position.
 */
package com.ralvorio.ddupgrade.views;

import androidx.compose.foundation.ScrollState;

import kotlin.jvm.functions.Function0;

public final class ScrollThresholdPredicate implements Function0<Boolean> {
    public final boolean enabled;
    public final ScrollState scrollState;
    public final float threshold;

    public ScrollThresholdPredicate(boolean enabled, ScrollState scrollState, float threshold) {
        this.enabled = enabled;
        this.scrollState = scrollState;
        this.threshold = threshold;
    }

    // True while enabled, not scrolled to the end, and the scroll range exceeds the threshold.
    @Override
    public final Boolean invoke() {
        // For example, enabled with value 120, max 300 and threshold 200 gives true. At value 300
        // it gives false. With max 150 it stays false at any position.
        return Boolean.valueOf(this.enabled && this.scrollState.getValue() < this.scrollState.getMaxValue() && this.scrollState.getMaxValue() > this.threshold);
    }
}
