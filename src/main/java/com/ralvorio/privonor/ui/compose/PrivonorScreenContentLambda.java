/*
 * Wraps one of thirty composable branches as a Kotlin function of a Composer and an Integer, so
 * one class can serve many calls that each need only a Function1 callback and an int. The index
 * set by the constructor selects the branch in invoke. In most branches the stored int is a
 * changed mask that gets bit 0 set and goes through updateChangedFlags, but branch 19 forwards it
 * as an ordinary argument. The Integer argument is cast and null-checked, but its value is never
 * read.
 */
package com.ralvorio.privonor.ui.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.card.screens.autopay.upsell.compose.AutopayUpsellScreenKt;
import com.ralvorio.card.screens.cardexplainer.compose.CardUpgradeValuePropScreenKt;
import com.ralvorio.card.screens.howitworks.compose.CardOnboardingDisclosureViewKt;
import com.ralvorio.card.screens.termsandconditions.compose.CardTermsAndConditionsScreenKt;
import com.ralvorio.card.screens.termsandconditions.compose.components.pricingterms.PricingAndTermsSectionKt;
import com.ralvorio.card.screens.termsandconditions.compose.components.pricingterms.RedesignTermsSectionKt;
import com.ralvorio.cashout.cashoutupsell.compose.CashoutUpsellScreenKt;
import com.ralvorio.ddupgrade.directdeposit.compose.DirectDepositSetupScreenV2Kt;
import com.ralvorio.ddupgrade.directdeposit.compose.MpoTermsAndConditionsScreenKt;
import com.ralvorio.ddupgrade.directdeposit.compose.NeobankDDHowItWorksFullScreenKt;
import com.ralvorio.ddupgrade.directdeposit.compose.termsAndConditions.TermsAndConditionsV2Kt;
import com.ralvorio.ddupgrade.directdeposit.compose.valueprop.EarlyPayUpgradeValuePropScreenV2Kt;
import com.ralvorio.ddupgrade.payroll.compose.PayrollEarlyPayExplainerScreenKt;
import com.ralvorio.ddupgrade.payroll.compose.PayrollEarlyPayUpsellScreenKt;
import com.ralvorio.earlypay.getstarted.compose.EarlyPayGetStartedScreenKt;
import com.ralvorio.home.view.homecardview.templates.compose.EarlyPayHeroCardKt;
import com.ralvorio.home.view.levelup.cards.cardactivationtile.compose.ActivationErrorTileKt;
import com.ralvorio.onboarding.card.dd.compose.RalvoRioCardDirectDepositExplainerScreenKt;
import com.ralvorio.onboarding.card.livepay.compose.CashOutDisclosuresContentKt;
import com.ralvorio.onboarding.card.shared.compose.ExplainerScreenKt;
import com.ralvorio.onboarding.linkdirectdeposit.compose.LinkDirectDepositScreenKt;
import com.ralvorio.onboarding.neobankdepositallset.compose.NeobankDepositAllSetScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PrivonorScreenContentLambda implements Function2 {
    /**
     * Branch selector for invoke. Values 0 through 28 pick a named case, and any other value,
     * negatives included, falls to the default branch.
     */
    public final int index;
    /**
     * Acts as the changed mask for every branch except 19. In that branch it is passed unchanged
     * as the first argument of EarlyPayHeroCardKt.a, and the mask becomes the constant 1.
     */
    public final int value;
    /**
     * The single-argument callback is forwarded unchanged to whichever composable the index
     * selects; it is never invoked in this class.
     */
    public final Function1 callback;

    /**
     * Always selects branch 19, so the first int reaches EarlyPayHeroCardKt.a as data rather than
     * as a mask. Unlike the other constructors, it takes the int before the callback.
     */
    public PrivonorScreenContentLambda(int value, Function1 function1, int i) {
        this.index = 19;
        this.value = value;
        this.callback = function1;
    }

    /**
     * Fixed to branch 0, the PrivonorHeaderKt.b call. Here the int is the mask, so passing 6 makes
     * invoke send updateChangedFlags(7).
     */
    public PrivonorScreenContentLambda(Function1 function1, int i) {
        this.index = 0;
        this.callback = function1;
        this.value = i;
    }

    /**
     * The general form: i is the mask and i2 the branch. For example, (cb, 0, 21) later calls
     * RalvoRioCardDirectDepositExplainerScreenKt.c with updateChangedFlags(1).
     */
    public PrivonorScreenContentLambda(Function1 function1, int i, int i2) {
        this.index = i2;
        this.callback = function1;
        this.value = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int index = this.index;
        Composer composer = (Composer) obj;
        Integer integer = (Integer) obj2;
        // Each case is wrapped in its own block so that every branch can declare its own local
        // named changed.
        switch (index) {
            case 0:
                {
                    // getClass here and intValue in other branches have the same effect: each
                    // throws NullPointerException on a null Integer, and the value itself is
                    // discarded.
                    integer.getClass();
                    // ORing 1 sets bit 0 before updateChangedFlags runs. A stored 0 becomes 1, and
                    // a stored 5 stays 5.
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
                    // The argument order is callback, composer, mask, and every branch except 19
                    // keeps that order.
                    PrivonorHeaderKt.b(this.callback, composer, changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    integer.intValue();
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
                    AutopayUpsellScreenKt.e(this.callback, composer, changed);
                    return Unit.INSTANCE;
                }
            // Indices 2 and 3 both go to CardUpgradeValuePropScreenKt, through e and b
            // respectively.
            case 2:
                {
                    integer.getClass();
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
                    CardUpgradeValuePropScreenKt.e(this.callback, composer, changed);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    integer.getClass();
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
                    CardUpgradeValuePropScreenKt.b(this.callback, composer, changed);
                    return Unit.INSTANCE;
                }
            // Index 4 goes to CardOnboardingDisclosureViewKt.d and index 5 to
            // CardTermsAndConditionsScreenKt.g.
            case 4:
                {
                    integer.intValue();
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
                    CardOnboardingDisclosureViewKt.d(this.callback, composer, changed);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    integer.intValue();
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
                    CardTermsAndConditionsScreenKt.g(this.callback, composer, changed);
                    return Unit.INSTANCE;
                }
            // Indices 6 and 7 reach the two pricing-terms section files, PricingAndTermsSectionKt
            // and RedesignTermsSectionKt, calling a in each.
            case 6:
                {
                    integer.getClass();
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
                    PricingAndTermsSectionKt.a(this.callback, composer, changed);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    integer.getClass();
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
                    RedesignTermsSectionKt.a(this.callback, composer, changed);
                    return Unit.INSTANCE;
                }
            // Index 8 is the only branch that targets CashoutUpsellScreenKt.
            case 8:
                {
                    integer.intValue();
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
                    CashoutUpsellScreenKt.d(this.callback, composer, changed);
                    return Unit.INSTANCE;
                }
            // Indices 9 through 12 cover the direct deposit screens: setup, MPO terms, the
            // how-it-works screen and the V2 terms, each with its own entry.
            case 9:
                {
                    integer.intValue();
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
                    DirectDepositSetupScreenV2Kt.f(this.callback, composer, changed);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    integer.intValue();
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
                    MpoTermsAndConditionsScreenKt.a(this.callback, composer, changed);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    integer.intValue();
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
                    NeobankDDHowItWorksFullScreenKt.b(this.callback, composer, changed);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    integer.getClass();
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
                    TermsAndConditionsV2Kt.d(this.callback, composer, changed);
                    return Unit.INSTANCE;
                }
            // Indices 13 and 14 share EarlyPayUpgradeValuePropScreenV2Kt through i and e.
            // ImageStringContentLambda and StringDataContentLambda also call into that file, with
            // other argument shapes.
            case 13:
                {
                    integer.intValue();
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
                    EarlyPayUpgradeValuePropScreenV2Kt.i(this.callback, composer, changed);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    integer.intValue();
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
                    EarlyPayUpgradeValuePropScreenV2Kt.e(this.callback, composer, changed);
                    return Unit.INSTANCE;
                }
            // Indices 15 and 16 both call PayrollEarlyPayExplainerScreenKt, through f and b.
            case 15:
                {
                    integer.getClass();
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
                    PayrollEarlyPayExplainerScreenKt.f(this.callback, composer, changed);
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    integer.getClass();
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
                    PayrollEarlyPayExplainerScreenKt.b(this.callback, composer, changed);
                    return Unit.INSTANCE;
                }
            // Index 17 goes to PayrollEarlyPayUpsellScreenKt.d and index 18 to
            // EarlyPayGetStartedScreenKt.f.
            case 17:
                {
                    integer.getClass();
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
                    PayrollEarlyPayUpsellScreenKt.d(this.callback, composer, changed);
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    integer.intValue();
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
                    EarlyPayGetStartedScreenKt.f(this.callback, composer, changed);
                    return Unit.INSTANCE;
                }
            // This is the only branch that passes the int as a separate leading argument, ahead of
            // the callback. A stored 6 therefore reaches EarlyPayHeroCardKt.a as 6 and is not
            // merged into the flags.
            case 19:
                {
                    integer.getClass();
                    // The mask is the constant 1 because value is not a mask in this branch; ORing
                    // it in would mix data into the changed flags.
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    EarlyPayHeroCardKt.a(this.value, this.callback, composer, changed);
                    return Unit.INSTANCE;
                }
            // Index 20 goes to ActivationErrorTileKt.a and index 21 to
            // RalvoRioCardDirectDepositExplainerScreenKt.c.
            case 20:
                {
                    integer.intValue();
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
                    ActivationErrorTileKt.a(this.callback, composer, changed);
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    integer.intValue();
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
                    RalvoRioCardDirectDepositExplainerScreenKt.c(this.callback, composer, changed);
                    return Unit.INSTANCE;
                }
            // Indices 22 and 23 both call CashOutDisclosuresContentKt, through b and c.
            case 22:
                {
                    integer.getClass();
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
                    CashOutDisclosuresContentKt.b(this.callback, composer, changed);
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    integer.getClass();
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
                    CashOutDisclosuresContentKt.c(this.callback, composer, changed);
                    return Unit.INSTANCE;
                }
            // Index 24 is the only entry into ExplainerScreenKt, through d.
            case 24:
                {
                    integer.intValue();
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
                    ExplainerScreenKt.d(this.callback, composer, changed);
                    return Unit.INSTANCE;
                }
            // Indices 25 to 28 are four LinkDirectDepositScreenKt entries, reached in the order d,
            // b, k, c.
            case 25:
                {
                    integer.intValue();
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
                    LinkDirectDepositScreenKt.d(this.callback, composer, changed);
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    integer.intValue();
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
                    LinkDirectDepositScreenKt.b(this.callback, composer, changed);
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    integer.intValue();
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
                    LinkDirectDepositScreenKt.k(this.callback, composer, changed);
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    integer.intValue();
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
                    LinkDirectDepositScreenKt.c(this.callback, composer, changed);
                    return Unit.INSTANCE;
                }
            // Reached for index 29 and above and for any negative index, so an index outside 0 to
            // 28 renders NeobankDepositAllSetScreenKt.b instead of throwing.
            default:
                {
                    integer.intValue();
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
                    // Uses the same callback, composer, mask order and the same bit-0 OR as the
                    // numbered branches.
                    NeobankDepositAllSetScreenKt.b(this.callback, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
