/*
 * Chooses by kind one of thirty composables from many features, each taking normalised flags, the
 * Composer and one click callback. The same onClick is passed to whichever target kind selects, so
 * each instance always renders the same composable. Flags are per-case constants rather than
 * captured values, and the Integer given to invoke is only cast and unboxed, which throws on null.
 */
package com.ralvorio.card.screens.manualpayment.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.card.screens.settings.views.compose.CardSettingsScreenKt;
import com.ralvorio.cashbackrewards.ui.catalog.CatalogSheetScaffoldKt;
import com.ralvorio.cashout.bankewa.lbatransferout.selecttransferspeed.compose.SelectTransferSpeedViewKt;
import com.ralvorio.cashout.redesign.shared.compose.SharedKt;
import com.ralvorio.creditmonitoring.onboarding.verification.compose.VerificationViewsKt;
import com.ralvorio.ddupgrade.directdeposit.compose.incentives.IncentivesDDSetupBannerKt;
import com.ralvorio.ddupgrade.directdeposit.compose.paychecktile.AwaitingPaycheckFaqContentKt;
import com.ralvorio.ddupgrade.managedirectdeposit.ui.compose.ManageDirectDepositScreenKt;
import com.ralvorio.earninaccount.paycheckrouter.compose.PaycheckRouterTransferSpeedViewKt;
import com.ralvorio.earnings.deletelocation.compose.DeleteLocationViewKt;
import com.ralvorio.earnings.gpsvalueprops.ui.compose.GpsValuePropsViewKt;
import com.ralvorio.fileupload.banktransaction.confirmation.compose.BankTransactionUploadConfirmationViewKt;
import com.ralvorio.home.view.levelup.cards.cardactivationtile.compose.ActivateNowTileKt;
import com.ralvorio.home.view.levelup.cards.cardactivationtile.debug.CardActivationTilesDebugScreenKt;
import com.ralvorio.home.view.levelup.cards.earnincard.debug.RalvoRioCardOnboardingComponentsDebugScreenKt;
import com.ralvorio.kyc.compose.KycPersonalInformationDisclaimerBottomSheetKt;
import com.ralvorio.kyc.compose.MobileCarrierDisclosureBottomSheetKt;
import com.ralvorio.kyc.debug.KycDebugFragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Composable lambdas with a (Composer, Int) signature that re-run the matching composable with the click callback
public final class PreviewScreensLambda implements Function2 {
    /**
     * Values 0 to 28 each select a different composable, and any other value, including negatives,
     * renders the KYC debug back button.
     */
    public final int kind;
    /**
     * Passed as the last argument of every target. The argument order here is flags, Composer,
     * callback, unlike the state-first order of the other wrappers in this package.
     */
    public final Function0 onClick;

    /**
     * Only onClick and kind are kept, and the flags come from constants written into each case.
     */
    public PreviewScreensLambda(Function0 onClick, int unused, int kind) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            // Kind 0 renders the make-a-payment top bar from this package, and kinds 1 to 28 reach
            // composables in other feature packages.
            case 0:
                ((Integer) changed).intValue();
                MakeAPaymentScreenKt.MakeAPaymentTopBar(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), (Composer) composer, onClick);
                return Unit.INSTANCE;
            // Kinds 1 and 2 both come from the card settings file: 1 is the full screen and 2 its
            // top bar.
            case 1:
                ((Integer) changed).intValue();
                CardSettingsScreenKt.CardSettingsScreen(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), (Composer) composer, onClick);
                return Unit.INSTANCE;
            case 2:
                ((Integer) changed).intValue();
                CardSettingsScreenKt.CardSettingsTopBar(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), (Composer) composer, onClick);
                return Unit.INSTANCE;
            // Kind 3 reaches the cashback catalog sheet scaffold, and kind 4 the select transfer
            // speed view for cash out.
            case 3:
                ((Integer) changed).intValue();
                CatalogSheetScaffoldKt.CatalogSheetScaffold(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), (Composer) composer, onClick);
                return Unit.INSTANCE;
            case 4:
                ((Integer) changed).intValue();
                SelectTransferSpeedViewKt.SelectTransferSpeedView(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), (Composer) composer, onClick);
                return Unit.INSTANCE;
            // Kind 5 is the shared cash out top bar.
            case 5:
                ((Integer) changed).intValue();
                SharedKt.SharedTopBar(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), (Composer) composer, onClick);
                return Unit.INSTANCE;
            // Kinds 6 and 7 split the credit monitoring verification views into primary and
            // secondary.
            case 6:
                ((Integer) changed).intValue();
                VerificationViewsKt.VerificationPrimaryView(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), (Composer) composer, onClick);
                return Unit.INSTANCE;
            case 7:
                ((Integer) changed).intValue();
                VerificationViewsKt.VerificationSecondaryView(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), (Composer) composer, onClick);
                return Unit.INSTANCE;
            case 8:
                ((Integer) changed).intValue();
                // The banner gets 3511 as its input to updateChangedFlags instead of 1, so when
                // cases are moved or merged each constant must stay with its own target.
                IncentivesDDSetupBannerKt.IncentivesDDSetupBanner(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3511), (Composer) composer, onClick);
                return Unit.INSTANCE;
            case 9:
                ((Integer) changed).intValue();
                AwaitingPaycheckFaqContentKt.AwaitingPaycheckFaqContent(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), (Composer) composer, onClick);
                return Unit.INSTANCE;
            case 10:
                ((Integer) changed).intValue();
                // The manage direct deposit screen gets 7 as its input, while its top bar in kind
                // 11 gets 1.
                ManageDirectDepositScreenKt.ManageDirectDepositScreen(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7), (Composer) composer, onClick);
                return Unit.INSTANCE;
            case 11:
                ((Integer) changed).intValue();
                ManageDirectDepositScreenKt.ManageDirectDepositTopBar(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), (Composer) composer, onClick);
                return Unit.INSTANCE;
            case 12:
                ((Integer) changed).intValue();
                // Kind 12 is the paycheck router transfer speed view, a separate composable from
                // the select transfer speed view of kind 4.
                PaycheckRouterTransferSpeedViewKt.PaycheckRouterTransferSpeedView(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), (Composer) composer, onClick);
                return Unit.INSTANCE;
            case 13:
                ((Integer) changed).intValue();
                // Kinds 13 and 14 come from the earnings feature: delete location, then GPS value
                // props.
                DeleteLocationViewKt.DeleteLocationView(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), (Composer) composer, onClick);
                return Unit.INSTANCE;
            case 14:
                ((Integer) changed).intValue();
                GpsValuePropsViewKt.GpsValuePropsView(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), (Composer) composer, onClick);
                return Unit.INSTANCE;
            case 15:
                ((Integer) changed).intValue();
                // Kind 15 is the bank transaction upload confirmation view.
                BankTransactionUploadConfirmationViewKt.BankTransactionUploadConfirmationView(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), (Composer) composer, onClick);
                return Unit.INSTANCE;
            case 16:
                ((Integer) changed).intValue();
                // The activate now tile uses 49. Together with 1, 3511 and 7, this makes four
                // distinct flag constants in this switch.
                ActivateNowTileKt.ActivateNowTile(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49), (Composer) composer, onClick);
                return Unit.INSTANCE;
            case 17:
                ((Integer) changed).intValue();
                // Kinds 17 to 19 are home debug composables: the card activation tiles screen,
                // then the card onboarding components screen and its top bar.
                CardActivationTilesDebugScreenKt.CardActivationTilesDebugScreen(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), (Composer) composer, onClick);
                return Unit.INSTANCE;
            case 18:
                ((Integer) changed).intValue();
                RalvoRioCardOnboardingComponentsDebugScreenKt.RalvoRioCardOnboardingComponentsDebugScreen(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), (Composer) composer, onClick);
                return Unit.INSTANCE;
            case 19:
                ((Integer) changed).intValue();
                RalvoRioCardOnboardingComponentsDebugScreenKt.RalvoRioCardOnboardingComponentsDebugTopBar(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), (Composer) composer, onClick);
                return Unit.INSTANCE;
            case 20:
                ((Integer) changed).intValue();
                // Kinds 20 and 21 are KYC bottom sheets: the personal information disclaimer, then
                // the mobile carrier disclosure.
                KycPersonalInformationDisclaimerBottomSheetKt.KycPersonalInformationDisclaimerBottomSheet(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), (Composer) composer, onClick);
                return Unit.INSTANCE;
            case 21:
                ((Integer) changed).intValue();
                MobileCarrierDisclosureBottomSheetKt.MobileCarrierDisclosureBottomSheet(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), (Composer) composer, onClick);
                return Unit.INSTANCE;
            case 22:
                ((Integer) changed).intValue();
                // Kinds 22 to 28 and the default all come from KycDebugFragmentKt: screen, top
                // bar, header, footer, then the action, reset, close and back buttons.
                KycDebugFragmentKt.KycDebugScreen(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), (Composer) composer, onClick);
                return Unit.INSTANCE;
            case 23:
                ((Integer) changed).intValue();
                KycDebugFragmentKt.KycDebugTopBar(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), (Composer) composer, onClick);
                return Unit.INSTANCE;
            case 24:
                ((Integer) changed).intValue();
                KycDebugFragmentKt.KycDebugHeader(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), (Composer) composer, onClick);
                return Unit.INSTANCE;
            case 25:
                ((Integer) changed).intValue();
                KycDebugFragmentKt.KycDebugFooter(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), (Composer) composer, onClick);
                return Unit.INSTANCE;
            case 26:
                ((Integer) changed).intValue();
                KycDebugFragmentKt.KycDebugActionButton(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), (Composer) composer, onClick);
                return Unit.INSTANCE;
            case 27:
                ((Integer) changed).intValue();
                KycDebugFragmentKt.KycDebugResetButton(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), (Composer) composer, onClick);
                return Unit.INSTANCE;
            case 28:
                ((Integer) changed).intValue();
                KycDebugFragmentKt.KycDebugCloseButton(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), (Composer) composer, onClick);
                return Unit.INSTANCE;
            // Any unmatched kind lands here, so an out-of-range kind renders the back button
            // rather than throwing.
            default:
                ((Integer) changed).intValue();
                KycDebugFragmentKt.KycDebugBackButton(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), (Composer) composer, onClick);
                return Unit.INSTANCE;
        }
    }
}
