/*
 * Creates UslLauncherImpl instances bound to a caller-supplied ActivityResultRegistry. Because the
 * registry is known only at call time, create combines it with eight dependencies pulled from the
 * delegate factory's providers and resolves all of them again on each call.
 */
package com.ralvorio.authentication.usl;

import androidx.activity.result.ActivityResultRegistry;

import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.data.authentication.AuthenticationConfigVars;
import com.ralvorio.data.authentication.AuthenticationConstants;
import com.ralvorio.data.authentication.utils.AuthenticationRumTracker;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.logger.LoggerManager;

import net.openid.appauth.AuthorizationService;

public final class UslLauncherImpl_Factory_Impl implements UslLauncherImpl.Factory {
  public final UslLauncherImpl_Factory delegateFactory;

  public UslLauncherImpl_Factory_Impl(UslLauncherImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final UslLauncherImpl create(ActivityResultRegistry registry) {
    // Each get result from the untyped provider is cast; a binding of the wrong type throws
    // ClassCastException here, before any launcher is built, and the later providers are never
    // queried.
    AuthorizationService authorizationService = (AuthorizationService) delegateFactory.authorizationServiceProvider.get();
    LoggerManager loggerManager = (LoggerManager) delegateFactory.loggerManagerProvider.get();
    UserModelPrefs userModelPrefs = (UserModelPrefs) delegateFactory.userModelPrefsProvider.get();
    AuthenticationConfigVars authenticationConfigVars = (AuthenticationConfigVars) delegateFactory.authenticationConfigVarsProvider.get();
    TrackingManager trackingManager = (TrackingManager) delegateFactory.trackingManagerProvider.get();
    AuthenticationRumTracker authenticationRumTracker = (AuthenticationRumTracker) delegateFactory.authenticationRumTrackerProvider.get();
    AuthenticationConstants authenticationConstants = (AuthenticationConstants) delegateFactory.authenticationConstantsProvider.get();
    PendingAuthDataStore pendingAuthDataStore = (PendingAuthDataStore) delegateFactory.pendingAuthDataStoreProvider.get();
    // The registry goes first and the eight dependencies follow in the order of the delegate's
    // fields, which must match the UslLauncherImpl constructor.
    return new UslLauncherImpl(registry, authorizationService, loggerManager, userModelPrefs, authenticationConfigVars, trackingManager, authenticationRumTracker, authenticationConstants, pendingAuthDataStore);
  }
}
