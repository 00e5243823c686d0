/*
 * Turns a no-argument callback into a single event sent to the captured onEvent function, with
 * classId choosing the event. The table spans several features: ids 0 to 2 cover the all-set
 * screen, 3 to 12 personal-loan actions, 13 the app-rating sheet, and 14 onward referral actions.
 * Several ids map to the same event; for example, 0 and 1 both send ErrorModalDismissed. Every
 * branch makes exactly one onEvent call and then returns Unit.
 */
package com.ralvorio.onboarding.neobankdepositallset.compose;

import com.ralvorio.design_system.resources.ColorDataRaw;
import com.ralvorio.onboarding.neobankdepositallset.NeobankDepositAllSetInteractionEvent;
import com.ralvorio.personalloan.ui.PersonalLoanInteractionEvent;
import com.ralvorio.ratings.data.AppRatingSheetInteractionEvent;
import com.ralvorio.referrals.incentivized.addressbookv3.compose.ReferralInteractionEvent;
import com.ralvorio.referrals.incentivized.tracking.ui.compose.ReferralScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NeobankDepositAllSetEventAction implements Function0 {
  /**
   * Declared as a raw Function1, which lets events of the unrelated event types below all pass
   * through the same callback.
   */
  public final Function1 onEvent;

  /**
   * Final, like onEvent, so one instance always sends the same event on every invoke.
   */
  public final int classId;

  public NeobankDepositAllSetEventAction(Function1 onEvent, int classId) {
    this.classId = classId;
    this.onEvent = onEvent;
  }

  @Override
  public Object invoke() {
    switch (classId) {
      // 0 and 1 both send ErrorModalDismissed, while 2 sends DoneClicked.
      case 0:
        onEvent.invoke(NeobankDepositAllSetInteractionEvent.ErrorModalDismissed.INSTANCE);
        return Unit.INSTANCE;
      case 1:
        onEvent.invoke(NeobankDepositAllSetInteractionEvent.ErrorModalDismissed.INSTANCE);
        return Unit.INSTANCE;
      case 2:
        onEvent.invoke(NeobankDepositAllSetInteractionEvent.DoneClicked.INSTANCE);
        return Unit.INSTANCE;
      // Ids 3 to 12 send PersonalLoanInteractionEvent singletons. 6 and 7 both send
      // AgreementModalDismissed, and 11 and 12 both send LegalModalDismissed.
      case 3:
        onEvent.invoke(PersonalLoanInteractionEvent.ViewDisclosuresClicked.INSTANCE);
        return Unit.INSTANCE;
      case 4:
        onEvent.invoke(PersonalLoanInteractionEvent.ContinueCtaClicked.INSTANCE);
        return Unit.INSTANCE;
      case 5:
        onEvent.invoke(PersonalLoanInteractionEvent.ClosePageRequested.INSTANCE);
        return Unit.INSTANCE;
      case 6:
        onEvent.invoke(PersonalLoanInteractionEvent.AgreementModalDismissed.INSTANCE);
        return Unit.INSTANCE;
      case 7:
        onEvent.invoke(PersonalLoanInteractionEvent.AgreementModalDismissed.INSTANCE);
        return Unit.INSTANCE;
      case 8:
        onEvent.invoke(PersonalLoanInteractionEvent.PrivacyPolicyClicked.INSTANCE);
        return Unit.INSTANCE;
      case 9:
        onEvent.invoke(PersonalLoanInteractionEvent.TermsOfServiceClicked.INSTANCE);
        return Unit.INSTANCE;
      case 10:
        onEvent.invoke(PersonalLoanInteractionEvent.ModalContinueCtaClicked.INSTANCE);
        return Unit.INSTANCE;
      case 11:
        onEvent.invoke(PersonalLoanInteractionEvent.LegalModalDismissed.INSTANCE);
        return Unit.INSTANCE;
      case 12:
        onEvent.invoke(PersonalLoanInteractionEvent.LegalModalDismissed.INSTANCE);
        return Unit.INSTANCE;
      // 13 is the only app-rating event in the table.
      case 13:
        onEvent.invoke(AppRatingSheetInteractionEvent.Dismiss.INSTANCE);
        return Unit.INSTANCE;
      case 14:
        // Ids 14 to 17 cover the referral exit survey and contact sheet; 15 and 16 both send
        // OnReferralExitSurveyDismissed.
        onEvent.invoke(ReferralInteractionEvent.OnReferralExitSurveySubmitClicked.INSTANCE);
        return Unit.INSTANCE;
      case 15:
        onEvent.invoke(ReferralInteractionEvent.OnReferralExitSurveyDismissed.INSTANCE);
        return Unit.INSTANCE;
      case 16:
        onEvent.invoke(ReferralInteractionEvent.OnReferralExitSurveyDismissed.INSTANCE);
        return Unit.INSTANCE;
      case 17:
        onEvent.invoke(ReferralInteractionEvent.OnContactSheetDismissed.INSTANCE);
        return Unit.INSTANCE;
      // Ids 18 to 23 read ReferralScreenKt.screenBackgroundColor into a local before sending their
      // event, which makes sure ReferralScreenKt is initialized. The local itself is not used
      // afterwards.
      case 18: {
        ColorDataRaw backgroundColor = ReferralScreenKt.screenBackgroundColor;
        onEvent.invoke(ReferralInteractionEvent.OnInviteContactClicked.INSTANCE);
        return Unit.INSTANCE;
      }
      case 19: {
        ColorDataRaw backgroundColor = ReferralScreenKt.screenBackgroundColor;
        onEvent.invoke(ReferralInteractionEvent.OnShareMyLinkTapped.INSTANCE);
        return Unit.INSTANCE;
      }
      case 20: {
        ColorDataRaw backgroundColor = ReferralScreenKt.screenBackgroundColor;
        onEvent.invoke(ReferralInteractionEvent.AlertToastHidden.INSTANCE);
        return Unit.INSTANCE;
      }
      case 21: {
        ColorDataRaw backgroundColor = ReferralScreenKt.screenBackgroundColor;
        onEvent.invoke(ReferralInteractionEvent.AlertToastShown.INSTANCE);
        return Unit.INSTANCE;
      }
      case 22: {
        ColorDataRaw backgroundColor = ReferralScreenKt.screenBackgroundColor;
        onEvent.invoke(ReferralInteractionEvent.OnRequestContactPermission.INSTANCE);
        return Unit.INSTANCE;
      }
      case 23: {
        ColorDataRaw backgroundColor = ReferralScreenKt.screenBackgroundColor;
        onEvent.invoke(ReferralInteractionEvent.OnDismissRationaleModal.INSTANCE);
        return Unit.INSTANCE;
      }
      // 24 and 25 send the same events as 18 and 19, but without the static field read.
      case 24:
        onEvent.invoke(ReferralInteractionEvent.OnInviteContactClicked.INSTANCE);
        return Unit.INSTANCE;
      case 25:
        onEvent.invoke(ReferralInteractionEvent.OnShareMyLinkTapped.INSTANCE);
        return Unit.INSTANCE;
      case 26:
        onEvent.invoke(ReferralInteractionEvent.OnModalPrimaryButtonClicked.INSTANCE);
        return Unit.INSTANCE;
      case 27:
        onEvent.invoke(ReferralInteractionEvent.OnModalSecondaryButtonClicked.INSTANCE);
        return Unit.INSTANCE;
      // 28 and the default branch send the same OnTipYourselfModalDismissed event.
      case 28:
        onEvent.invoke(ReferralInteractionEvent.OnTipYourselfModalDismissed.INSTANCE);
        return Unit.INSTANCE;
      // Any id not listed, including a negative one, ends here. An out-of-range value therefore
      // sends OnTipYourselfModalDismissed instead of failing.
      default:
        onEvent.invoke(ReferralInteractionEvent.OnTipYourselfModalDismissed.INSTANCE);
        return Unit.INSTANCE;
    }
  }
}
