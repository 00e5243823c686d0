/*
 * A zero-argument callback that sends one fixed interaction event to a stored one-argument
 * handler, with the event chosen by an integer selector set at construction. One class serves
 * several screens' events: age verification, learn-more, account recovery, auto transfer settings,
 * landing, and the shared error and exit modals. Each call to invoke runs exactly one switch
 * branch, passes either a singleton event or a newly built intent to onEvent, and returns
 * Unit.INSTANCE. Selectors 0 to 28 have their own cases, and any other value falls through to
 * KeepEditing.
 */
package com.ralvorio.privonor.ui.compose.ageverification;

import com.ralvorio.privonor.ui.PrivonorInteractionEvent;
import com.ralvorio.authentication.accountrecovery.compose.state.AccountRecoveryUserIntent;
import com.ralvorio.balanceshieldv4.autotransfersettings.data.BashV4AutoTransferSettingsInteractionEvent;
import com.ralvorio.balanceshieldv4.landing.data.BashV4InteractionEvent;
import com.ralvorio.balanceshieldv4.shared.ErrorModalInteractionEvent;
import com.ralvorio.balanceshieldv4.shared.ExitModalInteractionEvent;
import com.ralvorio.tracking.models.UserViewedScreenParameters;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Lambda for on event functions.
 */
public final class AgeVerificationEventLambda implements Function0 {
    /**
     * Read on every invoke and never reassigned. Values 0 to 28 match explicit cases, and anything
     * else, including negatives, sends ExitModalInteractionEvent.KeepEditing.
     */
    public final int selector;

    /**
     * Receives the event for every selector; whatever it returns is discarded, because invoke
     * always reports Unit instead.
     */
    public final Function1 onEvent;

    /**
     * Neither argument is checked here, so a null onEvent only shows up as a NullPointerException
     * when invoke first runs.
     */
    public AgeVerificationEventLambda(Function1 onEvent, int selector) {
        this.selector = selector;
        this.onEvent = onEvent;
    }

    /**
     * Dispatches on selector; every branch assigns Unit.INSTANCE before breaking, so the null
     * initial value of result is never returned.
     */
    @Override
    public final Object invoke() {
        Object result = null;
        switch (selector) {
            // Selectors 0 to 3 send events for the age verification and learn-more modals; 2 and 3
            // send the same LearnMoreModalDismissed singleton, so swapping them changes nothing
            // the handler can see.
            case 0:
                PrivonorInteractionEvent.AgeVerificationModalDismissed event = PrivonorInteractionEvent.AgeVerificationModalDismissed.INSTANCE;
                onEvent.invoke(event);
                result = Unit.INSTANCE;
                break;
            case 1:
                PrivonorInteractionEvent.OnAgeVerificationContinue eventContinue = PrivonorInteractionEvent.OnAgeVerificationContinue.INSTANCE;
                onEvent.invoke(eventContinue);
                result = Unit.INSTANCE;
                break;
            case 2:
                PrivonorInteractionEvent.LearnMoreModalDismissed eventDismiss = PrivonorInteractionEvent.LearnMoreModalDismissed.INSTANCE;
                onEvent.invoke(eventDismiss);
                result = Unit.INSTANCE;
                break;
            case 3:
                PrivonorInteractionEvent.LearnMoreModalDismissed dismissed = PrivonorInteractionEvent.LearnMoreModalDismissed.INSTANCE;
                onEvent.invoke(dismissed);
                result = Unit.INSTANCE;
                break;
            // Unlike the singleton cases, 4 and 6 build a new OnContactSupportButtonClicked on
            // every call; they differ only in the screen name passed in, the error modal for 4 and
            // the landing screen for 6.
            case 4:
                UserViewedScreenParameters.ScreenName screen = UserViewedScreenParameters.ScreenName.AccountRecoveryContactSupportErrorModal;
                onEvent.invoke(new AccountRecoveryUserIntent.OnContactSupportButtonClicked(screen));
                result = Unit.INSTANCE;
                break;
            case 5:
                onEvent.invoke(AccountRecoveryUserIntent.OnLandingSecondaryButtonClicked.INSTANCE);
                result = Unit.INSTANCE;
                break;
            case 6:
                UserViewedScreenParameters.ScreenName screen1 = UserViewedScreenParameters.ScreenName.AccountRecoveryLanding;
                onEvent.invoke(new AccountRecoveryUserIntent.OnContactSupportButtonClicked(screen1));
                result = Unit.INSTANCE;
                break;
            // Selectors 7 to 9 cover the primary button, the secondary button and the dismissal of
            // the non-recoverable account view, in that order.
            case 7:
                AccountRecoveryUserIntent.OnNonRecoverableAccountPrimaryButtonClicked primaryIntent = AccountRecoveryUserIntent.OnNonRecoverableAccountPrimaryButtonClicked.INSTANCE;
                onEvent.invoke(primaryIntent);
                result = Unit.INSTANCE;
                break;
            case 8:
                AccountRecoveryUserIntent.OnNonRecoverableAccountSecondaryButtonClicked secondaryIntent = AccountRecoveryUserIntent.OnNonRecoverableAccountSecondaryButtonClicked.INSTANCE;
                onEvent.invoke(secondaryIntent);
                result = Unit.INSTANCE;
                break;
            case 9:
                AccountRecoveryUserIntent.OnNonRecoverableAccountDismissed dismissedIntent = AccountRecoveryUserIntent.OnNonRecoverableAccountDismissed.INSTANCE;
                onEvent.invoke(dismissedIntent);
                result = Unit.INSTANCE;
                break;
            // Selectors 10 and 11 both send OnNotMyAccountCloseButtonClicked, so the handler
            // cannot tell which one fired.
            case 10:
                AccountRecoveryUserIntent.OnNotMyAccountCloseButtonClicked close = AccountRecoveryUserIntent.OnNotMyAccountCloseButtonClicked.INSTANCE;
                onEvent.invoke(close);
                result = Unit.INSTANCE;
                break;
            case 11:
                AccountRecoveryUserIntent.OnNotMyAccountCloseButtonClicked closeClicked = AccountRecoveryUserIntent.OnNotMyAccountCloseButtonClicked.INSTANCE;
                onEvent.invoke(closeClicked);
                result = Unit.INSTANCE;
                break;
            // Selectors 12 to 16 send BashV4AutoTransferSettingsInteractionEvent singletons, and
            // 17 to 25 send BashV4InteractionEvent singletons.
            case 12:
                BashV4AutoTransferSettingsInteractionEvent.LegalClicked legalClicked = BashV4AutoTransferSettingsInteractionEvent.LegalClicked.INSTANCE;
                onEvent.invoke(legalClicked);
                result = Unit.INSTANCE;
                break;
            case 13:
                BashV4AutoTransferSettingsInteractionEvent.CtaClicked ctaClicked = BashV4AutoTransferSettingsInteractionEvent.CtaClicked.INSTANCE;
                onEvent.invoke(ctaClicked);
                result = Unit.INSTANCE;
                break;
            case 14:
                BashV4AutoTransferSettingsInteractionEvent.CustomTipSheetClosed customTipSheetClosed = BashV4AutoTransferSettingsInteractionEvent.CustomTipSheetClosed.INSTANCE;
                onEvent.invoke(customTipSheetClosed);
                result = Unit.INSTANCE;
                break;
            case 15:
                BashV4AutoTransferSettingsInteractionEvent.CloseClicked closeClicked1 = BashV4AutoTransferSettingsInteractionEvent.CloseClicked.INSTANCE;
                onEvent.invoke(closeClicked1);
                result = Unit.INSTANCE;
                break;
            case 16:
                BashV4AutoTransferSettingsInteractionEvent.CustomTipTapped customTipTapped = BashV4AutoTransferSettingsInteractionEvent.CustomTipTapped.INSTANCE;
                onEvent.invoke(customTipTapped);
                result = Unit.INSTANCE;
                break;
            case 17:
                BashV4InteractionEvent.TurnOffAutoTransferClicked turnOffAutoTransfer = BashV4InteractionEvent.TurnOffAutoTransferClicked.INSTANCE;
                onEvent.invoke(turnOffAutoTransfer);
                result = Unit.INSTANCE;
                break;
            case 18:
                BashV4InteractionEvent.EditAutoTransferClicked editAutoTransfer = BashV4InteractionEvent.EditAutoTransferClicked.INSTANCE;
                onEvent.invoke(editAutoTransfer);
                result = Unit.INSTANCE;
                break;
            case 19:
                BashV4InteractionEvent.DismissTurnOffAutoTransferModal dismissTurnOff = BashV4InteractionEvent.DismissTurnOffAutoTransferModal.INSTANCE;
                onEvent.invoke(dismissTurnOff);
                result = Unit.INSTANCE;
                break;
            case 20:
                BashV4InteractionEvent.InfoToastDismissed infoToast = BashV4InteractionEvent.InfoToastDismissed.INSTANCE;
                onEvent.invoke(infoToast);
                result = Unit.INSTANCE;
                break;
            case 21:
                BashV4InteractionEvent.HeaderCloseClicked headerClose = BashV4InteractionEvent.HeaderCloseClicked.INSTANCE;
                onEvent.invoke(headerClose);
                result = Unit.INSTANCE;
                break;
            case 22:
                BashV4InteractionEvent.EditBalanceAlertsClicked editBalanceAlerts = BashV4InteractionEvent.EditBalanceAlertsClicked.INSTANCE;
                onEvent.invoke(editBalanceAlerts);
                result = Unit.INSTANCE;
                break;
            case 23:
                BashV4InteractionEvent.SetupCashOutLinkClicked setupCashOut = BashV4InteractionEvent.SetupCashOutLinkClicked.INSTANCE;
                onEvent.invoke(setupCashOut);
                result = Unit.INSTANCE;
                break;
            case 24:
                BashV4InteractionEvent.EditLsFeeClicked editLsFee = BashV4InteractionEvent.EditLsFeeClicked.INSTANCE;
                onEvent.invoke(editLsFee);
                result = Unit.INSTANCE;
                break;
            case 25:
                BashV4InteractionEvent.EditTipClicked editTip = BashV4InteractionEvent.EditTipClicked.INSTANCE;
                onEvent.invoke(editTip);
                result = Unit.INSTANCE;
                break;
            // Selectors 26 and 27 both send ReturnToLastGoodState; 28 sends CloseScreen.
            case 26:
                ErrorModalInteractionEvent.ReturnToLastGoodState returnToLastGoodState = ErrorModalInteractionEvent.ReturnToLastGoodState.INSTANCE;
                onEvent.invoke(returnToLastGoodState);
                result = Unit.INSTANCE;
                break;
            case 27:
                ErrorModalInteractionEvent.ReturnToLastGoodState returnToLastGoodState2 = ErrorModalInteractionEvent.ReturnToLastGoodState.INSTANCE;
                onEvent.invoke(returnToLastGoodState2);
                result = Unit.INSTANCE;
                break;
            case 28:
                ExitModalInteractionEvent.CloseScreen closeScreen = ExitModalInteractionEvent.CloseScreen.INSTANCE;
                onEvent.invoke(closeScreen);
                result = Unit.INSTANCE;
                break;
            // Catches every value not listed, for example 29, 100 or -1. Adding a case 29 would
            // change what callers that currently pass 29 receive, since they would no longer get
            // KeepEditing.
            default:
                ExitModalInteractionEvent.KeepEditing keepEditing = ExitModalInteractionEvent.KeepEditing.INSTANCE;
                onEvent.invoke(keepEditing);
                result = Unit.INSTANCE;
                break;
        }
        // Always Unit.INSTANCE at this point, because no branch can leave result null.
        return result;
    }
}
