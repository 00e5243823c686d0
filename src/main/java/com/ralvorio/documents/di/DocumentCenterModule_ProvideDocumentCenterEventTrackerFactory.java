/*
 * Supplies a DocumentCenterEventTracker through Dagger's Factory interface by delegating to
 * DocumentCenterModule. An instance holds the module and a provider for the TrackingManager, and
 * each get() pulls a fresh TrackingManager from that provider before delegating. The static
 * provide method is the shared path: it calls the module and rejects a null result, so callers
 * never receive null.
 */
package com.ralvorio.documents.di;

import com.ralvorio.documents.util.DocumentCenterEventTracker;
import com.ralvorio.platform.services.analytics.TrackingManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Unparameterized Factory, so get() returns a concrete type while the provider's output must be
 * cast.
 */
public final class DocumentCenterModule_ProvideDocumentCenterEventTrackerFactory implements Factory {
    private final DocumentCenterModule module;
    /**
     * Raw Provider whose get() result is cast to TrackingManager in get(); a provider yielding
     * another type fails there with ClassCastException.
     */
    private final Provider trackingManagerProvider;

    public DocumentCenterModule_ProvideDocumentCenterEventTrackerFactory(
            DocumentCenterModule module,
            Provider trackingManagerProvider) {
        this.module = module;
        this.trackingManagerProvider = trackingManagerProvider;
    }

    @Override
    public DocumentCenterEventTracker get() {
        // Resolves the dependency on every call, so any caching or scoping depends entirely on the
        // supplied provider.
        return provideDocumentCenterEventTracker(
                module,
                (TrackingManager) trackingManagerProvider.get());
    }

    /**
     * Static construction entry point; it only wraps its arguments and does no resolution until
     * get() runs.
     */
    public static DocumentCenterModule_ProvideDocumentCenterEventTrackerFactory create(
            DocumentCenterModule module,
            Provider trackingManagerProvider) {
        return new DocumentCenterModule_ProvideDocumentCenterEventTrackerFactory(
                module,
                trackingManagerProvider);
    }

    /**
     * Usable without an instance when the TrackingManager is already at hand.
     */
    public static DocumentCenterEventTracker provideDocumentCenterEventTracker(
            DocumentCenterModule module,
            TrackingManager trackingManager) {
        DocumentCenterEventTracker tracker = module.provideDocumentCenterEventTracker(trackingManager);
        // Throws if the module returned null, so a null tracker surfaces here rather than later at
        // the point of use.
        Preconditions.checkNotNullFromProvides(tracker);
        return tracker;
    }
}
