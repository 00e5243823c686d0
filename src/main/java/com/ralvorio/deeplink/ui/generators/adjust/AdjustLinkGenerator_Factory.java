/*
 * Builds a new AdjustLinkGenerator on each get call from three providers: user preferences, a
 * device info source and the deep link logger. Each provider is resolved afresh per call, left to
 * right, and cast to the constructor's parameter type.
 */
package com.ralvorio.deeplink.ui.generators.adjust;

import com.ralvorio.core.data.deviceinfo.DeviceInfoSource;
import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.deeplink.util.DeepLinkLogger;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AdjustLinkGenerator_Factory implements Factory {
    public final Provider prefsProvider;
    public final Provider sourceProvider;
    public final Provider loggerProvider;

    public AdjustLinkGenerator_Factory(Provider prefsProvider, Provider sourceProvider, Provider loggerProvider) {
        this.prefsProvider = prefsProvider;
        this.sourceProvider = sourceProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object get() {
        return new AdjustLinkGenerator((UserModelPrefs) this.prefsProvider.get(), (DeviceInfoSource) this.sourceProvider.get(), (DeepLinkLogger) this.loggerProvider.get());
    }
}
