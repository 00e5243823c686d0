/*
 * Stores the arguments of one of four composable calls and replays the matching call when Compose
 * invokes it: classId 0 calls TipDial, 1 calls SliderContent, 2 calls renderExplainer, and every
 * other value calls CashOutPropValueScreen. Each constructor sets classId and spreads its
 * arguments over the same untyped slots state, options, content, extra, callback and trailing,
 * using a different layout per constructor. invoke casts each slot back with the layout for its
 * classId. A slot read with the wrong layout throws ClassCastException, so any new constructor
 * must keep its slot assignment in step with its branch in invoke.
 */
package com.ralvorio.cashout.nesttipdial.ui.compose;

import androidx.compose.foundation.interaction.l;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ralvorio.cashout.nesttipdial.data.NestTipDialColors;
import com.ralvorio.core.models.Cents;
import com.ralvorio.design_system.components.input.slider.DSSlider;
import com.ralvorio.design_system.components.input.slider.SliderKt;
import com.ralvorio.onboarding.card.shared.carousel.CarouselCtaLabel;
import com.ralvorio.onboarding.card.shared.carousel.compose.CarouselExplainerScreenKt;
import com.ralvorio.onboarding.signupmotivator.compose.CashOutPropValueScreenKt;
import com.ralvorio.onboarding.signupmotivator.compose.CashOutPropValueViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.s0;

// Recomposition callback shared by four composables; the changed flags are fixed per classId.
public final class NestTipDialSectionComposable implements Function2 {
    public final int classId;
    /**
     * Holds the minimum Cents for 0, the slider state for 1, the page state for 2 and the view
     * model for 3.
     */
    public final Object state;
    /**
     * Holds the maximum Cents for 0, the slider properties for 1, the CTA label for 2 and the
     * first action for 3.
     */
    public final Object options;
    /**
     * Holds the amounts list for 0, the modifier for 1, the items list for 2 and the second action
     * for 3.
     */
    public final Object content;
    /**
     * Holds the colors for 0, onFinished for 1, the text for 2 and the third action for 3.
     */
    public final Object extra;
    /**
     * Cast to Function1 for classId 0, 1 and 2, and to Function0 for the default branch.
     */
    public final kotlin.e callback;
    /**
     * Holds onChange for 0, the interaction source for 1, the composable lambda for 2 and the last
     * action for 3.
     */
    public final Object trailing;
    /**
     * Passed as the boolean argument in every branch, unchanged.
     */
    public final boolean flag;

    public NestTipDialSectionComposable(Cents minAmount, Cents maxAmount, List amounts, NestTipDialColors colors, Function1 callback, Function1 onChange, boolean flag, int changed) {
        this.classId = 0;
        this.state = minAmount;
        this.options = maxAmount;
        this.content = amounts;
        this.extra = colors;
        this.callback = callback;
        this.trailing = onChange;
        this.flag = flag;
    }

    public NestTipDialSectionComposable(CashOutPropValueViewModel viewModel, boolean flag, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 callback, Function0 lastAction, int changed) {
        this.classId = 3;
        this.state = viewModel;
        this.flag = flag;
        this.options = firstAction;
        this.content = secondAction;
        this.extra = thirdAction;
        this.callback = callback;
        this.trailing = lastAction;
    }

    /**
     * onFinished goes into extra and the modifier into content, which matches the casts in the
     * classId 1 branch.
     */
    public NestTipDialSectionComposable(DSSlider.State sliderState, boolean flag, DSSlider.Properties properties, Modifier modifier, Function1 callback, Function0 onFinished, l interactionSource, int changed) {
        this.classId = 1;
        this.state = sliderState;
        this.flag = flag;
        this.options = properties;
        this.content = modifier;
        this.callback = callback;
        this.extra = onFinished;
        this.trailing = interactionSource;
    }

    /**
     * items goes into content and pageState into state, the reverse of how the other constructors
     * use these slots, matching the renderExplainer call.
     */
    public NestTipDialSectionComposable(List items, boolean flag, Function1 callback, s0 pageState, CarouselCtaLabel ctaLabel, String text, androidx.compose.runtime.internal.ComposableLambdaImpl composable, int changed) {
        this.classId = 2;
        this.content = items;
        this.flag = flag;
        this.callback = callback;
        this.state = pageState;
        this.options = ctaLabel;
        this.extra = text;
        this.trailing = composable;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int id = this.classId;
        Unit unit = Unit.INSTANCE;
        switch (id) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                NestTipDialViewsKt.TipDial((Cents) this.state, (Cents) this.options, (List) this.content, (NestTipDialColors) this.extra, (Function1) this.callback, (Function1) this.trailing, this.flag, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(24577));
                return unit;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                SliderKt.SliderContent((DSSlider.State) this.state, this.flag, (DSSlider.Properties) this.options, (Modifier) this.content, (Function1) this.callback, (Function0) this.extra, (l) this.trailing, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1572865));
                return unit;
            case 2:
                Composer composer3 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                CarouselExplainerScreenKt.renderExplainer((List) this.content, this.flag, (Function1) this.callback, (s0) this.state, (CarouselCtaLabel) this.options, (String) this.extra, (androidx.compose.runtime.internal.ComposableLambdaImpl) this.trailing, composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1572865));
                return unit;
            // Reached by any classId besides 0, 1 and 2; among the constructors shown, only the
            // CashOutPropValueViewModel one sets such a value (3).
            default:
                Composer composer4 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                CashOutPropValueScreenKt.CashOutPropValueScreen((CashOutPropValueViewModel) this.state, this.flag, (Function0) this.options, (Function0) this.content, (Function0) this.extra, (Function0) this.callback, (Function0) this.trailing, composer4, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }
}
