/*
 * Stores every argument of a QuorumCampaignPromoCard call so the call can be replayed through the
 * two-argument Function2 interface. The constructor keeps thirteen content values and callbacks
 * plus three flag words. invoke takes a Composer and a changed value, refreshes the first two flag
 * words through the Compose runtime, and forwards everything in the same order to
 * QuorumCampaignPromoCard. The captured values never change, so every invoke repeats the same
 * call.
 */
package com.ralvorio.cashout.social.impact.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class QuorumCampaignPromoCardContent implements Function2 {
    public final String campaignName;
    public final String subtitle;
    public final String ctaLabel;
    public final String secondaryLabel;
    public final String footer;
    public final Long startTime;
    public final Long endTime;
    public final Float progress;
    public final Float goal;
    public final Modifier modifier;
    public final Long amount;
    public final Function0 onClick;
    public final Function0 onDismiss;
    /**
     * invoke passes the first two flag words through updateChangedFlags, while defaultFlags is
     * forwarded untouched.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    public QuorumCampaignPromoCardContent(String campaignName, String subtitle, String ctaLabel, String secondaryLabel,
            String footer, Long startTime, Long endTime, Float progress, Float goal, Modifier modifier, Long amount,
            Function0 onClick, Function0 onDismiss, int changedFlags, int changedFlags2, int defaultFlags) {
        this.campaignName = campaignName;
        this.subtitle = subtitle;
        this.ctaLabel = ctaLabel;
        this.secondaryLabel = secondaryLabel;
        this.footer = footer;
        this.startTime = startTime;
        this.endTime = endTime;
        this.progress = progress;
        this.goal = goal;
        this.modifier = modifier;
        this.amount = amount;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // The first argument must be a Composer and the second a non-null Integer; otherwise these
        // casts throw ClassCastException or NullPointerException.
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // Only the first word gets its lowest bit set before the runtime update: stored flags 6
        // become 6 | 1 = 7. changedFlags2 goes in exactly as stored.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int changedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        Function0 onDismiss = this.onDismiss;
        int defaultFlags = this.defaultFlags;
        // Argument order must match QuorumCampaignPromoCard's parameter list exactly. Many
        // neighbours share a type (five Strings, three Longs, two Floats), so a swap would still
        // compile.
        QuorumCampaignPromoCardKt.QuorumCampaignPromoCard(campaignName, subtitle, ctaLabel, secondaryLabel, footer, startTime, endTime, this.progress, goal, modifier, amount, onClick, onDismiss, composer, changedFlags, changedFlags2, defaultFlags);
        return Unit.INSTANCE;
    }
}
