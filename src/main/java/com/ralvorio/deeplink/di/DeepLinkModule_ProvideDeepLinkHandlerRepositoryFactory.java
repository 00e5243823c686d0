/*
 * Adapts DeepLinkModule's handler-repository binding to Dagger's provider model. Seven providers
 * are stored and resolved together on each get. They are passed in a fixed order to the static
 * provideDeepLinkHandlerRepository, which forwards them to the module and rejects a null result.
 * DaggerDeepLinkComponent skips the providers and calls the static method with values it builds
 * directly.
 */
package com.ralvorio.deeplink.di;

import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.deeplink.DeepLinkDataSource;
import com.ralvorio.deeplink.DeepLinkFactory;
import com.ralvorio.deeplink.ui.handlers.adjust.AdjustLinkHandler;
import com.ralvorio.deeplink.ui.handlers.lcm.LcmLinkHandler;
import com.ralvorio.deeplink.ui.handlers.repository.DeepLinkHandlerRepository;
import com.ralvorio.deeplink.ui.handlers.shortlink.ShortLinkHandler;
import com.ralvorio.deeplink.util.DeepLinkLogger;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeepLinkModule_ProvideDeepLinkHandlerRepositoryFactory implements Factory {
    private final Provider adjustHandlerProvider;
    private final Provider deepLinkDataSourceProvider;
    private final Provider deepLinkFactoryProvider;
    private final Provider loggerProvider;
    private final Provider lcmLinkHandlerProvider;
    private final Provider shortLinkHandlerProvider;
    private final Provider userModelPrefsProvider;

    /**
     * The parameter order must match the static method: user prefs, logger, data source,
     * DeepLinkFactory, then the Adjust, LCM and short-link handlers. The fields are declared in a
     * different order.
     */
    public DeepLinkModule_ProvideDeepLinkHandlerRepositoryFactory(Provider userModelPrefsProvider, Provider loggerProvider, Provider deepLinkDataSourceProvider, Provider deepLinkFactoryProvider, Provider adjustHandlerProvider, Provider lcmLinkHandlerProvider, Provider shortLinkHandlerProvider) {
        this.userModelPrefsProvider = userModelPrefsProvider;
        this.loggerProvider = loggerProvider;
        this.deepLinkDataSourceProvider = deepLinkDataSourceProvider;
        this.deepLinkFactoryProvider = deepLinkFactoryProvider;
        this.adjustHandlerProvider = adjustHandlerProvider;
        this.lcmLinkHandlerProvider = lcmLinkHandlerProvider;
        this.shortLinkHandlerProvider = shortLinkHandlerProvider;
    }

    @Override
    public DeepLinkHandlerRepository get() {
        // Every get resolves all seven providers again, so any unscoped provider contributes a new
        // instance on each call; a provider returning the wrong type fails at its cast.
        return provideDeepLinkHandlerRepository((UserModelPrefs) this.userModelPrefsProvider.get(), (DeepLinkLogger) this.loggerProvider.get(), (DeepLinkDataSource) this.deepLinkDataSourceProvider.get(), (DeepLinkFactory) this.deepLinkFactoryProvider.get(), (AdjustLinkHandler) this.adjustHandlerProvider.get(), (LcmLinkHandler) this.lcmLinkHandlerProvider.get(), (ShortLinkHandler) this.shortLinkHandlerProvider.get());
    }

    /**
     * Static creation helper with no checks of its own, so a null provider surfaces only when get
     * runs.
     */
    public static DeepLinkModule_ProvideDeepLinkHandlerRepositoryFactory create(Provider userModelPrefsProvider, Provider loggerProvider, Provider deepLinkDataSourceProvider, Provider deepLinkFactoryProvider, Provider adjustHandlerProvider, Provider lcmLinkHandlerProvider, Provider shortLinkHandlerProvider) {
        return new DeepLinkModule_ProvideDeepLinkHandlerRepositoryFactory(userModelPrefsProvider, loggerProvider, deepLinkDataSourceProvider, deepLinkFactoryProvider, adjustHandlerProvider, lcmLinkHandlerProvider, shortLinkHandlerProvider);
    }

    public static DeepLinkHandlerRepository provideDeepLinkHandlerRepository(UserModelPrefs userModelPrefs, DeepLinkLogger deepLinkLogger, DeepLinkDataSource deepLinkDataSource, DeepLinkFactory deepLinkFactory, AdjustLinkHandler adjustLinkHandler, LcmLinkHandler lcmLinkHandler, ShortLinkHandler shortLinkHandler) {
        DeepLinkHandlerRepository provideDeepLinkHandlerRepository = DeepLinkModule.INSTANCE.provideDeepLinkHandlerRepository(userModelPrefs, deepLinkLogger, deepLinkDataSource, deepLinkFactory, adjustLinkHandler, lcmLinkHandler, shortLinkHandler);
        // Dagger throws NullPointerException with a provides-method message if the module returned
        // null.
        Preconditions.checkNotNullFromProvides(provideDeepLinkHandlerRepository);
        return provideDeepLinkHandlerRepository;
    }
}
