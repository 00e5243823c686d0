/*
 * Builds one dependency per get() call from the single delegate factory, with caseIndex choosing
 * which. The delegate must be of the type that case casts it to, or get() throws
 * ClassCastException.
 */
package filevault.ui.tracking;

import com.ralvorio.platform.di.PlatformModule_ProvideTrackingManagerFactory;
import com.ralvorio.platform.services.analytics.TrackingManager;

import io.smooch.core.AuthenticationDelegate;
import io.smooch.core.Settings;

public final class TrackingDependencyFactory implements dagger.internal.Factory {
    public final int caseIndex;
    public final dagger.internal.Factory delegateProvider;

    public TrackingDependencyFactory(dagger.internal.Factory delegate, int i) {
        this.caseIndex = i;
        this.delegateProvider = delegate;
    }

    @Override
    public final Object get() {
        switch (this.caseIndex) {
            case 0:
                TrackingManager manager = (TrackingManager) ((PlatformModule_ProvideTrackingManagerFactory) this.delegateProvider).get();
                return new InteractionTracker(manager);
            case 1:
                return ((Settings) ((dagger.internal.InstanceFactory) this.delegateProvider).get()).getAuthenticationDelegate();
            case 2:
                io.smooch.core.utils.a info = (io.smooch.core.utils.a) ((io.smooch.core.facade.d) this.delegateProvider).get();
                return new io.smooch.core.network.a(info);
        }
        // Any index other than 0 to 2 expects another TrackingDependencyFactory whose result is an
        // AuthenticationDelegate; a case-1 instance returns exactly that, so an index-3 instance
        // can wrap a case-1 one.
        AuthenticationDelegate auth = (AuthenticationDelegate) ((TrackingDependencyFactory) this.delegateProvider).get();
        return new io.smooch.core.network.d(auth);
    }
}
