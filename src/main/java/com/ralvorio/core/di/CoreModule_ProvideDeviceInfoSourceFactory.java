/*
 * Makes the DeviceInfoSource from CoreModule.INSTANCE.provideDeviceInfoSource available to Dagger.
 * The factory needs no providers, so create returns a single InstanceHolder instance, and get
 * simply calls the module, null-checks and casts.
 */
package com.ralvorio.core.di;

import com.ralvorio.core.data.deviceinfo.DeviceInfoSource;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class CoreModule_ProvideDeviceInfoSourceFactory implements Factory {

    @Override
    public final DeviceInfoSource get() {
        // No caching: two get calls mean two module calls.
        Object deviceInfoSource = CoreModule.INSTANCE.provideDeviceInfoSource();
        Preconditions.checkNotNullFromProvides(deviceInfoSource);
        return (DeviceInfoSource) deviceInfoSource;
    }

    public static CoreModule_ProvideDeviceInfoSourceFactory create() {
        return CoreModule_ProvideDeviceInfoSourceFactory.InstanceHolder.INSTANCE;
    }

    public static DeviceInfoSource provideDeviceInfoSource() {
        Object deviceInfoSource = CoreModule.INSTANCE.provideDeviceInfoSource();
        Preconditions.checkNotNullFromProvides(deviceInfoSource);
        return (DeviceInfoSource) deviceInfoSource;
    }

    /**
     * The holder class delays building INSTANCE until create is first called.
     */
    public static final class InstanceHolder {

        static final CoreModule_ProvideDeviceInfoSourceFactory INSTANCE = new CoreModule_ProvideDeviceInfoSourceFactory();

        private InstanceHolder() {}
    }
}
