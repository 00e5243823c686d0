/*
 * Maps an integer id to one Compose screen function and calls it. The instance is called like a
 * composable lambda with a Composer and an Integer, and invoke switches on the screenId fixed at
 * construction to pick one of 23 top-level functions. Each call passes the same three arguments: a
 * change-flag value derived from the constant 1, the Composer, and the stored content callback. No
 * field changes after construction, so repeated calls on one instance always reach the same
 * function and always return Unit.
 */
package com.ralvorio.kyc.debug;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralvorio.lightningspeed.fragments.compose.E28DebitCardInputScreenKt;
import com.ralvorio.lightningspeed.fragments.compose.UnifiedDebitCardUpsellScreenKt;
import com.ralvorio.linkedaccounts.ui.compose.BankAccountErrorScreenKt;
import com.ralvorio.linkedaccounts.ui.compose.dotmenu.HeaderThreeDotMenuKt;
import com.ralvorio.linkedaccounts.ui.compose.skeleton.LinkedAccountsLoadingSkeletonKt;
import com.ralvorio.onboarding.card.dd.compose.RalvoRioCardDirectDepositExplainerScreenKt;
import com.ralvorio.onboarding.card.earlypay.compose.carousel.EarlyPayCardCarouselPagesKt;
import com.ralvorio.onboarding.card.earlypay.compose.carousel.EarlyPayDisclosuresBottomSheetKt;
import com.ralvorio.onboarding.card.livepay.compose.CashOutDisclosuresContentKt;
import com.ralvorio.onboarding.card.livepay.compose.carousel.RalvoRioCardCarouselPagesKt;
import com.ralvorio.onboarding.multiproduct.productselector.ui.compose.YouAreInAnimationScreenKt;
import com.ralvorio.payperiodmax.ui.compose.PayPeriodMaxCashOutLinkScreenKt;
import com.ralvorio.personalloan.ui.compose.PersonalLoanHeaderKt;
import com.ralvorio.restoreandrecoveries.compose.PayEarlyBottomSheetKt;
import com.ralvorio.savings.jars.kyc.bottomsheet.compose.SavingsKycBottomSheetKt;
import com.ralvorio.support.zendesk.helpcenterv2.compose.HelpCenterScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Implements Function2 so Compose can call it as a two-argument lambda, with the Composer first
 * and an Integer second.
 */
public final class DebugScreenLambda implements Function2 {
    /**
     * Ids 0 to 21 each select a named case. Any other value, including negatives or 22 and above,
     * falls through to the default and calls HelpCenterScreenKt.c.
     */
    public final int screenId;
    /**
     * Passed unchanged as the last argument of whichever function is chosen; this class never
     * invokes it itself.
     */
    public final Function0 content;

    /**
     * The middle int is neither stored nor read; only the callback and the id are kept.
     */
    public DebugScreenLambda(Function0 function0, int unused, int screenId2) {
        this.screenId = screenId2;
        this.content = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Despite the name, this holds the screen id that picks the branch, not any change flags
        // from the caller.
        int $changed = this.screenId;
        // A first argument that is not a Composer throws ClassCastException here. The second
        // argument is only cast and null-checked on the next line, so a null or non-Integer value
        // throws before any screen function runs. Its value never reaches the chosen function.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Ids are positional. For example, 12 to 16 pick five different functions of
        // RalvoRioCardCarouselPagesKt, so renumbering a case changes what an existing caller shows.
        // Every branch passes the same three arguments, so a new screen needs only a new case of
        // the same shape.
        switch ($changed) {
            case 0:
                // Every branch computes its flags from updateChangedFlags(1) on each call rather
                // than forwarding the caller's Integer. The called function therefore sees the
                // same input flags whatever the caller passed.
                KycDebugFragmentKt.j(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.content);
                return Unit.INSTANCE;
            case 1:
                KycDebugFragmentKt.e(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.content);
                return Unit.INSTANCE;
            case 2:
                KycDebugFragmentKt.g(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.content);
                return Unit.INSTANCE;
            case 3:
                E28DebitCardInputScreenKt.a(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.content);
                return Unit.INSTANCE;
            case 4:
                UnifiedDebitCardUpsellScreenKt.d(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.content);
                return Unit.INSTANCE;
            case 5:
                BankAccountErrorScreenKt.b(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.content);
                return Unit.INSTANCE;
            case 6:
                HeaderThreeDotMenuKt.a(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.content);
                return Unit.INSTANCE;
            case 7:
                LinkedAccountsLoadingSkeletonKt.d(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.content);
                return Unit.INSTANCE;
            case 8:
                RalvoRioCardDirectDepositExplainerScreenKt.f(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.content);
                return Unit.INSTANCE;
            case 9:
                EarlyPayCardCarouselPagesKt.b(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.content);
                return Unit.INSTANCE;
            case 10:
                EarlyPayDisclosuresBottomSheetKt.a(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.content);
                return Unit.INSTANCE;
            case 11:
                CashOutDisclosuresContentKt.d(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.content);
                return Unit.INSTANCE;
            case 12:
                RalvoRioCardCarouselPagesKt.e(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.content);
                return Unit.INSTANCE;
            case 13:
                RalvoRioCardCarouselPagesKt.g(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.content);
                return Unit.INSTANCE;
            case 14:
                RalvoRioCardCarouselPagesKt.a(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.content);
                return Unit.INSTANCE;
            case 15:
                RalvoRioCardCarouselPagesKt.b(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.content);
                return Unit.INSTANCE;
            case 16:
                RalvoRioCardCarouselPagesKt.d(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.content);
                return Unit.INSTANCE;
            case 17:
                YouAreInAnimationScreenKt.a(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.content);
                return Unit.INSTANCE;
            case 18:
                PayPeriodMaxCashOutLinkScreenKt.b(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.content);
                return Unit.INSTANCE;
            case 19:
                PersonalLoanHeaderKt.a(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.content);
                return Unit.INSTANCE;
            case 20:
                PayEarlyBottomSheetKt.a(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.content);
                return Unit.INSTANCE;
            case 21:
                SavingsKycBottomSheetKt.a(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.content);
                return Unit.INSTANCE;
            // Reached for every id outside 0 to 21, so an unknown or mistyped id calls
            // HelpCenterScreenKt.c instead of throwing.
            default:
                HelpCenterScreenKt.c(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.content);
                return Unit.INSTANCE;
        }
    }
}
