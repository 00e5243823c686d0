/*
 * Builds a PlaytimeSdkViewModel for a funnel type chosen at call time, taking the SDK interface,
 * logger and tracking manager from the delegate's providers. Only the funnel type comes from the
 * caller, and the other three arguments are fetched through get on each create.
 */
package com.ralvorio.privonor.sdk;

import com.ralvorio.privonor.analytics.PrivonorFunnelType;
import com.ralvorio.data.privonor.repo.uistate.sdk.PlaytimeSdkInterface;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.logger.LoggerManager;

public final class PlaytimeSdkViewModel_Factory_Impl implements PlaytimeSdkViewModel.Factory {
    public final PlaytimeSdkViewModel_Factory delegateFactory;

    public PlaytimeSdkViewModel_Factory_Impl(PlaytimeSdkViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public final PlaytimeSdkViewModel create(PrivonorFunnelType privonorFunnelType) {
        PlaytimeSdkViewModel_Factory factory = delegateFactory;
        // The raw providers return Object, so each result is cast; a provider yielding another
        // type fails here with ClassCastException.
        PlaytimeSdkInterface playtimeSdkInterface = (PlaytimeSdkInterface) factory.psiProvider.get();
        LoggerManager loggerManager = (LoggerManager) factory.loggerProvider.get();
        TrackingManager trackingManager = (TrackingManager) factory.trackingProvider.get();
        return new PlaytimeSdkViewModel(privonorFunnelType, playtimeSdkInterface, loggerManager, trackingManager);
    }
}
