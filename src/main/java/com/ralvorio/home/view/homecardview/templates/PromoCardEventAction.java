/*
 * Callback shared by several promo card templates, with eventIndex selecting the behaviour. Some
 * indices report an error through the DefaultImpls helper. Others report a load to the binder
 * listener with a fixed attribute map, and some report a load with an empty map. All branches
 * return Unit.
 */
package com.ralvorio.home.view.homecardview.templates;

import com.ralvorio.home.view.homecardview.ComposePromoCardBinder;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PromoCardEventAction implements Function0 {
    /**
     * Valid distinct cases are 0 to 14, and anything else behaves like 14. Error indices are 0, 1,
     * 3, 4, 6, 8, 9, 11, 12 and 13. Loads with attributes are 2, 5 and 10. Loads with an empty map
     * are 7, 14 and default.
     */
    public final int eventIndex;
    public final ComposePromoCardBinder.HomeCardBinderListener binderListener;

    public PromoCardEventAction(ComposePromoCardBinder.HomeCardBinderListener binderListener, int eventIndex) {
        this.eventIndex = eventIndex;
        this.binderListener = binderListener;
    }

    @Override
    public Object invoke() {
        switch (this.eventIndex) {
            case 0: {
                // Passes binderListener to the static onCardsError helper on
                // HomeCardBinderListener.DefaultImpls instead of calling a method on the listener
                // directly. The same call is repeated in every error branch.
                ComposePromoCardBinder.HomeCardBinderListener.DefaultImpls.onCardsError(this.binderListener);
                break;
            }
            case 1: {
                ComposePromoCardBinder.HomeCardBinderListener.DefaultImpls.onCardsError(this.binderListener);
                break;
            }
            case 2: {
                // Sends a single fixed entry, buttonText="Check for savings", with no cardType.
                this.binderListener.onCardsLoaded(MapsKt.mapOf(TuplesKt.to("buttonText", "Check for savings")));
                break;
            }
            case 3: {
                ComposePromoCardBinder.HomeCardBinderListener.DefaultImpls.onCardsError(this.binderListener);
                break;
            }
            case 4: {
                ComposePromoCardBinder.HomeCardBinderListener.DefaultImpls.onCardsError(this.binderListener);
                break;
            }
            case 5: {
                // Sends buttonText and cardType; the values are constants, not taken from any
                // style.
                this.binderListener.onCardsLoaded(MapsKt.mapOf(new Pair("buttonText", "Find out more"),
                        new Pair("cardType", "Financial Impact Tiles")));
                break;
            }
            case 6: {
                ComposePromoCardBinder.HomeCardBinderListener.DefaultImpls.onCardsError(this.binderListener);
                break;
            }
            case 7: {
                // Reports a load with no attributes, the same as cases 14 and default.
                this.binderListener.onCardsLoaded(MapsKt.emptyMap());
                break;
            }
            case 8: {
                ComposePromoCardBinder.HomeCardBinderListener.DefaultImpls.onCardsError(this.binderListener);
                break;
            }
            case 9: {
                ComposePromoCardBinder.HomeCardBinderListener.DefaultImpls.onCardsError(this.binderListener);
                break;
            }
            case 10: {
                // The only branch that sends three entries: buttonText, cardType and buttonName.
                this.binderListener.onCardsLoaded(MapsKt.mapOf(new Pair("buttonText", "Learn more"),
                        new Pair("cardType", "GPS_EARNINGS_PROMO_CARD"),
                        new Pair("buttonName", "PrimaryAction")));
                break;
            }
            case 11: {
                ComposePromoCardBinder.HomeCardBinderListener.DefaultImpls.onCardsError(this.binderListener);
                break;
            }
            case 12: {
                ComposePromoCardBinder.HomeCardBinderListener.DefaultImpls.onCardsError(this.binderListener);
                break;
            }
            case 13: {
                ComposePromoCardBinder.HomeCardBinderListener.DefaultImpls.onCardsError(this.binderListener);
                break;
            }
            case 14: {
                this.binderListener.onCardsLoaded(MapsKt.emptyMap());
                break;
            }
            // Any index outside 0 to 14, including negative values, reports a load with an empty
            // map rather than an error.
            default: {
                this.binderListener.onCardsLoaded(MapsKt.emptyMap());
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
