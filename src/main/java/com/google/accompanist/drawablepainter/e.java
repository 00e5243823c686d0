package com.google.accompanist.drawablepainter;

import com.google.android.gms.internal.mlkit_vision_barcode.c5;

import kotlin.LazyThreadSafetyMode;

public abstract class e {
    /**
     * LazyThreadSafetyMode.NONE asks for no synchronization, so access should stay on one thread.
     */
    public static final Object a = c5.b(LazyThreadSafetyMode.NONE, d.g);
}
