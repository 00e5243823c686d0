/*
 * Click handler for a promo card whose button text comes from a HomeCardStyleF. On invoke it
 * reports a loaded event to the binder listener, with an attribute map built from the style's
 * button. eventIndex chooses whether the map also names the button as "Primary".
 */
package com.ralvorio.home.view.homecardview.templates;

import com.ralvorio.home.data.base.models.HomeCardStyleF;
import com.ralvorio.home.view.homecardview.ComposePromoCardBinder;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HomeCardStyleClickAction implements Function0 {
    /**
     * 0 selects the primary-button map; any other value uses the text-only map.
     */
    public final int eventIndex;
    public final HomeCardStyleF style;
    public final ComposePromoCardBinder.HomeCardBinderListener binderListener;

    public HomeCardStyleClickAction(ComposePromoCardBinder.HomeCardBinderListener binderListener,
                                    HomeCardStyleF style, int eventIndex) {
        this.eventIndex = eventIndex;
        this.binderListener = binderListener;
        this.style = style;
    }

    @Override
    public Object invoke() {
        switch (this.eventIndex) {
            case 0:
                // Sends two entries, for example {buttonName=Primary, buttonText=<button text>}.
                // The text is read from the style at click time rather than at construction.
                this.binderListener.onCardsLoaded(MapsKt.mapOf(new Pair("buttonName",
                        "Primary"), new Pair("buttonText", this.style.getButton().getText())));
                return Unit.INSTANCE;
            default:
                // The non-zero path sends only buttonText, with no buttonName entry.
                this.binderListener.onCardsLoaded(MapsKt.mapOf(TuplesKt.to("buttonText", this.style.getButton().getText())));
                return Unit.INSTANCE;
        }
    }
}
