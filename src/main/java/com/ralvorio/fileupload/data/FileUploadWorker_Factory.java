/*
 * Holds the five dependency providers that FileUploadWorker needs and builds nothing itself.
 * FileUploadWorker_Factory_Impl reads these fields each time it creates a worker.
 */
package com.ralvorio.fileupload.data;

import android.content.Context;

import com.ralvorio.core.sources.sharedprefs.HomeSharedPrefs;
import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.upload.ImageUploadRepository;

import dagger.internal.Provider;

public final class FileUploadWorker_Factory {
    public final Provider<Context> contextProvider;
    public final Provider<HomeSharedPrefs> prefsProvider;
    public final Provider<ImageUploadRepository> repositoryProvider;
    public final Provider<JsonSerializer> serializerProvider;
    public final Provider<TrackingManager> trackingManagerProvider;

    /**
     * Parameters are positional: context, repository, serializer, tracking manager, then prefs.
     * Fields are assigned in that order, which differs from the order they are declared in.
     */
    public FileUploadWorker_Factory(Provider<Context> provider, Provider<ImageUploadRepository> provider2, Provider<JsonSerializer> provider3, Provider<TrackingManager> provider4, Provider<HomeSharedPrefs> provider5) {
        this.contextProvider = provider;
        this.repositoryProvider = provider2;
        this.serializerProvider = provider3;
        this.trackingManagerProvider = provider4;
        this.prefsProvider = provider5;
    }
}
