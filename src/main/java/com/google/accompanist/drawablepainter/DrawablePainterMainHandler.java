/*
 * Lazily creates, on first access and without locking, one Handler bound to the main Looper.
 */
package com.google.accompanist.drawablepainter;

import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;

public abstract class DrawablePainterMainHandler {
    public static final Object MAIN_HANDLER = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> new android.os.Handler(android.os.Looper.getMainLooper()));
}
