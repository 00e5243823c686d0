/*
 * Turns a no-argument click into one call of the stored one-argument handler, with a fixed value
 * chosen by variant, then returns Unit.INSTANCE. The values span early pay hero card and paycheck
 * tile events, an activation tile refresh, direct deposit upgrade events, a savings see-all event,
 * an object of type x, address screen actions, linked accounts clicks and plain strings. The
 * handler's result is ignored. Several variants send the same value; for example, 7, 10, 12 and 15
 * all send OnDismissPressed.
 */
package com.ralvorio.home.view.homecardview.templates.compose;

import androidx.compose.ui.text.input.x;

import com.ralvorio.home.data.levelup.earlypay.EarlyPayHeroCardInteractionEvent;
import com.ralvorio.home.data.levelup.earlypay.EarlyPayPaycheckTileInteractionEvent;
import com.ralvorio.home.view.levelup.cards.cardactivationtile.ActivationTileInteractionEvent;
import com.ralvorio.home.view.levelup.cards.neobankddupgrade.NeobankDDUpgradeInteractionEvent;
import com.ralvorio.home.view.levelup.cards.savingsv2.SavingsV2CardEvent;
import com.ralvorio.kyc.models.AddressScreenUserAction;
import com.ralvorio.linkedaccounts.ui.clickevents.LinkedAccountsClickEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InteractionEventDispatcher implements Function0 {
    public final int variant;
    /**
     * The argument type differs across variants, so each instance must pair its variant with a
     * handler that accepts that variant's type.
     */
    public final Function1 onEvent;

    public InteractionEventDispatcher(Function1 onEvent, int variant) {
        this.variant = variant;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        // Any variant outside 0 to 28 reaches the default branch and sends BackIconClick, the same
        // as variant 27.
        switch (this.variant) {
            case 0:
                // The field read only makes sure the hero card file class is initialized.
                int heroCardFlags = EarlyPayHeroCardKt.heroCardFlags;
                // Variant 0 always sends the same OnCardClicked singleton and carries no
                // per-instance data.
                this.onEvent.invoke(EarlyPayHeroCardInteractionEvent.OnCardClicked.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                // Variants 1 to 3 send the three paycheck tile events: card click, top button and
                // bottom button.
                this.onEvent.invoke(EarlyPayPaycheckTileInteractionEvent.CardClick.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.onEvent.invoke(EarlyPayPaycheckTileInteractionEvent.TopCtaButtonClick.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.onEvent.invoke(EarlyPayPaycheckTileInteractionEvent.BottomCtaButtonClick.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.onEvent.invoke(ActivationTileInteractionEvent.RefreshPress.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                // Variants 5 and 6 pass plain strings instead of event objects.
                this.onEvent.invoke("small");
                return Unit.INSTANCE;
            case 6:
                this.onEvent.invoke("large");
                return Unit.INSTANCE;
            case 7:
                // These upgrade events are referenced without INSTANCE, as static members of their
                // type. Variants 8, 9 and 14 all send OnUpdateDirectDepositPressed.
                this.onEvent.invoke(NeobankDDUpgradeInteractionEvent.OnDismissPressed);
                return Unit.INSTANCE;
            case 8:
                this.onEvent.invoke(NeobankDDUpgradeInteractionEvent.OnUpdateDirectDepositPressed);
                return Unit.INSTANCE;
            case 9:
                this.onEvent.invoke(NeobankDDUpgradeInteractionEvent.OnUpdateDirectDepositPressed);
                return Unit.INSTANCE;
            case 10:
                this.onEvent.invoke(NeobankDDUpgradeInteractionEvent.OnDismissPressed);
                return Unit.INSTANCE;
            case 11:
                this.onEvent.invoke(NeobankDDUpgradeInteractionEvent.OnResumeCashOutSetupPressed);
                return Unit.INSTANCE;
            case 12:
                this.onEvent.invoke(NeobankDDUpgradeInteractionEvent.OnDismissPressed);
                return Unit.INSTANCE;
            case 13:
                this.onEvent.invoke(NeobankDDUpgradeInteractionEvent.OnHowItWorksPressed);
                return Unit.INSTANCE;
            case 14:
                this.onEvent.invoke(NeobankDDUpgradeInteractionEvent.OnUpdateDirectDepositPressed);
                return Unit.INSTANCE;
            case 15:
                this.onEvent.invoke(NeobankDDUpgradeInteractionEvent.OnDismissPressed);
                return Unit.INSTANCE;
            case 16:
                // A new SeeAllClicked is built on each call, carrying a fixed label.
                this.onEvent.invoke(new SavingsV2CardEvent.SeeAllClicked("See all"));
                return Unit.INSTANCE;
            case 17:
                // This is also a fresh object on each call, built only from the literal arguments
                // shown.
                this.onEvent.invoke(new x((String) null, 0L, 7));
                return Unit.INSTANCE;
            case 18:
                // Variants 18 to 23 send AddressScreenUserAction constants, and 20 and 21 send the
                // same one.
                this.onEvent.invoke(AddressScreenUserAction.ON_BACK_PRESSED);
                return Unit.INSTANCE;
            case 19:
                this.onEvent.invoke(AddressScreenUserAction.ON_CLOSE_PRESSED);
                return Unit.INSTANCE;
            case 20:
                this.onEvent.invoke(AddressScreenUserAction.ON_ADDRESS_BOTTOM_SHEET_DISMISSED);
                return Unit.INSTANCE;
            case 21:
                this.onEvent.invoke(AddressScreenUserAction.ON_ADDRESS_BOTTOM_SHEET_DISMISSED);
                return Unit.INSTANCE;
            case 22:
                this.onEvent.invoke(AddressScreenUserAction.ON_LEARN_MORE_PRESSED);
                return Unit.INSTANCE;
            case 23:
                this.onEvent.invoke(AddressScreenUserAction.ON_CONTINUE_PRESSED);
                return Unit.INSTANCE;
            case 24:
                // Variants 24 to 26 send strings, and 25 and 26 send the same one.
                this.onEvent.invoke("Done");
                return Unit.INSTANCE;
            case 25:
                this.onEvent.invoke("Close");
                return Unit.INSTANCE;
            case 26:
                this.onEvent.invoke("Close");
                return Unit.INSTANCE;
            case 27:
                this.onEvent.invoke(LinkedAccountsClickEvent.BackIconClick.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                this.onEvent.invoke(LinkedAccountsClickEvent.RefreshClick.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.onEvent.invoke(LinkedAccountsClickEvent.BackIconClick.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
