/*
 * Runs one of six onboarding button actions chosen by $type: three skip buttons record a skip with
 * the tracker, and three call-to-action buttons log a UserInteractedWithElement analytics event
 * with a label and page name. Every branch then hands an EarningsTrackingInteractionEvent to the
 * $onEvent$inlined callback and returns Unit. Tracking always happens before the callback, so the
 * click is recorded even if the callback throws.
 */
package com.ralvorio.earnings.tracking.ui;

import com.ralvorio.earnings.info.tracker.EarningsTrackerWithNonGpsSignals;
import com.ralvorio.earnings.tracking.EarningsTrackingInteractionEvent;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.analytics.TrackingManagers;
import com.ralvorio.tracking.models.AnalyticsEvent;
import com.ralvorio.tracking.models.UserInteractedWithElementSignUp;
import com.ralvorio.tracking.utils.LoggingParamsBaseExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One class serves every button; the int passed in fixes the behaviour, so a new button needs a
 * new case and type value.
 */
public final class OnboardingClickAction implements Function0<Unit> {
    /**
     * Selects the switch branch: 0, 2 and 4 are skip actions, 1 and 3 are CTAs, and anything else
     * falls to the default CTA branch.
     */
    public final int $type;
    public final EarningsTrackerWithNonGpsSignals $tracker$inlined;
    /**
     * Untyped Function1 that receives the resulting interaction event; its return value is
     * ignored.
     */
    public final Function1 $onEvent$inlined;

    public OnboardingClickAction(EarningsTrackerWithNonGpsSignals tracker, Function1 function1, int i) {
        this.$type = i;
        this.$tracker$inlined = tracker;
        this.$onEvent$inlined = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // Example: $type 1 logs "Landing Page CTA" on "EarningsMethodsOnboarding - Landing Page"
        // and then emits OnOnboardingNextClicked(2); a $type of 5 or -1 runs the default branch.
        switch (this.$type) {
            case 0:
                // Skip branches differ only in the number given to trackSkipClicked: 1, 2 and 3
                // for types 0, 2 and 4.
                this.$tracker$inlined.onboardingTracker.trackSkipClicked(1);
                EarningsTrackingInteractionEvent.OnOnboardingSkipClicked onOnboardingSkipClicked = EarningsTrackingInteractionEvent.OnOnboardingSkipClicked.INSTANCE;
                this.$onEvent$inlined.invoke(onOnboardingSkipClicked);
                return Unit.INSTANCE;
            case 1:
                // The result of getClass() is unused; the call only makes a null onboardingTracker
                // throw a NullPointerException before anything is logged.
                this.$tracker$inlined.onboardingTracker.getClass();
                TrackingManager trackingManager = TrackingManagers.getTrackingManager();
                AnalyticsEvent analyticsEvent = AnalyticsEvent.UserInteractedWithElement;
                UserInteractedWithElementSignUp userInteractedWithElementSignUp = new UserInteractedWithElementSignUp("Landing Page CTA", "EarningsMethodsOnboarding - Landing Page");
                // The element fields are turned into a map and sent under the event's string
                // value.
                TrackingManager.DefaultImpls.trackEvent$default(trackingManager, analyticsEvent.getValue(), LoggingParamsBaseExtensionsKt.toMap(userInteractedWithElementSignUp), null, 4);
                // Unlike the other CTAs, this one emits a next event carrying 2 rather than a
                // skip.
                EarningsTrackingInteractionEvent.OnOnboardingNextClicked onOnboardingNextClicked = new EarningsTrackingInteractionEvent.OnOnboardingNextClicked(2);
                this.$onEvent$inlined.invoke(onOnboardingNextClicked);
                return Unit.INSTANCE;
            case 2:
                this.$tracker$inlined.onboardingTracker.trackSkipClicked(2);
                EarningsTrackingInteractionEvent.OnOnboardingSkipClicked onOnboardingSkipClicked2 = EarningsTrackingInteractionEvent.OnOnboardingSkipClicked.INSTANCE;
                this.$onEvent$inlined.invoke(onOnboardingSkipClicked2);
                return Unit.INSTANCE;
            case 3:
                this.$tracker$inlined.onboardingTracker.getClass();
                TrackingManager trackingManager2 = TrackingManagers.getTrackingManager();
                AnalyticsEvent analyticsEvent2 = AnalyticsEvent.UserInteractedWithElement;
                UserInteractedWithElementSignUp userInteractedWithElementSignUp2 = new UserInteractedWithElementSignUp("Location Earnings CTA", "EarningsMethodsOnboarding - Location Earnings Page");
                TrackingManager.DefaultImpls.trackEvent$default(trackingManager2, analyticsEvent2.getValue(), LoggingParamsBaseExtensionsKt.toMap(userInteractedWithElementSignUp2), null, 4);
                // This CTA emits the location-setup event instead of a next or skip event.
                EarningsTrackingInteractionEvent.OnOnboardingLocationSetupClicked onOnboardingLocationSetupClicked = EarningsTrackingInteractionEvent.OnOnboardingLocationSetupClicked.INSTANCE;
                this.$onEvent$inlined.invoke(onOnboardingLocationSetupClicked);
                return Unit.INSTANCE;
            case 4:
                this.$tracker$inlined.onboardingTracker.trackSkipClicked(3);
                EarningsTrackingInteractionEvent.OnOnboardingSkipClicked onOnboardingSkipClicked3 = EarningsTrackingInteractionEvent.OnOnboardingSkipClicked.INSTANCE;
                this.$onEvent$inlined.invoke(onOnboardingSkipClicked3);
                return Unit.INSTANCE;
            default:
                // The final CTA logs its click and then emits the same skip event as the skip
                // buttons.
                this.$tracker$inlined.onboardingTracker.getClass();
                TrackingManager trackingManager3 = TrackingManagers.getTrackingManager();
                AnalyticsEvent analyticsEvent3 = AnalyticsEvent.UserInteractedWithElement;
                UserInteractedWithElementSignUp userInteractedWithElementSignUp3 = new UserInteractedWithElementSignUp("End Page CTA", "EarningsMethodsOnboarding - End Page");
                TrackingManager.DefaultImpls.trackEvent$default(trackingManager3, analyticsEvent3.getValue(), LoggingParamsBaseExtensionsKt.toMap(userInteractedWithElementSignUp3), null, 4);
                EarningsTrackingInteractionEvent.OnOnboardingSkipClicked onOnboardingSkipClicked4 = EarningsTrackingInteractionEvent.OnOnboardingSkipClicked.INSTANCE;
                this.$onEvent$inlined.invoke(onOnboardingSkipClicked4);
                return Unit.INSTANCE;
        }
    }
}
