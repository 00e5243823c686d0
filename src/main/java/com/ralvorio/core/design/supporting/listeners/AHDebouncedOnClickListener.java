package com.ralvorio.core.design.supporting.listeners;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that passes on a click only when [minimumIntervalMillis] have passed since the
 * last one it passed on, so a double tap acts once. Subclasses handle the click in onDebouncedClick.
 * In Java so Kotlin subclasses may take the view as nullable or not.
 */
public abstract class AHDebouncedOnClickListener implements View.OnClickListener {
    private static final long DEFAULT_INTERVAL_MILLIS = 500L;

    private final long minimumIntervalMillis;
    private long lastClickMillis = -1L;

    public AHDebouncedOnClickListener() {
        this(DEFAULT_INTERVAL_MILLIS);
    }

    public AHDebouncedOnClickListener(long minimumIntervalMillis) {
        this.minimumIntervalMillis = minimumIntervalMillis;
    }

    public abstract void onDebouncedClick(View v);

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickMillis < 0 || now - lastClickMillis >= minimumIntervalMillis) {
            lastClickMillis = now;
            onDebouncedClick(v);
        }
    }
}
