/*
 * Wraps a Function0 and runs it when invoked, with the variant picking any extra work first.
 * Variants 14 to 16 log a UserInteractedWithElement analytics event before running the action.
 * Variant 17 tolerates a null action. Variant 19 returns a value read from the ScrollState the
 * action produces. Every other variant returns Unit after invoking the action.
 */
package com.ralvorio.linkedaccounts.ui.compose;

import androidx.compose.foundation.ScrollState;

import com.ralvorio.design_system.resources.ColorDataRaw;
import com.ralvorio.platform.services.analytics.TrackingManagers;
import com.ralvorio.productdiscovery.ui.compose.ProductExploreScreenKt;
import com.ralvorio.referrals.incentivized.tracking.ui.compose.ReferralScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.ralvorio.tracking.models.AnalyticsEvent;
import com.ralvorio.tracking.models.AnalyticsParameter;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class ScreenActionLambda implements Function0 {
    /**
     * Chooses the branch in invoke(). Values above 28, or negative, fall to the default, which
     * just runs the action.
     */
    public final int variant;
    /**
     * Must be non-null for every variant except 17; otherwise invoke() throws
     * NullPointerException.
     */
    public final Function0 $action;

    public ScreenActionLambda(int variant, Function0 action) {
        this.variant = variant;
        this.$action = action;
    }

    @Override
    public final Object invoke() {
        // Held once so that every branch that returns Unit returns the same singleton.
        Unit unit = Unit.INSTANCE;
        Function0 function0 = this.$action;
        switch (this.variant) {
            case 0:
                function0.invoke();
                return unit;
            case 1:
                function0.invoke();
                return unit;
            case 2:
                function0.invoke();
                return unit;
            case 3:
                function0.invoke();
                return unit;
            case 4:
                function0.invoke();
                return unit;
            case 5:
                function0.invoke();
                return unit;
            case 6:
                function0.invoke();
                return unit;
            case 7:
                function0.invoke();
                return unit;
            case 8:
                function0.invoke();
                return unit;
            case 9:
                function0.invoke();
                return unit;
            case 10:
                function0.invoke();
                return unit;
            case 11:
                function0.invoke();
                return unit;
            case 12:
                function0.invoke();
                return unit;
            case 13:
                function0.invoke();
                return unit;
            case 14:
                // Sends the event through the process-wide tracking manager with one ElementName
                // parameter and an empty list, and only then runs the action. Tracking therefore
                // happens even if the action throws.
                TrackingManagers.getTrackingManager().trackEvent(AnalyticsEvent.UserInteractedWithElement.getValue(), MapsKt.mapOf(TuplesKt.to(AnalyticsParameter.ElementName.getValue(), "notification system prompt - allow")), CollectionsKt.emptyList());
                function0.invoke();
                return unit;
            case 15:
                // Logs the "do not allow" element name; variant 16 sends the identical event.
                TrackingManagers.getTrackingManager().trackEvent(AnalyticsEvent.UserInteractedWithElement.getValue(), MapsKt.mapOf(TuplesKt.to(AnalyticsParameter.ElementName.getValue(), "notification system prompt - do not allow")), CollectionsKt.emptyList());
                function0.invoke();
                return unit;
            case 16:
                TrackingManagers.getTrackingManager().trackEvent(AnalyticsEvent.UserInteractedWithElement.getValue(), MapsKt.mapOf(TuplesKt.to(AnalyticsParameter.ElementName.getValue(), "notification system prompt - do not allow")), CollectionsKt.emptyList());
                function0.invoke();
                return unit;
            case 17:
                // The only branch that checks the action for null; a null action makes this
                // variant return Unit without doing anything.
                if (function0 != null) {
                    function0.invoke();
                }
                return unit;
            case 18:
                function0.invoke();
                return unit;
            case 19:
                float f = ProductExploreScreenKt.navBarBottomOffsetDp;
                // Unlike the other branches, this returns the value of the call chain on the
                // ScrollState, not Unit. The action must return a ScrollState, or the cast throws
                // ClassCastException.
                return ((ScrollState) function0.invoke()).a_3.k();
            case 20:
                float f2 = ProductExploreScreenKt.navBarBottomOffsetDp;
                function0.invoke();
                return unit;
            case 21:
                function0.invoke();
                return unit;
            case 22:
                function0.invoke();
                return unit;
            case 23:
                ColorDataRaw colorDataRaw = ReferralScreenKt.screenBackgroundColor;
                function0.invoke();
                return unit;
            case 24:
                ColorDataRaw colorDataRaw2 = ReferralScreenKt.screenBackgroundColor;
                function0.invoke();
                return unit;
            case 25:
                ColorDataRaw colorDataRaw3 = ReferralScreenKt.screenBackgroundColor;
                function0.invoke();
                return unit;
            case 26:
                function0.invoke();
                return unit;
            case 27:
                function0.invoke();
                return unit;
            case 28:
                function0.invoke();
                return unit;
            // Catches every variant not listed, with the same run-then-return-Unit behaviour as
            // the plain cases.
            default:
                function0.invoke();
                return unit;
        }
    }
}
