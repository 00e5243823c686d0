/*
 * Adapts FileUploadWorker_Factory to the FileUploadWorker.Factory interface. The WorkerParameters
 * are supplied at creation time, and every other worker dependency is taken from the delegate's
 * providers.
 */
package com.ralvorio.fileupload.data;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.ralvorio.core.sources.sharedprefs.HomeSharedPrefs;
import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.upload.ImageUploadRepository;

public final class FileUploadWorker_Factory_Impl implements FileUploadWorker.Factory {
    public final FileUploadWorker_Factory delegateFactory;

    public FileUploadWorker_Factory_Impl(FileUploadWorker_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public final FileUploadWorker create(WorkerParameters workerParameters) {
        // Every provider is queried again on each create call. Whether a worker gets a shared or a
        // fresh instance therefore depends on how each provider is scoped.
        FileUploadWorker_Factory delegateFactory = this.delegateFactory;
        Context context = delegateFactory.contextProvider.get();
        ImageUploadRepository repository = delegateFactory.repositoryProvider.get();
        JsonSerializer serializer = delegateFactory.serializerProvider.get();
        TrackingManager trackingManager = delegateFactory.trackingManagerProvider.get();
        HomeSharedPrefs prefs = delegateFactory.prefsProvider.get();
        // The WorkerParameters go second, between the context and the repository, to match the
        // worker constructor's order.
        return new FileUploadWorker(context, workerParameters, repository, serializer, trackingManager, prefs);
    }
}
