/*
 * Dagger factory whose kind chooses what get builds. Kind 0 gives a Handler on the main looper,
 * and kind 1 gives the result of ConversationUiSettings.get(). Any other kind, not only 2, gives a
 * new SdkHeaderInterceptor for "x-smooch-sdk". Nothing is cached here, so each get on kind 0 or
 * kind 2 creates a new object.
 */
package io.smooch.core.di;

import android.os.Handler;
import android.os.Looper;

import dagger.internal.Preconditions;

import io.smooch.core.ConversationUiSettings;
import io.smooch.core.network.SdkHeaderInterceptor;

public final class ProviderFactory implements dagger.internal.Factory {

    public final int kind;

    public ProviderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                return provideHandler();
            }
            case 1: {
                return provideUiSettings();
            }
            default: {
                return provideHeaderInterceptor();
            }
        }
    }

    private static Handler provideHandler() {
        final Looper looper = Looper.getMainLooper();
        final Handler handler = new Handler(looper);
        return handler;
    }

    private static ConversationUiSettings provideUiSettings() {
        final ConversationUiSettings uiSettings = ConversationUiSettings.get();
        // Throws NullPointerException if ConversationUiSettings.get() returned null, so callers
        // never receive null.
        Preconditions.checkNotNullFromProvides(uiSettings);
        return uiSettings;
    }

    private static SdkHeaderInterceptor provideHeaderInterceptor() {
        return new SdkHeaderInterceptor("x-smooch-sdk");
    }
}
