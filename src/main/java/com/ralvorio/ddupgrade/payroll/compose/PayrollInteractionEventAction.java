/*
 * Forwards one fixed value to a stored one-argument callback, with the value chosen by the id set
 * at construction. Ids 0–8 send payroll early-pay events, 9 a new x instance and 10–14 strings.
 * Ids 15–17 send account-activity events, 18–23 get-started enum constants, 24–25
 * earnings-tracking dialog events and 26–27 tracking types. Id 28 sends a hero-card click, and any
 * other id sends a hero-card refresh. The callback's own return value is discarded and every
 * branch returns Unit.
 */
package com.ralvorio.ddupgrade.payroll.compose;

import androidx.compose.ui.text.input.x;

import com.ralvorio.ddupgrade.models.event.PayrollEarlyPayEvent;
import com.ralvorio.earlypay.earlypayaccountactivity.event.EarlyPayAccountActivityInteractionEvent;
import com.ralvorio.earlypay.getstarted.EarlyPayGetStartedInteractionEvent;
import com.ralvorio.earnings.tracking.EarningsTrackingInteractionEvent;
import com.ralvorio.earnings.tracking.ui.EarningsTrackingType;
import com.ralvorio.home.data.levelup.earlypay.EarlyPayHeroCardInteractionEvent;
import com.ralvorio.home.view.homecardview.templates.compose.EarlyPayHeroCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PayrollInteractionEventAction implements Function0 {
    public final int id;
    /**
     * Every id except 10 calls this without a null check.
     */
    public final Function1 callback;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Function1 function1 = this.callback;
        switch (this.id) {
            case 0:
                // Ids 0–2 build a fresh event through Kotlin's default-argument constructor. Mask
                // 1 leaves the first parameter at its default, and the trailing null is the marker
                // argument.
                function1.invoke(new PayrollEarlyPayEvent.SwitchScreenAccountTermsPressed(null, 1, null));
                return unit;
            case 1:
                function1.invoke(new PayrollEarlyPayEvent.SwitchScreenTransferAuthorizationPressed(null, 1, null));
                return unit;
            case 2:
                function1.invoke(new PayrollEarlyPayEvent.SwitchScreenPrivacyPolicyPressed(null, 1, null));
                return unit;
            case 3:
                // Ids 3 and 6 send the same singleton event, so either id gives the callback
                // identical input.
                function1.invoke(PayrollEarlyPayEvent.PrimaryButtonPressed.INSTANCE);
                return unit;
            case 4:
                function1.invoke(PayrollEarlyPayEvent.OnExitButtonPressed.INSTANCE);
                return unit;
            case 5:
                function1.invoke(PayrollEarlyPayEvent.SecondaryButtonPressed.INSTANCE);
                return unit;
            case 6:
                function1.invoke(PayrollEarlyPayEvent.PrimaryButtonPressed.INSTANCE);
                return unit;
            case 7:
                function1.invoke(PayrollEarlyPayEvent.HowItWorksButtonPressed.INSTANCE);
                return unit;
            case 8:
                function1.invoke(PayrollEarlyPayEvent.ViewDisclosuresButtonPressed.INSTANCE);
                return unit;
            case 9:
                // A new x is built on every call instead of one instance being shared.
                function1.invoke(new x((String) null, 0L, 7));
                return unit;
            case 10:
                // This is the only branch that tolerates a null callback: it returns Unit without
                // calling it.
                if (function1 != null) {
                    function1.invoke("");
                }
                return unit;
            case 11:
                // Ids 11 and 13 send the same literal, as do 12 and 14.
                function1.invoke("Clickable Area");
                return unit;
            case 12:
                function1.invoke("display center");
                return unit;
            case 13:
                function1.invoke("Clickable Area");
                return unit;
            case 14:
                function1.invoke("display center");
                return unit;
            case 15:
                // Ids 15 and 16 both send HideBottomSheet.
                function1.invoke(EarlyPayAccountActivityInteractionEvent.HideBottomSheet.INSTANCE);
                return unit;
            case 16:
                function1.invoke(EarlyPayAccountActivityInteractionEvent.HideBottomSheet.INSTANCE);
                return unit;
            case 17:
                function1.invoke(EarlyPayAccountActivityInteractionEvent.BackButtonPressed.INSTANCE);
                return unit;
            case 18:
                // Ids 18–23 pass enum constants rather than event objects, so the callback must
                // accept that enum type.
                function1.invoke(EarlyPayGetStartedInteractionEvent.CTA_CLICKED);
                return unit;
            case 19:
                function1.invoke(EarlyPayGetStartedInteractionEvent.DISMISS_HOW_IT_WORKS);
                return unit;
            case 20:
                function1.invoke(EarlyPayGetStartedInteractionEvent.DISMISS_VIEW_DISCLOSURES);
                return unit;
            case 21:
                function1.invoke(EarlyPayGetStartedInteractionEvent.LEAD_LEGAL_CLICKED);
                return unit;
            case 22:
                function1.invoke(EarlyPayGetStartedInteractionEvent.HOW_IT_WORKS);
                return unit;
            case 23:
                function1.invoke(EarlyPayGetStartedInteractionEvent.VIEW_DISCLOSURES);
                return unit;
            case 24:
                function1.invoke(EarningsTrackingInteractionEvent.OnDialogDismiss.INSTANCE);
                return unit;
            case 25:
                function1.invoke(EarningsTrackingInteractionEvent.OnSuccessDialogDismiss.INSTANCE);
                return unit;
            case 26:
                function1.invoke(EarningsTrackingType.MOTION);
                return unit;
            case 27:
                function1.invoke(EarningsTrackingType.BLUETOOTH);
                return unit;
            case 28:
                {
                    // Reading DefaultZero forces the EarlyPayHeroCardKt class to initialise before
                    // the event is sent. The local variable itself is never used.
                    int i = EarlyPayHeroCardKt.DefaultZero;
                    function1.invoke(EarlyPayHeroCardInteractionEvent.OnCardClicked.INSTANCE);
                    return unit;
                }
            // Every id above 28, and any negative id, lands here and sends a refresh.
            default:
                {
                    int i = EarlyPayHeroCardKt.DefaultZero;
                    function1.invoke(EarlyPayHeroCardInteractionEvent.OnRefreshClicked.INSTANCE);
                    return unit;
                }
        }
    }

    /**
     * Neither argument is checked. An id outside 0–28 is not rejected; it simply selects the
     * refresh branch.
     */
    public PayrollInteractionEventAction(Function1 function1, int i) {
        this.id = i;
        this.callback = function1;
    }
}
