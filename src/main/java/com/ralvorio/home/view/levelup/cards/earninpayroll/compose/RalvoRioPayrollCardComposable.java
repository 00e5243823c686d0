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
    public final String $title;
    public final String $subtitle;
    public final String $buttonText;
    public final int $labelRes;
    public final String $footnote;
    public final String $ctaUrl;
    public final float $completionPercentage;
    public final RalvoRioPayrollCardModel.PaycheckStatus $paycheckStatus;
    public final boolean $showProgress;
    public final boolean $isHighlighted;
    public final Function0 $onClick;
    public final int $$changed;
    public final int $$default;

    public RalvoRioPayrollCardComposable(String title, String subtitle, String buttonText, int labelRes, String footnote, String ctaUrl, float completionPercentage, RalvoRioPayrollCardModel.PaycheckStatus paycheckStatus, boolean showProgress, boolean isHighlighted, Function0 onClick, int changed, int defaults) {
        this.$title = title;
        this.$subtitle = subtitle;
        this.$buttonText = buttonText;
        this.$labelRes = labelRes;
        this.$footnote = footnote;
        this.$ctaUrl = ctaUrl;
        this.$completionPercentage = completionPercentage;
        this.$paycheckStatus = paycheckStatus;
        this.$showProgress = showProgress;
        this.$isHighlighted = isHighlighted;
        this.$onClick = onClick;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 of the stored changed mask is set on every repeat before the mask is updated, and
        // the caller's other bits are kept.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // The defaults mask gets no extra bit, so the parameters that fell back to defaults stay
        // the same as on the first call.
        int defaults = this.$$default;
        // Arguments follow the field order one for one, and the composer and both masks come last.
        // The callee's parameters must match this order.
        RalvoRioPayrollCardKt.RalvoRioPayrollCard(this.$title, this.$subtitle, this.$buttonText, this.$labelRes, this.$footnote, this.$ctaUrl, this.$completionPercentage, this.$paycheckStatus, this.$showProgress, this.$isHighlighted, this.$onClick, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
