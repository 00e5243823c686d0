/*
 * Holds a label, a click callback and a flag word; when the Compose runtime invokes it with a
 * Composer and an Integer, it redraws exactly one composable picked by caseIndex. The three
 * constructors set the same four fields, and the first one always fixes caseIndex to 15. Every
 * branch except 15 passes updated flags, the composer, the label and the callback in that order,
 * and then returns Unit.INSTANCE. Branch 15 orders its arguments differently. The fields are
 * final, so repeated invocations redraw with the same captured values.
 */
package com.ralvorio.accountactivity.screens.filter.views.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralvorio.authentication.usl.compose.UslWebViewScreenKt;
import com.ralvorio.balanceshieldv4.alerts.compose.BashV4AlertsSettingsKt;
import com.ralvorio.cashout.earnincentralaccountexplainer.compose.failure.RalvoRioCentralAccountFailureCtaKt;
import com.ralvorio.creditmonitoring.details.compose.CreditScoreDetailsViewKt;
import com.ralvorio.documents.ui.LetterNoticeItemKt;
import com.ralvorio.documents.ui.ListHeaderKt;
import com.ralvorio.documents.ui.shared.DocumentCenterLoadingKt;
import com.ralvorio.earninaccount.paycheckrouter.compose.PaycheckRouterSupportScreenKt;
import com.ralvorio.fileupload.banktransaction.confirmation.compose.BankTransactionUploadErrorViewKt;
import com.ralvorio.home.view.levelup.cards.cardactivationtile.compose.ActivationTileComponentsKt;
import com.ralvorio.home.view.levelup.cards.earlypayincentives.compose.EarlyPayIncentiveCardKt;
import com.ralvorio.landing.compose.BlockedAccessLandingScreenKt;
import com.ralvorio.onboarding.card.earlypay.compose.carousel.EarlyPayHowItWorksContentKt;
import com.ralvorio.promotions.presentation.ui.debug.PromotionCrossSellDebugFragmentKt;
import com.ralvorio.savings.intro.screens.SavingsTermsLegalBottomSheetKt;
import com.ralvorio.unifiedpayrouter.shared.compose.PreauthorizedEftModalKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback that calls one of several (String, callback) composables, chosen by case index.
 */
public final class ComposableCallWrapper implements Function2 {
    /**
     * Selects the branch in invoke. The values 0 to 15 name specific composables. Any other value,
     * negative ones included, falls through to PreauthorizedEftModal.
     */
    public final int caseIndex;
    /**
     * Flag word captured from the original call. Most branches OR in 1 and pass the result through
     * updateChangedFlags, but branch 15 hands it unmodified to SavingsTermsLegalBottomSheet as its
     * first argument.
     */
    public final int changedFlags;
    public final String label;
    public final Function0 onClick;

    /**
     * Fixed to branch 15, so the flags given here reach SavingsTermsLegalBottomSheet unchanged as
     * its leading argument, not as the trailing changed-flags argument.
     */
    public ComposableCallWrapper(int changedFlags, String label, Function0 onClick, int ignored) {
        this.caseIndex = 15;
        this.changedFlags = changedFlags;
        this.label = label;
        this.onClick = onClick;
    }

    /**
     * Sets the same four fields as the next constructor and differs only in parameter order, so
     * invoke behaves the same whichever one built the object.
     */
    public ComposableCallWrapper(String label, Function0 onClick, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.label = label;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    public ComposableCallWrapper(Function0 onClick, String label, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.onClick = onClick;
        this.label = label;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both casts are checked at run time: a first argument that is not a Composer, or a second
        // that is not an Integer, throws ClassCastException before any branch runs.
        Composer composer = (Composer) obj;
        Integer integer = (Integer) obj2;
        // Example: caseIndex 4 with changedFlags 6 calls ScoreDetailsHeader with
        // updateChangedFlags(7). caseIndex 20 lands in default and shows PreauthorizedEftModal.
        switch (this.caseIndex) {
            case 0:
                // getClass here, like intValue in other branches, only dereferences the Integer
                // and discards the result, so a null second argument throws NullPointerException
                // before anything is drawn.
                integer.getClass();
                // ORing in 1 sets bit 0 before updateChangedFlags adjusts the word. Flags 6 become
                // 7, while flags that are already odd, such as 7, are unchanged by the OR.
                RalvorioFilterPillKt.FilterPill(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.label, this.onClick);
                return Unit.INSTANCE;
            case 1:
                integer.intValue();
                UslWebViewScreenKt.ErrorContent(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.label, this.onClick);
                return Unit.INSTANCE;
            case 2:
                integer.intValue();
                BashV4AlertsSettingsKt.AlertSettingRow(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.label, this.onClick);
                return Unit.INSTANCE;
            case 3:
                integer.intValue();
                RalvoRioCentralAccountFailureCtaKt.ctaButton(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.label, this.onClick);
                return Unit.INSTANCE;
            case 4:
                integer.intValue();
                CreditScoreDetailsViewKt.ScoreDetailsHeader(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.label, this.onClick);
                return Unit.INSTANCE;
            case 5:
                integer.getClass();
                LetterNoticeItemKt.LetterNoticeItem(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.label, this.onClick);
                return Unit.INSTANCE;
            case 6:
                integer.intValue();
                ListHeaderKt.ListHeader(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.label, this.onClick);
                return Unit.INSTANCE;
            case 7:
                integer.intValue();
                DocumentCenterLoadingKt.DocumentCenterLoading(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.label, this.onClick);
                return Unit.INSTANCE;
            case 8:
                integer.intValue();
                PaycheckRouterSupportScreenKt.SupportItem(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.label, this.onClick);
                return Unit.INSTANCE;
            case 9:
                integer.getClass();
                BankTransactionUploadErrorViewKt.BankTransactionUploadErrorView(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.label, this.onClick);
                return Unit.INSTANCE;
            case 10:
                integer.getClass();
                ActivationTileComponentsKt.DismissButton(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.label, this.onClick);
                return Unit.INSTANCE;
            case 11:
                integer.getClass();
                EarlyPayIncentiveCardKt.EarlyPayIncentiveCard(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.label, this.onClick);
                return Unit.INSTANCE;
            case 12:
                integer.getClass();
                BlockedAccessLandingScreenKt.BlockedAccessLandingScreen(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.label, this.onClick);
                return Unit.INSTANCE;
            case 13:
                integer.intValue();
                EarlyPayHowItWorksContentKt.TitleWithCloseButton(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.label, this.onClick);
                return Unit.INSTANCE;
            case 14:
                integer.getClass();
                PromotionCrossSellDebugFragmentKt.DebugButton(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.label, this.onClick);
                return Unit.INSTANCE;
            case 15:
                integer.getClass();
                // The stored flags go first and unmodified, and the composer sits fourth. Only the
                // constant 1 goes through updateChangedFlags, and it is passed last.
                SavingsTermsLegalBottomSheetKt.SavingsTermsLegalBottomSheet(this.changedFlags, this.label, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Reached for every caseIndex outside 0 to 15, so an unexpected index still draws a
            // composable instead of throwing.
            default:
                integer.intValue();
                PreauthorizedEftModalKt.PreauthorizedEftModal(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.label, this.onClick);
                return Unit.INSTANCE;
        }
    }
}
