/*
 * Builds a new NotificationRepositoryImpl on every get call from four providers: the Braze
 * instance, content-card storage, notification-center config vars and a coroutine dispatcher.
 */
package com.ralvorio.notificationcenter.data;

import com.braze.IBraze;
import com.ralvorio.configvars.notificationcenter.NotificationCenterConfigVars;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class NotificationRepositoryImpl_Factory implements Factory {
    public final Provider brazeProvider;
    public final Provider configVarsProvider;
    /**
     * This provider must yield a CoroutineDispatcher, or get fails with ClassCastException.
     */
    public final Provider scopeProvider;
    public final Provider storageProvider;

    /**
     * The order is Braze, storage, config vars, scope, which differs from the field order.
     */
    public NotificationRepositoryImpl_Factory(Provider brazeProvider, Provider storageProvider, Provider configVarsProvider, Provider scopeProvider) {
        this.brazeProvider = brazeProvider;
        this.storageProvider = storageProvider;
        this.configVarsProvider = configVarsProvider;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public final Object get() {
        return new NotificationRepositoryImpl((IBraze) this.brazeProvider.get(), (BrazeContentCardsStorage) this.storageProvider.get(), (NotificationCenterConfigVars) this.configVarsProvider.get(), (CoroutineDispatcher) this.scopeProvider.get());
    }
}
