/*
 * Builds the SDK's dependency graph by hand: the constructor creates each provider in dependency
 * order, from the Application and Settings through storage and key-value storage, then the HTTP
 * and conversation clients, up to the API service and UI settings. Providers wrapped in
 * DoubleCheck.provider hand out one shared instance after their first get, while the plain
 * FacadeFactory fields build a new object on every get. fileStorage, the websocket set and the
 * dispatcher provider stay local and reach consumers only through the providers they feed.
 */
package io.smooch.core.di;

import android.app.Application;

import com.google.android.gms.internal.mlkit_common.s;

import dagger.internal.Provider;
import dagger.internal.SetFactory;

import filevault.ui.tracking.TrackingDependencyFactory;
import filevault.usecase.impl.UseCaseFactory;

import io.smooch.core.Settings;
import io.smooch.core.facade.FacadeFactory;
import io.smooch.core.network.SmoochApiService;
import io.smooch.core.utils.RequestDispatcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AppComponent {

    public final Provider application;

    public final Provider storageService;

    public final Provider storageState;

    public final Provider keyValueStore;

    public final dagger.internal.InstanceFactory settingsProvider;

    public final Provider mainHandler;

    public final Provider smoochApi;

    public final Provider restService;

    public final Provider uiSettings;

    public final FacadeFactory appInfo;

    public final FacadeFactory deviceInfo;

    public final FacadeFactory authClient;

    public final FacadeFactory sessionClient;

    public final FacadeFactory conversationClient;

    public final ProviderFactory headerInterceptor;

    public final FacadeFactory apiClient;

    public final SetFactory activeRequestInterceptor;

    public final UseCaseFactory deviceUseCase;

    public final FacadeFactory webSocketClient;

    public final TrackingDependencyFactory tracker;

    public final TrackingDependencyFactory eventTracker;

    public final UseCaseFactory requestChain;

    public final Settings settings;

    @SuppressWarnings("unchecked")
    public AppComponent(
            Application application,
            Settings settings
    ) {
        this.settings = settings;
        // Later factories take these providers as sources, so each one must be created before the
        // line that uses it.
        this.mainHandler = dagger.internal.DoubleCheck.provider(s.a(Singletons.handlerProvider));
        this.application = dagger.internal.DoubleCheck.provider(s.a(dagger.internal.InstanceFactory.create(application)));
        this.storageService = dagger.internal.DoubleCheck.provider(s.a(new FacadeFactory(this.application, 8)));
        this.storageState = dagger.internal.DoubleCheck.provider(s.a(new FacadeFactory(this.application, 1)));
        final Provider fileStorage = dagger.internal.DoubleCheck.provider(s.a(new FacadeFactory(this.application, 0)));
        // Combines the storage-state and SdkContext providers; every client built from
        // keyValueStoreProvider below shares its single cached instance.
        this.keyValueStore = dagger.internal.DoubleCheck.provider(s.a(new UseCaseFactory(storageState, fileStorage, 1)));
        this.settingsProvider = dagger.internal.InstanceFactory.create(settings);
        Provider keyValueStoreProvider = keyValueStore;
        // This provider is not wrapped in DoubleCheck, so each get on apiClient, deviceInfo,
        // authClient and the other plain FacadeFactory fields returns a new object.
        apiClient = new FacadeFactory(keyValueStoreProvider, 2);
        Provider applicationProvider = this.application;
        deviceInfo = new FacadeFactory(applicationProvider, 9);
        tracker = new TrackingDependencyFactory(deviceInfo, 2);
        authClient = new FacadeFactory(keyValueStoreProvider, 3);
        Provider storageServiceProvider = storageService;
        sessionClient = new FacadeFactory(storageServiceProvider, 4);
        conversationClient = new FacadeFactory(storageServiceProvider, 5);
        // Kind 2 falls through to ProviderFactory's default branch, which builds an
        // SdkHeaderInterceptor.
        headerInterceptor = new ProviderFactory(2);
        appInfo = new FacadeFactory(applicationProvider, 10);
        deviceUseCase = new UseCaseFactory(deviceInfo, appInfo, 2);
        // Sized for seven individual providers and no collection providers, matching the seven
        // addProvider calls below.
        SetFactory.Builder individualProviders = SetFactory.builder(7, 0);
        List collectionProviders = Collections.EMPTY_LIST;
        individualProviders.addProvider(s.a(apiClient));
        individualProviders.addProvider(s.a(tracker));
        individualProviders.addProvider(s.a(authClient));
        individualProviders.addProvider(s.a(sessionClient));
        individualProviders.addProvider(s.a(conversationClient));
        individualProviders.addProvider(s.a(headerInterceptor));
        individualProviders.addProvider(s.a(deviceUseCase));
        activeRequestInterceptor = individualProviders.build();
        webSocketClient = new FacadeFactory(keyValueStoreProvider, 6);
        // A separate one-element set that holds only the websocket client, kept apart from the
        // seven-member set.
        SetFactory.Builder webSocketProviders = SetFactory.builder(1, 0);
        List webSocketCollectionProviders = Collections.EMPTY_LIST;
        webSocketProviders.addProvider(s.a(webSocketClient));
        final SetFactory webSocketInterceptor = webSocketProviders.build();
        // Receives both sets; smoochApi below depends on it.
        requestChain = new UseCaseFactory(activeRequestInterceptor, webSocketInterceptor, 3);
        dagger.internal.InstanceFactory settingsProvider = this.settingsProvider;
        // eventTracker is two TrackingDependencyFactory layers over the Settings instance, and it
        // is also passed to smoochApi.
        TrackingDependencyFactory trackedSettings = new TrackingDependencyFactory(settingsProvider, 1);
        TrackingDependencyFactory scopeSwitchMap = new TrackingDependencyFactory(trackedSettings, 3);
        this.eventTracker = scopeSwitchMap;
        // Despite its name, this provider holds a RequestDispatcher built from device info, app
        // info, settings and storage. The SdkHeaderInterceptor is the separate headerInterceptor
        // field.
        Provider sdkHeaderInterceptor = dagger.internal.DoubleCheck.provider(s.a(new RequestDispatcher(deviceInfo, appInfo, settingsProvider, storageService)));
        smoochApi = dagger.internal.DoubleCheck.provider(s.a(new SmoochApiService(
                settingsProvider,
                storageService,
                requestChain,
                scopeSwitchMap,
                sdkHeaderInterceptor
        )));
        restService = dagger.internal.DoubleCheck.provider(s.a(new FacadeFactory(keyValueStore, 7)));
        // The first get fetches ConversationUiSettings.get() and fails if that returns null;
        // DoubleCheck reuses the result afterwards.
        uiSettings = dagger.internal.DoubleCheck.provider(s.a(Singletons.uiSettingsProvider));
    }
}
