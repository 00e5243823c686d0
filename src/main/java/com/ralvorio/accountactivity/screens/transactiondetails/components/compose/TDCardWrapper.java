/*
 * Captures the arguments of one TDCardKt.ActivityImage call so the Compose runtime can call it
 * again with a fresh Composer. changedFlags and the timestamp go through untouched, while
 * dirtyFlags is ORed with 1 and passed through updateChangedFlags as the last argument.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.components.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TDCardWrapper implements Function2 {
    public final int changedFlags;
    public final long timestamp;
    public final TDCardTestTags testTags;
    public final int dirtyFlags;


    public TDCardWrapper(int changedFlags, long timestamp, TDCardTestTags tdCardTestTags, int dirtyFlags) {
        this.changedFlags = changedFlags;
        this.timestamp = timestamp;
        this.testTags = tdCardTestTags;
        this.dirtyFlags = dirtyFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // Flags 2 in dirtyFlags become updateChangedFlags(3). A first argument that is not a
        // Composer throws ClassCastException here.
        TDCardKt.ActivityImage(this.changedFlags, this.timestamp, this.testTags, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.dirtyFlags | 1));
        return Unit.INSTANCE;
    }
}
