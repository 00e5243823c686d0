/*
 * A shared Compose restart lambda for many composables from different features, each taking just a
 * Modifier, a Composer and changed flags. The variant set at construction selects which one runs.
 * Variants run from CardActivationInputScreenKt.illustration at 0 through
 * StatementPreviewScreenKt.LoadingState at 27, and every other value falls through to
 * StatementPreviewScreenKt.ErrorState. The incoming changed argument is cast and otherwise
 * ignored, and the flags handed on are built from constants.
 */
package com.ralvorio.card.screens.cardactivation.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ralvorio.card.screens.cardactivationtakeover.compose.CardActivationTakeoverScreenKt;
import com.ralvorio.card.screens.intercept.compose.LivePayInterceptScreenKt;
import com.ralvorio.card.screens.intercept.compose.LivePayJoinInterceptScreenKt;
import com.ralvorio.creditmonitoring.details.compose.CreditMonitoringToolTipKt;
import com.ralvorio.creditmonitoring.details.compose.CreditScoreDashboardCardKt;
import com.ralvorio.ddupgrade.directdeposit.compose.DirectDepositFormDownloadScreenKt;
import com.ralvorio.ddupgrade.directdeposit.compose.ExplainerV2Kt;
import com.ralvorio.ddupgrade.directdeposit.compose.incentives.EarlyPayIncentivesV2TakeoverScreenKt;
import com.ralvorio.ddupgrade.directdeposit.compose.termsAndConditions.TermsAndConditionsV2Kt;
import com.ralvorio.ddupgrade.paydayexperiencev2.compose.PieChartRecapKt;
import com.ralvorio.ddupgrade.views.DDUpgradeStickyButtonKt;
import com.ralvorio.earninpayroll.ui.compose.PayoutCashoutRepaidLoadingSkeletonScreenKt;
import com.ralvorio.fileupload.compose.PhotoGridKt;
import com.ralvorio.home.view.levelup.cards.cardactivationtile.compose.ActivationBoostTileKt;
import com.ralvorio.notificationcenter.compose.NotificationCenterContentKt;
import com.ralvorio.onboarding.multiproduct.productselector.ui.compose.OnboardingNotificationPermissionPrimerFullScreenDialogKt;
import com.ralvorio.productdiscovery.ui.compose.ProductExploreScreenKt;
import com.ralvorio.promotions.presentation.compose.PromoLoadingCardComponentKt;
import com.ralvorio.savingsv2.viewjar.compose.ViewJarBodyKt;
import com.ralvorio.statements.fragments.compose.StatementPreviewScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardActivationModifierWrapper implements Function2 {
    public final int variant;
    public final Modifier modifier;

    /**
     * Only the modifier and variant are stored, so invoke never sees the caller's original changed
     * flags.
     */
    public CardActivationModifierWrapper(Modifier modifier, int unused, int variant) {
        this.variant = variant;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Each variant maps to one fixed composable, so renumbering a case makes existing
        // construction sites draw a different composable. Adding a target means adding a new case
        // and using its number where the wrapper is built.
        switch (i) {
            // Variants 0 to 2 belong to this package's card activation input and max-failure
            // screens.
            case 0: {
                // updateChangedFlags(1) sets only the force bit, so the callee runs its body
                // instead of skipping on unchanged inputs.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                CardActivationInputScreenKt.illustration(this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                CardActivationMaxFailureScreenKt.MaxFailureTextLabels(this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                CardActivationMaxFailureScreenKt.MaxFailureImage(this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            // From variant 3 onward the targets live in other feature packages, so this class must
            // compile against every one of them.
            case 3: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                CardActivationTakeoverScreenKt.Illustration(this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                LivePayInterceptScreenKt.LogoImage(this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            // Variants 5 and 6 both target the live pay join intercept screen, while variant 4
            // targets the plain live pay intercept screen.
            case 5: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                LivePayJoinInterceptScreenKt.textSection(this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                LivePayJoinInterceptScreenKt.logoImage(this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            // Variants 7 and 8 are the two arrow pieces of the credit monitoring tooltip, and
            // variant 9 is the dashboard card's loading placeholder.
            case 7: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                CreditMonitoringToolTipKt.ArrowIcon(this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 8: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                CreditMonitoringToolTipKt.StartArrow(this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 9: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                CreditScoreDashboardCardKt.LoadingPlaceholder(this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            // Variants 10 and 11 cover the error and loading states of the direct deposit form
            // download screen.
            case 10: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                DirectDepositFormDownloadScreenKt.ErrorLabel(this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 11: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                DirectDepositFormDownloadScreenKt.LoadingIndicator(this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 12: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                ExplainerV2Kt.ExplainerBackground(this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 13: {
                // Unlike most cases, this one passes 7 rather than 1 into updateChangedFlags, so
                // this callee gets a different starting mask. Keep the value when editing.
                int flags = RecomposeScopeImplKt.updateChangedFlags(7);
                EarlyPayIncentivesV2TakeoverScreenKt.Illustration(this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 14: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                TermsAndConditionsV2Kt.TermsImage(this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 15: {
                // Like variant 13, this case passes 7, while the sibling TermsImage at variant 14
                // passes 1.
                int flags = RecomposeScopeImplKt.updateChangedFlags(7);
                TermsAndConditionsV2Kt.TermsLogo(this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            // PieChartRecapKt is also used by CardActivationScreenWrapper, but there through an
            // int-taking composable rather than a Modifier one.
            case 16: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                PieChartRecapKt.noActivityMessage(this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 17: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                DDUpgradeStickyButtonKt.DDUpgradeStickyBackground(this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 18: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                PayoutCashoutRepaidLoadingSkeletonScreenKt.CashoutSkeletonItem(this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 19: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                PhotoGridKt.photoPlaceholder(this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 20: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                ActivationBoostTileKt.ActivationBoostImage(this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            // NotificationCenterContentKt.LoadingState here and
            // StatementPreviewScreenKt.LoadingState at variant 27 share a name, so the qualifying
            // class alone decides which screen a variant reaches.
            case 21: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                NotificationCenterContentKt.EmptyState(this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 22: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                NotificationCenterContentKt.LoadingState(this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 23: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                OnboardingNotificationPermissionPrimerFullScreenDialogKt.PermissionPrimerIllustration(this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            // The callee names at variants 24, 16, 19, 5 and 6 start in lower case, and the calls
            // must match them exactly as declared.
            case 24: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                ProductExploreScreenKt.showPageHeader(this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 25: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                PromoLoadingCardComponentKt.PromoLoadingCard(this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 26: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                ViewJarBodyKt.ViewJarWarning(this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            // Variant 27 is the last explicit number. Anything higher goes to the default branch.
            case 27: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                StatementPreviewScreenKt.LoadingState(this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            // Any variant above 27, or a negative one, lands here and draws the statement error
            // state instead of throwing, so a mistyped variant shows the wrong composable
            // silently.
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                StatementPreviewScreenKt.ErrorState(this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
