/*
 * Stores the eleven card arguments and two bit masks from one
 * RalvoRioPayrollCardKt.RalvoRioPayrollCard call. When invoked with a Composer, it calls that
 * function again with the same values. The change mask is recomputed on every invoke. The defaults
 * mask is passed on exactly as stored.
 */
package com.ralvorio.home.view.levelup.cards.earninpayroll.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralvorio.home.data.levelup.earninpayroll.RalvoRioPayrollCardModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments of one call to RalvoRioPayrollCardKt.RalvoRioPayrollCard so that call can be repeated later with
 * whatever Composer is passed in.
 */
public final class RalvoRioPayrollCardComposable implements Function2 {
    public final String $employerName;
    public final String $employerLogo;
    public final String $employerInitials;
    public final int $payAmount;
    public final String $paydayStart;
    public final String $paydayEnd;
    public final float $progressFraction;
    public final RalvoRioPayrollCardModel.PaycheckStatus $paycheckStatus;
    public final boolean $showProgress;
    public final boolean $isHighlighted;
    public final Function0 $onCardClick;
    /**
     * Change-tracking bits from the first call. Invoke never forwards this value directly: it sets
     * bit 0 and then passes the result through updateChangedFlags.
     */
    public final int $$changed;
    /**
     * Defaults bit mask from the first call, handed back to RalvoRioPayrollCard unchanged on every
     * invoke.
     */
    public final int $$default;

    /**
     * Parameters follow the card function's own order, with the two masks last. The constructor
     * only stores them and checks nothing.
     */
    public RalvoRioPayrollCardComposable(String employerName, String employerLogo, String employerInitials, int payAmount, String paydayStart, String paydayEnd, float progressFraction, RalvoRioPayrollCardModel.PaycheckStatus paycheckStatus, boolean showProgress, boolean isHighlighted, Function0 onCardClick, int changed, int defaults) {
        this.$employerName = employerName;
        this.$employerLogo = employerLogo;
        this.$employerInitials = employerInitials;
        this.$payAmount = payAmount;
        this.$paydayStart = paydayStart;
        this.$paydayEnd = paydayEnd;
        this.$progressFraction = progressFraction;
        this.$paycheckStatus = paycheckStatus;
        this.$showProgress = showProgress;
        this.$isHighlighted = isHighlighted;
        this.$onCardClick = onCardClick;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The first argument must be a Composer; any other type fails here with a
        // ClassCastException.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming Integer is ignored and the stored mask is used instead, with its lowest bit
        // set, which Compose treats as a forced call. For example, a stored 0b110 becomes 0b111
        // before updateChangedFlags adjusts it.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int defaults = this.$$default;
        // Every captured field is forwarded in constructor order, so only the Composer and the
        // recomputed mask differ from the first call.
        RalvoRioPayrollCardKt.RalvoRioPayrollCard(this.$employerName, this.$employerLogo, this.$employerInitials, this.$payAmount, this.$paydayStart, this.$paydayEnd, this.$progressFraction, this.$paycheckStatus, this.$showProgress, this.$isHighlighted, this.$onCardClick, composer, changed, defaults);
        // The composable yields nothing, so invoke returns Unit.
        return Unit.INSTANCE;
    }
}
