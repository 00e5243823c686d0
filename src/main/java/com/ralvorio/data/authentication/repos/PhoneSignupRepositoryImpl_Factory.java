/*
 * Constructs PhoneSignupRepositoryImpl from a native API, an AmsManager, legacy and internal auth
 * data sources and a clock, each taken from its own provider. get() sends a fixed key into
 * buildRepository, which reads the five providers in constructor order and passes the results by
 * position. The class also exposes two animation resource ids as mutable statics.
 */
package com.ralvorio.data.authentication.repos;

import com.landemex.R;
import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.data.authentication.sources.InternalAuthDataSource;
import com.ralvorio.data.authentication.sources.LegacyAuthDataSource;
import com.ralvorio.network.nativeapi.api.NativeApi;
import com.ralvorio.platform.services.amsmanager.AmsManager;
import com.ralvorio.platform.services.push.PushNotificationHandlerName;

import dagger.internal.Factory;

import javax.inject.Provider;

import config.DispatchKeys;

public final class PhoneSignupRepositoryImpl_Factory implements Factory {

    public static PushNotificationHandlerName _name;
    /**
     * Resource ids copied from R.anim when the class is initialized; being non-final, a later
     * write changes what every reader sees.
     */
    public static int ah_abc_fade_in = R.anim.ah_abc_fade_in;
    public static int ah_abc_fade_out = R.anim.ah_abc_fade_out;
    public final Provider<NativeApi> apiProvider;

    public final Provider<AmsManager> amsManagerProvider;

    public final Provider<LegacyAuthDataSource> legacyAuthDataSourceProvider;

    public final Provider<InternalAuthDataSource> storageProvider;

    public final Provider<ClockProvider> clockProvider;

    /**
     * Swapping two of the providers fails only at the casts below.
     */
    public PhoneSignupRepositoryImpl_Factory(Provider<NativeApi> apiProvider, Provider<AmsManager> amsManagerProvider, Provider<LegacyAuthDataSource> legacyAuthDataSourceProvider, Provider<InternalAuthDataSource> storageProvider, Provider<ClockProvider> clockProvider) {
        this.apiProvider = apiProvider;
        this.amsManagerProvider = amsManagerProvider;
        this.legacyAuthDataSourceProvider = legacyAuthDataSourceProvider;
        this.storageProvider = storageProvider;
        this.clockProvider = clockProvider;
    }

    private Object buildRepository(int key, Object... arr) {
        // If the divisor works out to zero, % throws ArithmeticException before any provider is
        // touched; any remainder other than 1857 returns null.
        switch (key % (0x4fac69dd ^ DispatchKeys.dispatchKey())) {
            case 1857:
               // Fields are copied into raw Provider locals, so get() returns Object and each
               // value needs the explicit cast that follows.
               Provider provider = this.apiProvider;
               NativeApi aPI = (NativeApi) provider.get();
               Provider provider2 = this.amsManagerProvider;
               AmsManager amsManager = (AmsManager) provider2.get();
               Provider provider3 = this.legacyAuthDataSourceProvider;
               LegacyAuthDataSource legacyAuthDataSource = (LegacyAuthDataSource) provider3.get();
               Provider provider4 = this.storageProvider;
               InternalAuthDataSource internalAuthDataSource = (InternalAuthDataSource) provider4.get();
               Provider provider5 = this.clockProvider;
               // The repository is created only after all five get() calls succeed; an exception
               // from any provider leaves nothing built.
               ClockProvider clock = (ClockProvider) provider5.get();        return new PhoneSignupRepositoryImpl(aPI, amsManager, legacyAuthDataSource, internalAuthDataSource, clock);
        }
        return null;
    }

    @Override
    public Object get() {
        return buildRepository(415089);
    }

    public Object dispatch(int key, Object... obj) {
        return buildRepository(key, obj);
    }
}
