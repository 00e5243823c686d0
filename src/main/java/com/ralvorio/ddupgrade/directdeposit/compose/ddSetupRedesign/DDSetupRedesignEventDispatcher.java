/*
 * Turns a no-argument callback into one call of a one-argument event handler, with the argument
 * picked by an integer selector fixed at construction. Each instance holds the handler and the
 * selector, and invoke switches on the selector, passes one fixed value to the handler and returns
 * Unit. The values span direct deposit setup events, early pay incentive and value prop events,
 * bank link constants, manage direct deposit events, account info types, plain booleans and
 * payroll explainer events. The handler is an untyped Function1, so it must accept whatever type
 * its selector maps to.
 */
package com.ralvorio.ddupgrade.directdeposit.compose.ddSetupRedesign;

import com.ralvorio.ddupgrade.directdeposit.LeadBankLinks;
import com.ralvorio.ddupgrade.directdeposit.compose.incentives.EarlyPayIncentivesV2TakeoverInteractionEvent;
import com.ralvorio.ddupgrade.directdeposit.compose.incentives.EarlyPayIncentivesV2TakeoverScreenKt;
import com.ralvorio.ddupgrade.directdeposit.valueprop.EarlyPayUpgradeValuePropV2InteractionEvent;
import com.ralvorio.ddupgrade.managedirectdeposit.events.ManageDirectDepositButtonEvent;
import com.ralvorio.ddupgrade.managedirectdeposit.state.AccountInfoType;
import com.ralvorio.ddupgrade.managedirectdeposit.state.RoutingDestination;
import com.ralvorio.ddupgrade.managedirectdeposit.ui.compose.ManageDirectDepositScreenKt;
import com.ralvorio.ddupgrade.models.event.DirectDepositSetupV3InteractionEvent;
import com.ralvorio.ddupgrade.payroll.models.PayrollEarlyPayExplainerEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DDSetupRedesignEventDispatcher implements Function0 {
    /**
     * Selector chosen at construction and never changed, so one instance always sends the same
     * value; 0 to 28 have their own cases.
     */
    public final int classId;
    /**
     * Handler that receives the chosen value; whatever it returns is dropped, and invoke returns
     * Unit instead.
     */
    public final Function1 onEvent;

    /**
     * The selector is the second argument even though it is stored first; any int is accepted, so
     * a wrong number quietly picks another event rather than failing.
     */
    public DDSetupRedesignEventDispatcher(Function1 function1, int i) {
        this.classId = i;
        this.onEvent = function1;
    }

    // Sends the event that belongs to the call site identified by classId.
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Function1 onEvent = this.onEvent;
        // Each case makes exactly one handler call and returns right away, so no case falls
        // through into the next.
        switch (classId) {
            case 0:
                {
                    onEvent.invoke(DirectDepositSetupV3InteractionEvent.AccountNumberCopyButtonTapped.INSTANCE);
                    return unit;
                }
            case 1:
                {
                    onEvent.invoke(DirectDepositSetupV3InteractionEvent.DownloadFormTapped.INSTANCE);
                    return unit;
                }
            case 2:
                {
                    onEvent.invoke(DirectDepositSetupV3InteractionEvent.GoBack.INSTANCE);
                    return unit;
                }
            case 3:
                {
                    // Unlike cases 0 to 2, which pass shared INSTANCE objects, a new Close is
                    // built on every call and carries a fixed label naming where the close came
                    // from.
                    onEvent.invoke(new DirectDepositSetupV3InteractionEvent.Close("DD Info Redesign Manual Setup CTA"));
                    return unit;
                }
            case 4:
                {
                    int initialized = EarlyPayIncentivesV2TakeoverScreenKt.initialized;
                    onEvent.invoke(EarlyPayIncentivesV2TakeoverInteractionEvent.PrimaryButtonPressed.INSTANCE);
                    return unit;
                }
            case 5:
                {
                    onEvent.invoke(EarlyPayIncentivesV2TakeoverInteractionEvent.DismissPressed.INSTANCE);
                    return unit;
                }
            case 6:
                {
                    // Cases 6 to 8 pass LeadBankLinks constants rather than event objects, so a
                    // dispatcher built with one of these selectors must be given a handler that
                    // takes a LeadBankLinks value.
                    onEvent.invoke(LeadBankLinks.ACCOUNT_TERMS);
                    return unit;
                }
            case 7:
                {
                    onEvent.invoke(LeadBankLinks.ELECTRONIC_FUND_TRANSFER_AUTHORIZATION);
                    return unit;
                }
            case 8:
                {
                    onEvent.invoke(LeadBankLinks.PRIVACY_POLICY);
                    return unit;
                }
            case 9:
                {
                    // Cases 9 to 14 pass members of EarlyPayUpgradeValuePropV2InteractionEvent
                    // referenced directly as static members, with no INSTANCE and no new object.
                    onEvent.invoke(EarlyPayUpgradeValuePropV2InteractionEvent.OnContinuePressed);
                    return unit;
                }
            case 10:
                {
                    onEvent.invoke(EarlyPayUpgradeValuePropV2InteractionEvent.OnHowItWorksPressed);
                    return unit;
                }
            case 11:
                {
                    onEvent.invoke(EarlyPayUpgradeValuePropV2InteractionEvent.OnViewDisclosuresPressed);
                    return unit;
                }
            case 12:
                {
                    onEvent.invoke(EarlyPayUpgradeValuePropV2InteractionEvent.OnIncentiveBannerPressed);
                    return unit;
                }
            case 13:
                {
                    onEvent.invoke(EarlyPayUpgradeValuePropV2InteractionEvent.OnDisclaimerPressed);
                    return unit;
                }
            case 14:
                {
                    onEvent.invoke(EarlyPayUpgradeValuePropV2InteractionEvent.OnClosePressed);
                    return unit;
                }
            case 15:
                {
                    int initialized = ManageDirectDepositScreenKt.initialized;
                    onEvent.invoke(ManageDirectDepositButtonEvent.OnErrorModalDismissed.INSTANCE);
                    return unit;
                }
            case 16:
                {
                    int initialized = ManageDirectDepositScreenKt.initialized;
                    onEvent.invoke(ManageDirectDepositButtonEvent.OnBackPressed.INSTANCE);
                    return unit;
                }
            case 17:
                {
                    int initialized = ManageDirectDepositScreenKt.initialized;
                    // Case 17 sends a RoutingDestination, and cases 19 and 20 send AccountInfoType
                    // values. For example, selector 20 sends AccountInfoType.AccountNumber, so one
                    // handler can tell the two account fields apart by the value it receives.
                    onEvent.invoke(RoutingDestination.DD_SETUP);
                    return unit;
                }
            case 18:
                {
                    int initialized = ManageDirectDepositScreenKt.initialized;
                    onEvent.invoke(ManageDirectDepositButtonEvent.DismissToast.INSTANCE);
                    return unit;
                }
            case 19:
                {
                    onEvent.invoke(AccountInfoType.RoutingNumber);
                    return unit;
                }
            case 20:
                {
                    onEvent.invoke(AccountInfoType.AccountNumber);
                    return unit;
                }
            case 21:
                {
                    onEvent.invoke(ManageDirectDepositButtonEvent.OnEarlyPayUpsellClicked.INSTANCE);
                    return unit;
                }
            case 22:
                {
                    onEvent.invoke(ManageDirectDepositButtonEvent.OnContactSupportClicked.INSTANCE);
                    return unit;
                }
            case 23:
                {
                    onEvent.invoke(ManageDirectDepositButtonEvent.OnEarlyPayUpsellClicked.INSTANCE);
                    return unit;
                }
            case 24:
                {
                    // Selectors 24 and 25 pair up on one Boolean handler: 24 sends true and 25
                    // sends false.
                    onEvent.invoke(Boolean.TRUE);
                    return unit;
                }
            case 25:
                {
                    onEvent.invoke(Boolean.FALSE);
                    return unit;
                }
            case 26:
                {
                    // A new ECommunicationsLinkPressed is built on every call, so two presses hand
                    // the handler two distinct objects, unlike the shared INSTANCE events around
                    // it.
                    onEvent.invoke(new PayrollEarlyPayExplainerEvent.ECommunicationsLinkPressed(null, 1, null));
                    return unit;
                }
            case 27:
                {
                    onEvent.invoke(PayrollEarlyPayExplainerEvent.PrimaryButtonPressed.INSTANCE);
                    return unit;
                }
            case 28:
                {
                    onEvent.invoke(PayrollEarlyPayExplainerEvent.ModalSecondaryButtonPressed.INSTANCE);
                    return unit;
                }
            // Selector 29 and every value not listed above, including negatives, reach this branch
            // and send OnExitButtonPressed.
            default:
                {
                    onEvent.invoke(PayrollEarlyPayExplainerEvent.OnExitButtonPressed.INSTANCE);
                    return unit;
                }
        }
    }
}
