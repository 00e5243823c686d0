/*
 * Handler for a campaign promo card that reports to the binder listener using values from a
 * QuorumCampaignPromoCardStyle. eventIndex 0 sends an empty event with cardType and variant. Any
 * other index sends a loaded event that also carries the story title as buttonText.
 */
package com.ralvorio.home.view.homecardview.templates;

import com.ralvorio.home.data.base.models.QuorumCampaignPromoCardStyle;
import com.ralvorio.home.view.homecardview.ComposePromoCardBinder;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class QuorumCampaignPromoAction implements Function0 {
    public final int eventIndex;
    public final QuorumCampaignPromoCardStyle style;
    public final ComposePromoCardBinder.HomeCardBinderListener binderListener;

    public QuorumCampaignPromoAction(ComposePromoCardBinder.HomeCardBinderListener binderListener,
                                     QuorumCampaignPromoCardStyle style, int eventIndex) {
        this.eventIndex = eventIndex;
        this.binderListener = binderListener;
        this.style = style;
    }

    @Override
    public Object invoke() {
        switch (this.eventIndex) {
            case 0:
                // The empty event carries only two entries, cardType and variant; the story title
                // is not included.
                this.binderListener.onCardsEmpty(MapsKt.mapOf(new Pair("cardType",
                        this.style.getCardType()), new Pair("variant", this.style.getVariant())));
                return Unit.INSTANCE;
            default:
                // buttonText is filled from the story title rather than from a button, for example
                // {buttonText=<story title>, cardType=..., variant=...}.
                this.binderListener.onCardsLoaded(MapsKt.mapOf(new Pair("buttonText", this.style.getStoryTitle()),
                        new Pair("cardType", this.style.getCardType()), new Pair("variant", this.style.getVariant())));
                return Unit.INSTANCE;
        }
    }
}
