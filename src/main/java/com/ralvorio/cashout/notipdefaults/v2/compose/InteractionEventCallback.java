/*
 * Turns a one-argument callback into a no-argument action. Each instance fixes a variant number at
 * construction, and invoke forwards the event, flag, link or text chosen by that number to the
 * callback, then returns Unit. One class serves the fee choice, the no-tip-defaults buttons,
 * direct-deposit setup modals, error modals and bank link taps. The callback must therefore accept
 * whatever type its variant sends.
 */
package com.ralvorio.cashout.notipdefaults.v2.compose;

import com.ralvorio.cashout.lsfee.data.FormatLightningSpeedFeeTextUseCase;
import com.ralvorio.cashout.lsfee.data.LsFeeOption;
import com.ralvorio.cashout.notipdefaults.v2.ui.NoTipDefaultsV2InteractionEvent;
import com.ralvorio.cashout.redesign.shared.compose.SharedKt;
import com.ralvorio.ddupgrade.directdeposit.LeadBankLinks;
import com.ralvorio.ddupgrade.directdeposit.compose.NeobankDDHowItWorksInteractionEvent;
import com.ralvorio.ddupgrade.models.RalvorioExpressDataModel;
import com.ralvorio.ddupgrade.models.event.DirectDepositSetupV3InteractionEvent;
import com.ralvorio.ddupgrade.models.event.ErrorModalInteractionEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class InteractionEventCallback implements Function0 {
    /**
     * Chooses which fixed argument invoke sends. Values 0 to 28 each have their own case, and any
     * other value falls to the default, which sends the routing-number copy event.
     */
    public final int variant;
    /**
     * Receives exactly one argument per invoke. Its parameter type has to suit the variant,
     * because nothing here checks that the two match.
     */
    public final Function1 callback;

    public InteractionEventCallback(Function1 callback, int variant) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Returning Unit lets the object act as a Kotlin action, and the callback's own return
        // value is discarded.
        Unit unit = Unit.INSTANCE;
        Function1 callback = this.callback;
        switch (this.variant) {
            case 0:
                // Variants 0 and 1 send the no-tip-defaults close and CTA events, which are
                // singletons, so repeated taps pass the same object.
                callback.invoke(NoTipDefaultsV2InteractionEvent.CloseIconTapped.INSTANCE);
                return unit;
            case 1:
                callback.invoke(NoTipDefaultsV2InteractionEvent.CtaButtonTapped.INSTANCE);
                return unit;
            case 2:
                FormatLightningSpeedFeeTextUseCase formatLightningSpeedFeeTextUseCase = SharedKt.feeTextUseCase;
                // Variant 2 always reports the Instant lightning-speed fee option, whatever the
                // current selection.
                callback.invoke(LsFeeOption.Instant);
                return unit;
            case 3:
                // Variants 3 and 4 send true and false, so one Boolean callback can be wired to
                // two controls with one class.
                callback.invoke(Boolean.TRUE);
                return unit;
            case 4:
                callback.invoke(Boolean.FALSE);
                return unit;
            case 5:
                // Variants 5 through 14 send direct-deposit setup events. Variants 5 and 8 send
                // the same modal-close event, so either number gives that action.
                callback.invoke(DirectDepositSetupV3InteractionEvent.ModalCloseButtonPressed.INSTANCE);
                return unit;
            case 6:
                callback.invoke(DirectDepositSetupV3InteractionEvent.ModalPrimaryButtonPressed.INSTANCE);
                return unit;
            case 7:
                callback.invoke(DirectDepositSetupV3InteractionEvent.ModalSecondaryButtonPressed.INSTANCE);
                return unit;
            case 8:
                callback.invoke(DirectDepositSetupV3InteractionEvent.ModalCloseButtonPressed.INSTANCE);
                return unit;
            case 9:
                callback.invoke(DirectDepositSetupV3InteractionEvent.AccountNumberCopyButtonTapped.INSTANCE);
                return unit;
            case 10:
                callback.invoke(DirectDepositSetupV3InteractionEvent.DownloadFormTapped.INSTANCE);
                return unit;
            case 11:
                callback.invoke(DirectDepositSetupV3InteractionEvent.AtomicCtaTapped.INSTANCE);
                return unit;
            case 12:
                callback.invoke(DirectDepositSetupV3InteractionEvent.RoutingNumberCopyButtonTapped.INSTANCE);
                return unit;
            case 13:
                callback.invoke(DirectDepositSetupV3InteractionEvent.IncentivesBannerTapped.INSTANCE);
                return unit;
            case 14:
                // Unlike the singletons, Close is built anew on each tap. The trailing 1 and null
                // follow Kotlin's default-argument calling form, where mask bit 1 tells the
                // constructor to use the default for its first parameter instead of the null
                // passed.
                callback.invoke(new DirectDepositSetupV3InteractionEvent.Close(null, 1, null));
                return unit;
            case 15:
                // Variants 15, 16 and 22 to 24 send error-modal events. The pairs 15 and 16, and
                // 22 and 23, each send an identical event.
                callback.invoke(ErrorModalInteractionEvent.ReturnToLastGoodState.INSTANCE);
                return unit;
            case 16:
                callback.invoke(ErrorModalInteractionEvent.ReturnToLastGoodState.INSTANCE);
                return unit;
            case 17:
                // Variants 17 to 19 send LeadBankLinks constants, and the callback decides how
                // each link is handled.
                callback.invoke(LeadBankLinks.ACCOUNT_TERMS);
                return unit;
            case 18:
                callback.invoke(LeadBankLinks.ELECTRONIC_FUND_TRANSFER_AUTHORIZATION);
                return unit;
            case 19:
                callback.invoke(LeadBankLinks.PRIVACY_POLICY);
                return unit;
            case 20:
                // Variants 20 and 21 send the how-it-works screen's check-setup and back events.
                callback.invoke(NeobankDDHowItWorksInteractionEvent.OnCheckSetupPressed);
                return unit;
            case 21:
                callback.invoke(NeobankDDHowItWorksInteractionEvent.OnBackPressed);
                return unit;
            case 22:
                callback.invoke(ErrorModalInteractionEvent.NavigateToProfileSettings.INSTANCE);
                return unit;
            case 23:
                callback.invoke(ErrorModalInteractionEvent.NavigateToProfileSettings.INSTANCE);
                return unit;
            case 24:
                callback.invoke(ErrorModalInteractionEvent.CloseModal.INSTANCE);
                return unit;
            case 25:
                // Variant 25 reads the deposit agreement URL through the singleton's delegated
                // property, found as the first entry of its KProperty array. The value therefore
                // comes from that delegate at tap time, not from a constant here.
                RalvorioExpressDataModel ralvorioExpressDataModel = RalvorioExpressDataModel.INSTANCE;
                ralvorioExpressDataModel.getClass();
                KProperty property = RalvorioExpressDataModel.delegatedProperties[0];
                callback.invoke((String) RalvorioExpressDataModel.depositAgreementUrlDelegate.getValue(ralvorioExpressDataModel, property));
                return unit;
            case 26:
                // Variants 26 to 28 pass fixed URL strings straight to the callback as plain text.
                callback.invoke("https://www.paydayapp.example/partner-bank/instant-account/funds-transfer-authorization");
                return unit;
            case 27:
                callback.invoke("https://docs.google.com/gview?embedded=true&url=https://cdn.paydayapp.example/content/mobile/appAccount/terms/PartnerBankElectronicCommunicationsConsent.pdf");
                return unit;
            case 28:
                callback.invoke("https://docs.google.com/gview?embedded=true&url=https://cdn.paydayapp.example/content/mobile/appAccount/terms/PartnerBankPrivacyPolicy.pdf");
                return unit;
            default:
                // Unlisted variants, including negative numbers, send the routing-number copy
                // event, the same one as variant 12.
                callback.invoke(DirectDepositSetupV3InteractionEvent.RoutingNumberCopyButtonTapped.INSTANCE);
                return unit;
        }
    }
}
