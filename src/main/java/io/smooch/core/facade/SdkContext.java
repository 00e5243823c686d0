/*
 * Mutable holder for a Context, cache, scheduler and entries map, filled field by field by
 * FacadeFactory kind 0.
 */
package io.smooch.core.facade;

import android.content.Context;

import java.util.HashMap;

public final class SdkContext {

    public com.google.android.material.snackbar.f cache;

    public com.google.mlkit.common.internal.d scheduler;

    public Context context;

    public HashMap entries;
}
