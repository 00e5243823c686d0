package com.ralvorio.earlypay.earlypayaccountactivity.compose;

import androidx.compose.runtime.Composer;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;

/**
 * Kind 0 renders a LabelValueRow from two strings. Any other kind renders a ChartEntry from a Pair
 * value. The kind fixes how content is cast back.
 */
public final class SectionContentLambda implements Function2 {
    public final int kind;
    public final Serializable content;
    public final String text;

    /**
     * Kind 0 always stores a String in content, so invoke can cast it back to String.
     */
    public SectionContentLambda(String text, String content, int changed) {
        this.kind = 0;
        this.text = text;
        this.content = content;
    }

    /**
     * Kind 1 stores the Pair value in content, and invoke casts it back to Pair.
     */
    public SectionContentLambda(Pair data, String text, int changed) {
        this.kind = 1;
        this.content = data;
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The cast above throws if changedArg is null or not an Integer. Its value is not used
        // after that.
        switch (i) {
            case 0:
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                CommonComponentsKt.LabelValueRow(this.text, (String) this.content, composer, changed);
                return Unit.INSTANCE;
            default:
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                PastPaycheckChartKt.ChartEntry((Pair) this.content, this.text, composer, changedFlags);
                return Unit.INSTANCE;
        }
    }
}
