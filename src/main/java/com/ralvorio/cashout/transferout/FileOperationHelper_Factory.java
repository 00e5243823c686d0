/*
 * Dagger factory that builds a new FileOperationHelper on each get call from the Context its
 * provider returns.
 */
package com.ralvorio.cashout.transferout;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FileOperationHelper_Factory implements Factory {
    public final Provider contextProvider;

    public FileOperationHelper_Factory(Provider contextProvider2) {
        this.contextProvider = contextProvider2;
    }

    @Override
    public final Object get() {
        // The provider is untyped, so the cast fails with ClassCastException if it supplies
        // anything but a Context.
        return new FileOperationHelper((Context) this.contextProvider.get());
    }
}
