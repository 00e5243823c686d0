/*
 * Dagger factory whose kind, fixed at construction, picks one provide method. get() then pulls a
 * value from the source provider, casts it to the type that method expects, and builds the result
 * from it. Kinds 0 to 9 each have a case, and 10 or any other value falls to AppInfo. Every
 * provide method allocates a new object, so sharing comes only from the DoubleCheck wrappers that
 * AppComponent puts around some of these factories.
 */
package io.smooch.core.facade;

import android.content.Context;

import io.smooch.core.network.ConversationClient;
import io.smooch.core.network.HttpClient;
import io.smooch.core.service.RestService;
import io.smooch.core.service.StorageService;
import io.smooch.core.utils.AppInfo;
import io.smooch.core.utils.DeviceInfo2;

import java.util.HashMap;
import dagger.internal.Provider;

public final class FacadeFactory implements dagger.internal.Factory {

    public final int kind;

    public final Provider source;

    public FacadeFactory(Provider source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                // If the source's type is wrong for the chosen kind, the cast throws
                // ClassCastException here or in a later case, not at construction.
                return provideSdkContext((Context) source.get());
            case 1:
                return provideStorageState((Context) source.get());
            case 2:
                return provideApiClient((StorageFacade) source.get());
            case 3:
                return provideAuthClient((StorageFacade) source.get());
            case 4:
                return provideSessionClient((StorageService) source.get());
            case 5:
                return provideConversationClient((StorageService) source.get());
            case 6:
                return provideWebSocketClient((StorageFacade) source.get());
            case 7:
                return provideRestService((StorageFacade) source.get());
            case 8:
                return provideStorageService((Context) source.get());
            case 9:
                return provideDeviceInfo((Context) source.get());
            default:
                return provideAppInfo((Context) source.get());
        }
    }

    /**
     * Builds a fresh SdkContext with its own cache, scheduler and empty entries map, and stores
     * the given Context in it.
     */
    private static SdkContext provideSdkContext(Context fileStorage) {
        int size = 10;
        boolean preventExpansion = false;
        com.google.android.material.snackbar.f cache = new com.google.android.material.snackbar.f(size, preventExpansion);
        com.google.mlkit.common.internal.d scheduler = new com.google.mlkit.common.internal.d(5);
        SdkContext sdkContext = new SdkContext();
        sdkContext.context = fileStorage;
        sdkContext.cache = cache;
        sdkContext.scheduler = scheduler;
        HashMap entries = new HashMap<>();
        sdkContext.entries = entries;
        return sdkContext;
    }

    /**
     * Works like provideSdkContext but without a scheduler; the entries map starts empty.
     */
    private static StorageState provideStorageState(Context storageState) {
        int size = 10;
        boolean preventExpansion = false;
        com.google.android.material.snackbar.f cache = new com.google.android.material.snackbar.f(size, preventExpansion);
        StorageState storageState2 = new StorageState();
        storageState2.context = storageState;
        storageState2.cache = cache;
        HashMap entries = new HashMap<>();
        storageState2.entries = entries;
        return storageState2;
    }

    private static HttpClient provideApiClient(StorageFacade storageState) {
        return new HttpClient(storageState);
    }

    /**
     * The second argument sets this client apart from the api client, which uses the one-argument
     * constructor, and the websocket client, which passes 2.
     */
    private static HttpClient provideAuthClient(StorageFacade storageState) {
        return new HttpClient(storageState, 1);
    }

    /**
     * The session and conversation clients share one StorageService source and differ only in the
     * second argument, 0 or 1.
     */
    private static ConversationClient provideSessionClient(StorageService storageState) {
        return new ConversationClient(storageState, 0);
    }

    private static ConversationClient provideConversationClient(StorageService storageState) {
        return new ConversationClient(storageState, 1);
    }

    private static HttpClient provideWebSocketClient(StorageFacade storageState) {
        return new HttpClient(storageState, 2);
    }

    private static RestService provideRestService(StorageFacade storageState) {
        return new RestService(storageState);
    }

    /**
     * Only the context is set after construction.
     */
    private static StorageService provideStorageService(Context storageState) {
        StorageService storageService = new StorageService();
        storageService.context = storageState;
        return storageService;
    }

    private static DeviceInfo2 provideDeviceInfo(Context storageState) {
        return new DeviceInfo2(storageState);
    }

    private static AppInfo provideAppInfo(Context storageState) {
        return new AppInfo(storageState);
    }
}
