/*
 * Wraps a single switch on switchField into a no-argument function that reads one static member
 * and returns Unit. The member belongs to a composable-singleton holder class, or, in the default
 * case, to CardActivationInputScreenKt. Nothing that is read is returned or stored, and the result
 * is always Unit.INSTANCE.
 */
package com.ralvorio.card.screens.cardactivation.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CardActivationSingletonProvider implements Function0 {
    public final int switchField;

    public CardActivationSingletonProvider(int switchField) {
        this.switchField = switchField;
    }

    // Each case only touches a static member, which forces the owning class to be initialized.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Cases 0 to 5 cover the input-screen singleton, the max-failure lambda and four
        // success-screen holders; any other switchField reaches the default.
        switch (switchField) {
            case 0:
                // Case 0 reads an object reference, whereas cases 1 to 5 read an int, and the
                // default reads a float.
                ComposableSingletons$CardActivationInputScreenKt$1 instance = ComposableSingletons$CardActivationInputScreenKt$1.instance;
                return unit;
            case 1:
                int maxFailureLambda = ComposableSingletons$CardActivationMaxFailureScreenKt$lambda$90877636$1.zero;
                return unit;
            case 2:
                int successSingleton = ComposableSingletons$RalvoRioCardActivationSuccessScreenKt$1.zero;
                return unit;
            case 3:
                int successLambda1074253654 = ComposableSingletons$RalvoRioCardActivationSuccessScreenKt$lambda$1074253654$1.zero;
                return unit;
            case 4:
                int successLambda1479194363 = ComposableSingletons$RalvoRioCardActivationSuccessScreenKt$lambda$1479194363$1.zero;
                return unit;
            case 5:
                int successLambda294777346 = ComposableSingletons$RalvoRioCardActivationSuccessScreenKt$lambda$294777346$1.zero;
                return unit;
            default:
                // Reads a float field instead of an object or int, but otherwise behaves like the
                // other cases: the value is dropped.
                float illustrationOffset = CardActivationInputScreenKt.illustrationOffsetDp;
                return unit;
        }
    }
}
