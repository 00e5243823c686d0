/*
 * Packs six no-argument actions into one Function0, chosen by the index given at construction.
 * Each action touches a static member of a Compose UI class for the why-tip explanation and then
 * returns Unit.
 */
package com.ralvorio.cashout.whytipexplanation.compose;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WhyTipComposableLambda implements Function0 {
    /**
     * Fixed at construction and never changed. Values 0 to 4 pick one singleton holder class each,
     * and any other value falls to the default branch.
     */
    public final int index;

    public WhyTipComposableLambda(int i) {
        this.index = i;
    }

    // Each branch only reads a static field, which initializes the referenced class.
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0:
                {
                    int stable = ComposableSingletons$WhyTipExplanationUIKt$1.$stable;
                    return unit;
                }
            case 1:
                {
                    int stable2 = ComposableSingletons$WhyTipExplanationUIKt$2.$stable;
                    return unit;
                }
            case 2:
                {
                    int stable3 = ComposableSingletons$WhyTipExplanationUIKt$3.$stable;
                    return unit;
                }
            case 3:
                {
                    int stable4 = ComposableSingletons$WhyTipExplanationUIKt$lambda$1406537510$1.$stable;
                    return unit;
                }
            case 4:
                {
                    int stable5 = ComposableSingletons$WhyTipExplanationUIKt$lambda$335949043$1.$stable;
                    return unit;
                }
            // Catches every index outside 0 to 4, for example 5 or -1, and reads the explanation
            // paragraph list of WhyTipExplanationUIKt instead of a holder class.
            default:
                {
                    List explanationParagraphs = WhyTipExplanationUIKt.explanationParagraphs;
                    return unit;
                }
        }
    }
}
