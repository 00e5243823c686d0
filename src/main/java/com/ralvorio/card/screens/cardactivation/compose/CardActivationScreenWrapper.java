/*
 * A shared Compose restart lambda for composables that take one int plus a Composer and changed
 * flags. The variant selects the target, from CardActivationInputScreenKt.attemptsRemainingLabel
 * at 0 through EarlyPayHeroCardKt.EarlyPayHeroSection at 11, and any other value reaches
 * ProfileSettingsScreenKt.previewAmountCashedOutRow. The one-argument constructor fixes variant 12
 * for that last case, where the int field holds changed flags rather than a composable argument.
 */
package com.ralvorio.card.screens.cardactivation.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralvorio.cashout.cashoutvalueprop.compose.CashOutValuePropScreenKt;
import com.ralvorio.cashout.higherdailymax.compose.HigherDailyMaxMessageUiKt;
import com.ralvorio.cashout.higherdailymax.takeover.compose.HigherDailyMaxTakeoverV2ScreenKt;
import com.ralvorio.ddupgrade.managedirectdeposit.ui.compose.DashboardPaycheckSummaryCardKt;
import com.ralvorio.ddupgrade.paydayexperiencev2.compose.AddedCardAvailableBalanceScreenKt;
import com.ralvorio.ddupgrade.paydayexperiencev2.compose.DepositSpendScreenKt;
import com.ralvorio.ddupgrade.paydayexperiencev2.compose.PieChartRecapKt;
import com.ralvorio.ddupgrade.paydayexperiencev2.compose.RecapScreenKt;
import com.ralvorio.ddupgrade.paydayexperiencev2.compose.RepaymentScreenKt;
import com.ralvorio.design_system.components.containers.tile_flow.TileFlowKt;
import com.ralvorio.home.view.homecardview.templates.compose.EarlyPayHeroCardKt;
import com.ralvorio.settings.compose.ProfileSettingsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardActivationScreenWrapper implements Function2 {
    public final int variant;
    public final int value;

    /**
     * For variants 0 to 11, value is passed as the chosen composable's first argument, and the
     * flags are rebuilt from the constant 1.
     */
    public CardActivationScreenWrapper(int value, int unused, int variant) {
        this.variant = variant;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (i) {
            case 0: {
                // Cases 0 to 11 pass only the force bit, so the callee's flags never depend on
                // value.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                CardActivationInputScreenKt.attemptsRemainingLabel(this.value, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                CashOutValuePropScreenKt.ValuePropSection(this.value, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                HigherDailyMaxMessageUiKt.LottieAnimation(this.value, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                HigherDailyMaxTakeoverV2ScreenKt.AnimatedMoneyAmount(this.value, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                DashboardPaycheckSummaryCardKt.PaycheckSummarySection(this.value, composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                AddedCardAvailableBalanceScreenKt.AvailableBalanceSection(this.value, composer, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                DepositSpendScreenKt.DepositSpendSection(this.value, composer, flags);
                return Unit.INSTANCE;
            }
            case 7: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                // Variants 7 and 8 reach similarly named composables, fadingDollar and
                // FadingDollar, in two different recap files, so their case order is what tells
                // them apart.
                PieChartRecapKt.fadingDollar(this.value, composer, flags);
                return Unit.INSTANCE;
            }
            case 8: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                RecapScreenKt.FadingDollar(this.value, composer, flags);
                return Unit.INSTANCE;
            }
            case 9: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                RepaymentScreenKt.RepaymentSection(this.value, composer, flags);
                return Unit.INSTANCE;
            }
            case 10: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                TileFlowKt.TileFlowSection(this.value, composer, flags);
                return Unit.INSTANCE;
            }
            case 11: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                EarlyPayHeroCardKt.EarlyPayHeroSection(this.value, composer, flags);
                return Unit.INSTANCE;
            }
            // Here value is not a composable argument. It is OR-ed with 1 and turned into flags,
            // so a value of 6 becomes 7 before updateChangedFlags, and previewAmountCashedOutRow
            // gets only the composer and those flags.
            default:
                ProfileSettingsScreenKt.previewAmountCashedOutRow(composer, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Pins variant 12 so that invoke always takes the fallback branch. The single argument is the
     * caller's changed mask, not data for the composable.
     */
    public CardActivationScreenWrapper(int value) {
        this.variant = 12;
        this.value = value;
    }
}
