/*
 * Compose content lambda that redraws the balance threshold slider: it captures the slider's
 * spacing, label text, two int values and selection callback, and on each invoke passes them
 * unchanged to balanceThresholdSlider together with the supplied Composer.
 */
package com.ralvorio.balanceshieldv4.autotransfersettings.ui.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AutoTransferSettingsViewsContent implements Function2 {
    public final Function1 onSelected;
    public final float spacing;
    public final String text;
    public final int firstValue;
    public final int secondValue;

    public AutoTransferSettingsViewsContent(float spacing, String text, int firstValue, int secondValue, Function1 onSelected, int flags) {
        this.spacing = spacing;
        this.text = text;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.onSelected = onSelected;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // updateChangedFlags(1) supplies the slider's change mask from a constant, independent of
        // the changed argument.
        BashV4AutoTransferSettingsViewsKt.balanceThresholdSlider(this.spacing, this.text, this.firstValue, this.secondValue, this.onSelected, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
