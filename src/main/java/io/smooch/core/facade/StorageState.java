/*
 * Mutable holder for a Context, cache and entries map, filled by FacadeFactory kind 1.
 */
package io.smooch.core.facade;

import android.content.Context;

import java.util.HashMap;

public final class StorageState {

    public com.google.android.material.snackbar.f cache;

    public HashMap entries;

    public Context context;
}
