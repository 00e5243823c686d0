/*
 * Captures the arguments of a SliderLabelRow call and repeats that call when invoked with a
 * Composer. The arguments are the start, end and spacing floats, two label lambdas and a modifier.
 */
package com.ralvorio.unifiedpayrouter.editpaysplit.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SliderLabelRowContent implements Function2 {

    public final float start;

    public final float end;

    public final androidx.compose.runtime.internal.ComposableLambdaImpl startLabel;

    public final androidx.compose.runtime.internal.ComposableLambdaImpl endLabel;

    public final float spacing;

    public final Modifier modifier;

    /**
     * Parameters arrive as start, end, spacing. The trailing int is not stored, because invoke
     * uses fixed flags instead.
     */
    public SliderLabelRowContent(float f, float f2, float f3, androidx.compose.runtime.internal.ComposableLambdaImpl startLabel, androidx.compose.runtime.internal.ComposableLambdaImpl endLabel, Modifier modifier, int i) {
        this.start = f;
        this.end = f2;
        this.spacing = f3;
        this.startLabel = startLabel;
        this.endLabel = endLabel;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Every replay passes the same fixed flag value rather than anything captured at
        // construction, regardless of how the original call was made. The Integer argument was
        // only checked for null and type.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(28033);
        androidx.compose.runtime.internal.ComposableLambdaImpl startLabel = this.startLabel;
        androidx.compose.runtime.internal.ComposableLambdaImpl endLabel = this.endLabel;
        Modifier modifier = this.modifier;
        SliderLabelRowKt.SliderLabelRow(this.start, this.end, this.spacing, startLabel, endLabel, modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
