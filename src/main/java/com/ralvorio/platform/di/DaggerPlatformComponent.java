/*
 * Builds the platform component; builder() and create() both go through Builder, whose build()
 * returns a fresh PlatformComponentImpl with nothing to configure. Each component instance makes
 * its own SignalEmitterImpl when constructed and hands it out from getSignalEmitter. The five
 * manager getters call the static provide methods of the PlatformModule factories, which in turn
 * call PlatformModule.INSTANCE and null-check the result. No call order is required: any getter
 * works right after build().
 */
package com.ralvorio.platform.di;

import com.ralvorio.platform.services.analytics.AnalyticsSessionManager;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.configuration.ConfigurationSourceManager;
import com.ralvorio.platform.services.logger.LoggerManager;
import com.ralvorio.platform.services.push.PushNotificationHandlingManager;
import com.ralvorio.platform.util.SignalEmitter;
import com.ralvorio.platform.util.SignalEmitterImpl;

public final class DaggerPlatformComponent {
    private DaggerPlatformComponent() {}

    public static Builder builder() {
        // The int argument has no effect; Builder(int) only chains to the private no-argument
        // constructor.
        return new Builder(0);
    }

    public static PlatformComponent create() {
        // Same as builder().build(), so each create call also yields a separate component.
        return new Builder(0).build();
    }

    public static final class Builder {
        public Builder(int i) {
            this();
        }

        private Builder() {}

        public PlatformComponent build() {
            // A new component on each build, so two built components hold two different signal
            // emitters.
            return new PlatformComponentImpl();
        }
    }

    /**
     * Holds one shared signal emitter. The other getters ask their source again on every call.
     */
    public static final class PlatformComponentImpl implements PlatformComponent {
        private final PlatformComponentImpl platformComponentImpl = this;

        private final SignalEmitter signalEmitter = new SignalEmitterImpl();

        @Override
        public SignalEmitter getSignalEmitter() {
            // The same SignalEmitterImpl on every call, so callers share one emitter through
            // this method.
            return signalEmitter;
        }

        @Override
        public AnalyticsSessionManager getAnalyticsSessionManager() {
            return PlatformModule_ProvideAnalyticsSessionManagerFactory.provideAnalyticsSessionManager();
        }

        @Override
        public TrackingManager getTrackingManager() {
            return PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager();
        }

        @Override
        public ConfigurationSourceManager getConfigurationManager() {
            return PlatformModule_ProvideConfigurationManagerFactory.provideConfigurationManager();
        }

        @Override
        public PushNotificationHandlingManager getPushNotificationHandlingManager() {
            return PlatformModule_ProvidePushNotificationHandlingManagerFactory.providePushNotificationHandlingManager();
        }

        @Override
        public LoggerManager getLoggerManager() {
            return PlatformModule_ProvideLoggerManagerFactory.provideLoggerManager();
        }
    }
}
