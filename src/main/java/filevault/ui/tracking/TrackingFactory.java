package filevault.ui.tracking;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * DaggerFileUploadComponent's provider of the file vault event tracker; binding 0 is the
 * InteractionTracker (case 0 of TrackingDependencyFactory).
 */
public final class TrackingFactory implements Factory<Object> {
    private final Provider<TrackingManager> trackingManagerProvider;
    private final int binding;

    public TrackingFactory(Provider<TrackingManager> trackingManagerProvider, int binding) {
        this.trackingManagerProvider = trackingManagerProvider;
        this.binding = binding;
    }

    @Override
    public Object get() {
        if (binding == 0) {
            return new InteractionTracker(trackingManagerProvider.get());
        }
        throw new AssertionError(binding);
    }
}
