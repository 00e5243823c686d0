/*
 * Renders one of eighteen composables chosen by kind, passing the two stored callbacks, the
 * Composer from the first argument and a changed-flags value fixed per branch. Unlike
 * FlaggedScreenRouter, it keeps no flags in its fields. Most branches pass updateChangedFlags(1),
 * kind 5 passes 439 and kind 16 passes 55. The boxed changed argument is unboxed and ignored, and
 * each branch returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralvorio.autorefinance.ui.AutoRefinanceBottomSheetKt;
import com.ralvorio.card.screens.activation.splitfunnel.compose.PaycheckRouterIntroScreenKt;
import com.ralvorio.card.screens.settings.views.compose.CardSettingsScreenKt;
import com.ralvorio.card.screens.viewcarddetails.views.compose.ViewCardDetailsScreenKt;
import com.ralvorio.cashout.bankewa.onboarding.compose.BankedEWAExplainerScreenKt;
import com.ralvorio.ddupgrade.directdeposit.compose.DDBelowThresholdScreenKt;
import com.ralvorio.ddupgrade.directdeposit.compose.DebitCardUpsellScreenKt;
import com.ralvorio.earninaccount.paycheckrouter.compose.PaycheckRouterSettingsScreenKt;
import com.ralvorio.earnings.tracking.ui.compose.OnboardingViewPage1Kt;
import com.ralvorio.earnings.tracking.ui.compose.OnboardingViewPage2Kt;
import com.ralvorio.jobchange.ui.compose.UploadBankTransactionEntryScreenKt;
import com.ralvorio.notificationcenter.compose.NotificationCenterContentKt;
import com.ralvorio.onboarding.card.livepay.compose.carousel.RalvoRioCardCarouselPagesKt;
import com.ralvorio.subscriptions.recurringtransferout.calendar.ui.compose.RtoCalendarViewsKt;
import com.ralvorio.subscriptions.recurringtransferout.summary.ui.compose.RtoSummaryScreenKt;
import com.ralvorio.support.zendesk.helpcenterv2.compose.HelpCenterScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenRouter implements Function2 {
    // Selects which composable invoke() renders
    public final int kind;
    /**
     * First callback argument of every target composable; it is forwarded, never invoked here.
     */
    public final Function0 onPrimary;
    /**
     * Second callback argument, forwarded in the same position for every kind.
     */
    public final Function0 onSecondary;

    /**
     * Stores kind and the two callbacks. Kind is not range-checked, so values outside 0 to 16
     * later render HelpCenterScreenKt.PageHeader.
     */
    public ScreenRouter(Function0 onPrimaryButtonClicked, Function0 onSecondaryButtonClicked, int flags, int kind) {
        this.kind = kind;
        this.onPrimary = onPrimaryButtonClicked;
        this.onSecondary = onSecondaryButtonClicked;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        // Requires a Composer as the first argument; otherwise the cast throws a
        // ClassCastException.
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The changed argument unboxed above only has to be a Number; its value plays no part in
        // the flags passed below.
        Function0 onPrimaryButtonClicked = this.onPrimary;
        Function0 onSecondaryButtonClicked = this.onSecondary;
        // Each case keeps the order first callback, second callback, composer, flags, so the
        // callbacks' order must match each target's parameter order.
        switch (kind) {
            case 0:
                // The constant 1 has only bit 0 set, so every branch that uses it forwards the
                // same flags, whatever the caller passed.
                AddDebitCardScreen.AddDebitCardSheet(onPrimaryButtonClicked, onSecondaryButtonClicked, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                AutoRefinanceBottomSheetKt.AutoRefinanceBottomSheetContent(onPrimaryButtonClicked, onSecondaryButtonClicked, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                PaycheckRouterIntroScreenKt.PaycheckRouterIntroContent(onPrimaryButtonClicked, onSecondaryButtonClicked, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                CardSettingsScreenKt.CardPayment(onPrimaryButtonClicked, onSecondaryButtonClicked, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                ViewCardDetailsScreenKt.Header(onPrimaryButtonClicked, onSecondaryButtonClicked, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                // Kind 5 passes 439 instead of 1. Like 1 it is odd, so bit 0 is still set, but
                // other bits are set too.
                BankedEWAExplainerScreenKt.ExplainerContent(onPrimaryButtonClicked, onSecondaryButtonClicked, composer, RecomposeScopeImplKt.updateChangedFlags(439));
                return Unit.INSTANCE;
            case 6:
                DDBelowThresholdScreenKt.DDBelowThresholdContent(onPrimaryButtonClicked, onSecondaryButtonClicked, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 7:
                DebitCardUpsellScreenKt.DebitCardUpsellContent(onPrimaryButtonClicked, onSecondaryButtonClicked, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 8:
                PaycheckRouterSettingsScreenKt.PaycheckRouterHeader(onPrimaryButtonClicked, onSecondaryButtonClicked, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 9:
                OnboardingViewPage1Kt.OnboardingViewPage1(onPrimaryButtonClicked, onSecondaryButtonClicked, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 10:
                OnboardingViewPage2Kt.OnboardingViewPage2(onPrimaryButtonClicked, onSecondaryButtonClicked, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 11:
                // Kind 11 calls the full UploadBankTransactionEntryScreen, while
                // FlaggedScreenRouter's kind 11 calls the Content function from the same file.
                UploadBankTransactionEntryScreenKt.UploadBankTransactionEntryScreen(onPrimaryButtonClicked, onSecondaryButtonClicked, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 12:
                NotificationCenterContentKt.Header(onPrimaryButtonClicked, onSecondaryButtonClicked, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 13:
                // Kinds 13 and 14 both target RalvoRioCardCarouselPagesKt, selecting between two
                // disclosure pages.
                RalvoRioCardCarouselPagesKt.DisclosuresWithFaqPage(onPrimaryButtonClicked, onSecondaryButtonClicked, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 14:
                RalvoRioCardCarouselPagesKt.DisclosuresFeesPage(onPrimaryButtonClicked, onSecondaryButtonClicked, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 15:
                RtoCalendarViewsKt.PageHeaderSection(onPrimaryButtonClicked, onSecondaryButtonClicked, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 16:
                // Kind 16 passes 55, another odd constant, so bit 0 stays set here as well.
                RtoSummaryScreenKt.RtoSummaryPageHeader(onPrimaryButtonClicked, onSecondaryButtonClicked, composer, RecomposeScopeImplKt.updateChangedFlags(55));
                return Unit.INSTANCE;
            // Reached by any kind other than 0 to 16, including negatives.
            default:
                HelpCenterScreenKt.PageHeader(onPrimaryButtonClicked, onSecondaryButtonClicked, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
