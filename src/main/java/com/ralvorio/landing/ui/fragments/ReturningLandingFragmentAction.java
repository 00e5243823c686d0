/*
 * Runs one of three click handlers of a ReturningLandingFragment as a Kotlin Function0, chosen by
 * the actionId fixed at construction. Ids 0 and 1 forward login requests as LandingEvent values to
 * the fragment's LandingViewModel, and any other id opens a debug menu activity looked up by class
 * name. Every branch returns Unit, and any throwable, checked ones included, is rethrown
 * unchanged.
 */
package com.ralvorio.landing.ui.fragments;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import android.content.Intent;


import com.ralvorio.landing.ui.LandingEvent;
import com.ralvorio.landing.viewmodels.LandingViewModel;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.analytics.TrackingManagers;
import com.ralvorio.platform.services.logger.LoggerManagers;
import com.ralvorio.platform.services.logger.LogLevel;
import com.ralvorio.platform.services.logger.LoggerType;
import com.ralvorio.tools.analytics.TrackingManagerExtensionsKt;
import com.ralvorio.tracking.models.AnalyticsEvent;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.ralvorio.tracking.models.AnalyticsParameter;
import kotlin.collections.CollectionsKt;

public final class ReturningLandingFragmentAction implements Function0<Unit> {
    /**
     * Only invoke() compares this value, so an out-of-range or negative id is not rejected and
     * falls through to the debug menu branch.
     */
    public final int actionId;
    public final ReturningLandingFragment fragment;

    public ReturningLandingFragmentAction(ReturningLandingFragment returningLandingFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = returningLandingFragment;
    }

    @Override
    public final Unit invoke() {
        try {
            int i = this.actionId;
            Unit unit = Unit.INSTANCE;
            ReturningLandingFragment returningLandingFragment = this.fragment;
            switch (i) {
                case 0: {
                    ReturningLandingFragment.Companion companion = ReturningLandingFragment.Companion;
                    returningLandingFragment.getClass();
                    TrackingManagers.INSTANCE.getClass();
                    // The first analytics event goes to the global tracking manager from
                    // TrackingManagers, with the element name as its only parameter, before the
                    // view model is touched.
                    TrackingManagers.getTrackingManager().trackEvent(AnalyticsEvent.UserInteractedWithElement.getValue(), MapsKt.mapOf(TuplesKt.to(AnalyticsParameter.ElementName.getValue(), "carousel landing login")), CollectionsKt.emptyList());
                    LandingViewModel landingViewModel = (LandingViewModel) returningLandingFragment.viewModel.getValue();
                    // The event is sent first so that the value send returns can be recorded under
                    // didEmitSucceed. That map is attached to the element-interaction tracking
                    // below.
                    Map map = MapsKt.mapOf(TuplesKt.to("didEmitSucceed", landingViewModel.events.send(LandingEvent.ShowLoginScreen.INSTANCE)));
                    TrackingManager trackingManager = landingViewModel.trackingManager;
                    TrackingManagerExtensionsKt.trackElementInteractionWithDefaults(trackingManager, "LandingLoginButton", null, map);
                    // A second event, InputLandingLoginPressed, is recorded on the view model's
                    // own tracking manager, so one tap here produces three analytics calls.
                    trackingManager.track(AnalyticsEvent.InputLandingLoginPressed.getValue(), CollectionsKt.emptyList(), null);
                    return unit;
                }
                // This branch only sends the event: unlike case 0, nothing is tracked and the
                // value send returns is ignored.
                case 1: {
                    ReturningLandingFragment.Companion companion = ReturningLandingFragment.Companion;
                    ((LandingViewModel) returningLandingFragment.viewModel.getValue()).events.send(LandingEvent.ShowPasswordLoginScreen.INSTANCE);
                    return unit;
                }
                default: {
                    ReturningLandingFragment.Companion companion = ReturningLandingFragment.Companion;
                    returningLandingFragment.getClass();
                    LoggerManagers.INSTANCE.getClass();
                    LoggerManagers.getManager().log(LogLevel.Debug, "Debug Menu Pressed", CollectionsKt.listOf(LoggerType.LOCAL));
                    // If the class is absent at runtime, Class.forName throws
                    // ClassNotFoundException, which the catch rethrows through sneakyThrow, and
                    // the activity is not started.
                    Class debugMenuClass = Class.forName("com.landemex.debug.DebugMenuActivity");
                    returningLandingFragment.startActivity(new Intent(returningLandingFragment.requireActivity(), debugMenuClass));
                    return unit;
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (e.g. from Class.forName) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
