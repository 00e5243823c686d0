/*
 * Dagger factory that builds a HomeDataSourceLocalCacheImpl around the clock from its provider. A
 * new cache comes from each get(), so the component wraps it in DoubleCheck to keep one cache per
 * component.
 */
package com.ralvorio.data.home;

import com.ralvorio.core.time.ClockProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeDataSourceLocalCacheImpl_Factory implements Factory {
    
    public final Provider clockProvider;
    
    public HomeDataSourceLocalCacheImpl_Factory(Provider clockProvider) {
        this.clockProvider = clockProvider;
    }
    
    @Override
    public final Object get() {
        ClockProvider provider = (ClockProvider) clockProvider.get();
        return new HomeDataSourceLocalCacheImpl(provider);
    }
}
