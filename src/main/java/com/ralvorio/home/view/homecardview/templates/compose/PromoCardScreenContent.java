/*
 * Stores the arguments for one of two unrelated composable calls and replays them when invoked
 * with a Composer and a Number. The first constructor sets variant 0 and keeps the Template6 promo
 * card arguments. The second sets variant 1 and keeps the debit card input screen arguments. The
 * shared Object fields hold a different type per variant, and invoke casts each one back to the
 * type its constructor took. Both branches pass changed, changed1 and defaults on, the first two
 * through updateChangedFlags, and return Unit.INSTANCE.
 */
package com.ralvorio.home.view.homecardview.templates.compose;

import androidx.compose.foundation.layout.r0;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.I0;

import com.ralvorio.home.data.base.models.CloseButton;
import com.ralvorio.home.data.base.models.Message;
import com.ralvorio.home.data.base.models.PromoImage;
import com.ralvorio.lightningspeed.fragments.compose.E28DebitCardInputScreenKt;
import com.ralvorio.lightningspeed.viewmodel.DebitCardViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PromoCardScreenContent implements Function2 {
    public final int variant;
    /**
     * Holds a Message for variant 0 and a Modifier for variant 1. Each Object field below likewise
     * holds one type per variant, and the cast in invoke must match the constructor that filled
     * it.
     */
    public final Object titleOrModifier;
    public final Object subtitleOrViewState;
    public final Object bodyOrPlatformValue;
    public final Object textOrContent;
    public final Object labelOrFirstHandler;
    public final Object imageOrSecondHandler;
    public final Object closeButtonOrThirdHandler;
    public final Object sizeOrFourthHandler;
    /**
     * Typed Function0 in both variants, so it is passed on without a cast, as secondAction is.
     */
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Object alignmentOrThirdAction;
    public final Object paddingOrFifthHandler;
    public final Object firstPairOrFourthAction;
    public final Object secondPairOrFifthAction;
    /**
     * Gets bit 0 set before updateChangedFlags, while changed1 goes through without it.
     */
    public final int changed;
    public final int changed1;
    /**
     * Passed to the composable unchanged, with no updateChangedFlags step.
     */
    public final int defaults;

    /**
     * Parameter order differs from field order. For example, label comes after firstAction yet
     * lands in labelOrFirstHandler. invoke reads fields, so only the mapping from parameters to
     * fields matters.
     */
    public PromoCardScreenContent(Message title, Message subtitle, Message body, String text, PromoImage image, CloseButton closeButton, Function0 firstAction, String label, androidx.compose.ui.unit.f size, androidx.compose.ui.d alignment, r0 padding, kotlin.Pair firstPair, kotlin.Pair secondPair, Function0 secondAction, int changed, int changed1, int defaults) {
        this.variant = 0;
        this.titleOrModifier = title;
        this.subtitleOrViewState = subtitle;
        this.bodyOrPlatformValue = body;
        this.textOrContent = text;
        this.imageOrSecondHandler = image;
        this.closeButtonOrThirdHandler = closeButton;
        this.firstAction = firstAction;
        this.labelOrFirstHandler = label;
        this.sizeOrFourthHandler = size;
        this.alignmentOrThirdAction = alignment;
        this.paddingOrFifthHandler = padding;
        this.firstPairOrFourthAction = firstPair;
        this.secondPairOrFifthAction = secondPair;
        this.secondAction = secondAction;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * Here each parameter lands in the field at the same position, so this constructor's order
     * matches the field declarations.
     */
    public PromoCardScreenContent(Modifier modifier, DebitCardViewState debitCardViewState, I0 platformValue, Function2 content, Function1 firstHandler, Function1 secondHandler, Function1 thirdHandler, Function1 fourthHandler, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function1 fifthHandler, Function0 fourthAction, Function0 fifthAction, int changed, int changed1, int defaults) {
        this.variant = 1;
        this.titleOrModifier = modifier;
        this.subtitleOrViewState = debitCardViewState;
        this.bodyOrPlatformValue = platformValue;
        this.textOrContent = content;
        this.labelOrFirstHandler = firstHandler;
        this.imageOrSecondHandler = secondHandler;
        this.closeButtonOrThirdHandler = thirdHandler;
        this.sizeOrFourthHandler = fourthHandler;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.alignmentOrThirdAction = thirdAction;
        this.paddingOrFifthHandler = fifthHandler;
        this.firstPairOrFourthAction = fourthAction;
        this.secondPairOrFifthAction = fifthAction;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        ((Number) obj2).intValue();
        // variant is only ever 0 or 1 because only the constructors set it, so the default branch
        // serves variant 1.
        switch (i) {
            case 0: {
                // For example, changed 0 becomes 1 and changed 6 becomes 7 before
                // updateChangedFlags.
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int changedFlags1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                Function0 secondAction = this.secondAction;
                // Arguments follow Template6PromoCard's order, in which secondAction comes after
                // the two pairs while firstAction sits right after closeButton.
                Template6PromoCardViewKt.Template6PromoCard((Message) this.titleOrModifier, (Message) this.subtitleOrViewState, (Message) this.bodyOrPlatformValue, (String) this.textOrContent, (PromoImage) this.imageOrSecondHandler, (CloseButton) this.closeButtonOrThirdHandler, this.firstAction, (String) this.labelOrFirstHandler, (androidx.compose.ui.unit.f) this.sizeOrFourthHandler, (androidx.compose.ui.d) this.alignmentOrThirdAction, (r0) this.paddingOrFifthHandler, (kotlin.Pair) this.firstPairOrFourthAction, (kotlin.Pair) this.secondPairOrFifthAction, secondAction, (Composer) obj, changedFlags, changedFlags1, this.defaults);
                return Unit.INSTANCE;
            }
            default: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int changedFlags1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                Function0 fifthAction = (Function0) this.secondPairOrFifthAction;
                // firstAction and secondAction go through without a cast; the other fields are
                // cast back to the types the second constructor took.
                E28DebitCardInputScreenKt.newCardInputView((Modifier) this.titleOrModifier, (DebitCardViewState) this.subtitleOrViewState, (I0) this.bodyOrPlatformValue, (Function2) this.textOrContent, (Function1) this.labelOrFirstHandler, (Function1) this.imageOrSecondHandler, (Function1) this.closeButtonOrThirdHandler, (Function1) this.sizeOrFourthHandler, this.firstAction, this.secondAction, (Function0) this.alignmentOrThirdAction, (Function1) this.paddingOrFifthHandler, (Function0) this.firstPairOrFourthAction, fifthAction, (Composer) obj, changedFlags, changedFlags1, this.defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
