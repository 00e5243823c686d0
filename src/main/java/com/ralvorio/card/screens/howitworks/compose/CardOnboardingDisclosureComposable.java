/*
 * Compose callback that redraws a disclosure text with a captured event handler. Variant 0 calls
 * showDisclosureWithLinks and any other value calls showAlternateDisclosure; both get the text,
 * the handler, the Composer and the stored changed flags with bit 0 set.
 */
package com.ralvorio.card.screens.howitworks.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CardOnboardingDisclosureComposable implements Function2 {
    public final int variant;
    public final Function1 onEvent;
    public final int changed;
    public final String text;

    /**
     * The text and handler are passed unchanged to whichever disclosure composable the variant
     * selects.
     */
    public CardOnboardingDisclosureComposable(String text, Function1 onEvent, int changed, int variant) {
        this.variant = variant;
        this.text = text;
        this.onEvent = onEvent;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Only 0 gives the linked disclosure; 1, 2 or -1 all give the alternate one.
        switch (this.variant) {
            case 0:
                // OR with 1 sets the lowest flag bit whatever the stored value, so 4 becomes 5 and
                // 5 stays 5.
                CardOnboardingDisclosureViewKt.showDisclosureWithLinks(this.text, this.onEvent, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                CardOnboardingDisclosureViewKt.showAlternateDisclosure(this.text, this.onEvent, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
