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

    public RalvoRioPayrollCardComposable(String str, String str2, String str3, int i, String str4, String str5, float f, RalvoRioPayrollCardModel.PaycheckStatus paycheckStatus, boolean z, boolean z2, Function0 function0, int i2, int i3) {
        this.$title = str;
        this.$subtitle = str2;
        this.$buttonText = str3;
        this.$labelRes = i;
        this.$footnote = str4;
        this.$ctaUrl = str5;
        this.$completionPercentage = f;
        this.$paycheckStatus = paycheckStatus;
        this.$showProgress = z;
        this.$isHighlighted = z2;
        this.$onClick = function0;
        this.$$changed = i2;
        this.$$default = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 of the stored changed mask is set on every repeat before the mask is updated, and
        // the caller's other bits are kept.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // The defaults mask gets no extra bit, so the parameters that fell back to defaults stay
        // the same as on the first call.
        int defaults = this.$$default;
        String str = this.$title;
        String str2 = this.$subtitle;
        String str3 = this.$buttonText;
        int i2 = this.$labelRes;
        String str4 = this.$footnote;
        String ctaUrl = this.$ctaUrl;
        float f = this.$completionPercentage;
        RalvoRioPayrollCardModel.PaycheckStatus paycheckStatus = this.$paycheckStatus;
        boolean showProgress = this.$showProgress;
        boolean z = this.$isHighlighted;
        Function0 function0 = this.$onClick;
        // Arguments follow the field order one for one, and the composer and both masks come last.
        // The callee's parameters must match this order.
        RalvoRioPayrollCardKt.RalvoRioPayrollCard(str, str2, str3, i2, str4, ctaUrl, f, paycheckStatus, showProgress, z, function0, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
