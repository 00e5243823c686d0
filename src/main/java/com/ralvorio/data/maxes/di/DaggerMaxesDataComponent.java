/*
 * Assembles MaxesDataComponent, whose exposed object is an IncreaseMaxRepository, from three
 * parent components plus static module providers. Callers go through builder(), supply the core,
 * deep link and config vars components, then call build(), which stops if any of them is missing.
 * MaxesDataComponentImpl wires each dependency in place by calling static provide methods or
 * parent component getters. Nothing is cached: every getIncreaseMaxRepository() call re-runs each
 * provider chain, including the native API, DCM API, share factory and shared prefs ones.
 */
package com.ralvorio.data.maxes.di;

import com.landemex.core.EndpointHandlerNetworkInterface;
import com.welmetor.v2.NativeApiService;
import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.configvars.maxes.MaxBoostConfigVars;
import com.ralvorio.configvars.referral.ReferralConfigVars;
import com.ralvorio.configvars.referral.ReferralLinkConfigVars;
import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.core.di.CoreModule_ProvideSharedPrefsRepositoryFactory;
import com.ralvorio.core.di.CoreModule_ProvideUserModelPrefsFactory;
import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.data.maxes.generator.ui.RalvorioMaxBoostLinkGenerator;
import com.ralvorio.data.maxes.generator.ui.MaxBoostShareFactory;
import com.ralvorio.data.maxes.repo.IncreaseMaxRepository;
import com.ralvorio.data.maxes.repo.IncreaseMaxRepositoryImpl;
import com.ralvorio.data.maxes.repo.MaxBoostSharedPrefs;
import com.ralvorio.deeplink.DeepLinkDataSource;
import com.ralvorio.deeplink.di.DeepLinkComponent;
import com.ralvorio.deeplink.ui.generators.LinkGenerator;
import com.ralvorio.deeplink.ui.generators.adjust.AdjustLinkConfig;
import com.ralvorio.deeplink.ui.generators.shortlink.ShortLinkConfig;
import com.ralvorio.network.NetworkModule;
import com.ralvorio.network.NetworkModule_ProvidesClientFactory;
import com.ralvorio.network.NetworkModule_ProvidesJsonSerializerFactory;
import com.ralvorio.network.NetworkModule_ProvidesNativeUrlFactory;
import com.ralvorio.network.dcmexternal.DCMExternalApiModule;
import com.ralvorio.network.dcmexternal.api.DCMExternalApi;
import com.ralvorio.network.dcmexternal.api.DCMExternalApiImpl;
import com.ralvorio.network.nativeapi.api.NativeApi;
import com.ralvorio.platform.di.PlatformModule_ProvideLoggerManagerFactory;
import com.ralvorio.platform.services.logger.LoggerManager;
import dagger.internal.Preconditions;

import java.util.Objects;

import okhttp3.OkHttpClient;

public final class DaggerMaxesDataComponent {

    /**
     * Collects the three parent components. Each setter returns the builder, so calls chain in any
     * order, and calling a setter twice replaces the earlier value.
     */
    public static final class Builder {
        private CoreComponent coreComponent;
        private DeepLinkComponent deepLinkComponent;
        private LibConfigVarsComponent libConfigVarsComponent;

        private Builder() {
        }

        /**
         * A null argument throws NullPointerException at once, so build() never sees a null that
         * was set explicitly.
         */
        public Builder coreComponent(CoreComponent coreComponent) {
            Objects.requireNonNull(coreComponent);
            this.coreComponent = coreComponent;
            return this;
        }

        public Builder deepLinkComponent(DeepLinkComponent deepLinkComponent) {
            Objects.requireNonNull(deepLinkComponent);
            this.deepLinkComponent = deepLinkComponent;
            return this;
        }

        public Builder libConfigVarsComponent(LibConfigVarsComponent libConfigVarsComponent) {
            Objects.requireNonNull(libConfigVarsComponent);
            this.libConfigVarsComponent = libConfigVarsComponent;
            return this;
        }

        /**
         * Each requirement check throws IllegalStateException naming the component class whose
         * setter was never called. The checks run core, deep link, config vars, so the first
         * missing one in that order is the one reported.
         */
        public MaxesDataComponent build() {
            Preconditions.checkBuilderRequirement(this.coreComponent, CoreComponent.class);
            Preconditions.checkBuilderRequirement(this.deepLinkComponent, DeepLinkComponent.class);
            Preconditions.checkBuilderRequirement(this.libConfigVarsComponent, LibConfigVarsComponent.class);
            return new MaxesDataComponentImpl(this.coreComponent, this.deepLinkComponent, this.libConfigVarsComponent);
        }
    }

    private DaggerMaxesDataComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Keeps the deep link and config vars components, and every provision method below is
     * evaluated again on each call.
     */
    public static final class MaxesDataComponentImpl implements MaxesDataComponent {
        private final MaxesDataComponentImpl maxesDataComponentImpl;
        private final DeepLinkComponent deepLinkComponent;
        private final LibConfigVarsComponent libConfigVarsComponent;

        public MaxesDataComponentImpl(CoreComponent coreComponent, DeepLinkComponent deepLinkComponent, LibConfigVarsComponent libConfigVarsComponent) {
            this.maxesDataComponentImpl = this;
            this.deepLinkComponent = deepLinkComponent;
            this.libConfigVarsComponent = libConfigVarsComponent;
        }

        /**
         * Feeds the core module's shared prefs repository into the maxes module. A null result
         * from the maxes module fails with NullPointerException inside the factory call.
         */
        public MaxBoostSharedPrefs maxBoostSharedPrefs() {
            return MaxesDataModule_ProvideMaxBoostSharedPrefsFactory.provideMaxBoostSharedPrefs(CoreModule_ProvideSharedPrefsRepositoryFactory.provideSharedPrefsRepository());
        }

        /**
         * Reads four config values, each null-checked so a component returning null fails here
         * with NullPointerException. MaxBoostConfigVars is fetched twice, once for each share
         * factory parameter that takes it.
         */
        public MaxBoostShareFactory maxBoostShareFactory() {
            ReferralConfigVars referralConfigVars = this.libConfigVarsComponent.getReferralConfigVars();
            Preconditions.checkNotNullFromComponent(referralConfigVars);
            MaxBoostConfigVars maxBoostConfigVars = this.libConfigVarsComponent.getMaxBoostConfigVars();
            Preconditions.checkNotNullFromComponent(maxBoostConfigVars);
            ReferralLinkConfigVars referralLinkConfigVars = this.libConfigVarsComponent.getReferralLinkConfigVars();
            Preconditions.checkNotNullFromComponent(referralLinkConfigVars);
            MaxBoostConfigVars configVars = this.libConfigVarsComponent.getMaxBoostConfigVars();
            Preconditions.checkNotNullFromComponent(configVars);
            return MaxesDataModule_ProvideMaxBoostShareFactoryFactory.provideMaxBoostShareFactory(referralConfigVars, maxBoostConfigVars, referralLinkConfigVars, configVars, CoreModule_ProvideUserModelPrefsFactory.provideUserModelPrefs());
        }

        /**
         * Builds the native API from the network module's URL, HTTP client and JSON serializer,
         * all taken from static providers at call time.
         */
        public NativeApi nativeApi() {
            return NativeApiService.create(NetworkModule_ProvidesNativeUrlFactory.provideNativeUrl(), NetworkModule_ProvidesClientFactory.provideClient(), NetworkModule_ProvidesJsonSerializerFactory.provideJsonSerializer());
        }

        public DCMExternalApi dCMExternalApi() {
            // getClass() dereferences the NetworkModule singleton before use, and its result is
            // discarded.
            NetworkModule.INSTANCE.getClass();
            // The network interface must be an EndpointHandlerNetworkInterface or the cast throws
            // ClassCastException. A null DCM endpoint then fails the next check.
            String url = ((EndpointHandlerNetworkInterface) NetworkModule.getNetworkInterface()).getEndpointHandler().getDcmEndpoint();
            Preconditions.checkNotNullFromProvides(url);
            OkHttpClient client = NetworkModule_ProvidesClientFactory.provideClient();
            JsonSerializer serializer = NetworkModule_ProvidesJsonSerializerFactory.provideJsonSerializer();
            // Same dereference for the DCM module singleton. The API object itself is constructed
            // directly from the URL, client and serializer gathered above.
            DCMExternalApiModule.INSTANCE.getClass();
            return new DCMExternalApiImpl(url, client, serializer);
        }

        @Override
        public IncreaseMaxRepository getIncreaseMaxRepository() {
            return increaseMaxRepositoryImpl();
        }

        /**
         * Gathers the thirteen constructor arguments in the repository's parameter order: the
         * maxes module link generator, three deep link objects, then network, logging, config,
         * prefs and serializer values. Each component getter is null-checked, so a missing binding
         * surfaces as NullPointerException before the repository is built.
         */
        public IncreaseMaxRepositoryImpl increaseMaxRepositoryImpl() {
            RalvorioMaxBoostLinkGenerator generator = MaxesDataModule_ProvideRalvorioMaxBoostLinkGeneratorFactory.provideRalvorioMaxBoostLinkGenerator();
            LinkGenerator<AdjustLinkConfig> adjustLinkGenerator = this.deepLinkComponent.getAdjustLinkGenerator();
            Preconditions.checkNotNullFromComponent(adjustLinkGenerator);
            LinkGenerator<ShortLinkConfig> shortLinkGenerator = this.deepLinkComponent.getShortLinkGenerator();
            Preconditions.checkNotNullFromComponent(shortLinkGenerator);
            DeepLinkDataSource deepLinkDataSource = this.deepLinkComponent.getDeepLinkDataSource();
            Preconditions.checkNotNullFromComponent(deepLinkDataSource);
            NativeApi nativeApi = nativeApi();
            LoggerManager loggerManager = PlatformModule_ProvideLoggerManagerFactory.provideLoggerManager();
            MaxBoostConfigVars maxBoostConfigVars = this.libConfigVarsComponent.getMaxBoostConfigVars();
            Preconditions.checkNotNullFromComponent(maxBoostConfigVars);
            UserModelPrefs userModelPrefs = CoreModule_ProvideUserModelPrefsFactory.provideUserModelPrefs();
            ReferralConfigVars referralConfigVars = this.libConfigVarsComponent.getReferralConfigVars();
            Preconditions.checkNotNullFromComponent(referralConfigVars);
            // These helper calls rebuild their objects, so the share factory reads
            // MaxBoostConfigVars and ReferralConfigVars again, separately from the values fetched
            // above.
            MaxBoostShareFactory shareFactory = maxBoostShareFactory();
            DCMExternalApi dcmExternalApi = dCMExternalApi();
            // This serializer is fetched apart from the ones nativeApi() and dCMExternalApi()
            // obtained internally.
            JsonSerializer serializer = NetworkModule_ProvidesJsonSerializerFactory.provideJsonSerializer();
            MaxBoostSharedPrefs sharedPrefs = maxBoostSharedPrefs();
            return new IncreaseMaxRepositoryImpl(generator, adjustLinkGenerator, shortLinkGenerator, deepLinkDataSource, nativeApi, loggerManager, maxBoostConfigVars, userModelPrefs, referralConfigVars, shareFactory, dcmExternalApi, serializer, sharedPrefs);
        }
    }
}
