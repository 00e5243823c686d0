package com.google.accompanist.drawablepainter;

import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;

public abstract class e {
    /**
     * LazyThreadSafetyMode.NONE asks for no synchronization, so access should stay on one thread.
     */
    public static final Object a = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> new android.os.Handler(android.os.Looper.getMainLooper()));
}
