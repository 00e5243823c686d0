/*
 * Holds every argument for TermsAndConditionsV2Kt.TermsAndConditionsContent and repeats that call
 * each time it is invoked with a Composer. The constructor only stores its nine arguments. invoke
 * casts its first argument to Composer, derives new changed flags from the stored ones, forwards
 * everything in the callee's parameter order and returns Unit.
 */
package com.ralvorio.ddupgrade.directdeposit.compose.termsAndConditions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralvorio.ddupgrade.directdeposit.compose.states.RalvoRioCardTermsAndConditionsData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TermsAndConditionsContentComposable implements Function2 {
    public final RalvoRioCardTermsAndConditionsData cardData;
    /**
     * Flags given at construction; invoke reads only this value, with bit 0 set, and never its own
     * second argument.
     */
    public final int changedFlags;
    public final int bodyRes;
    public final boolean showDisclosure;
    public final int titleRes;
    public final boolean showSecondary;
    public final String title;
    public final String subtitle;
    public final Function0 onClose;

    public TermsAndConditionsContentComposable(String title, String subtitle, boolean showDisclosure, boolean showSecondary, RalvoRioCardTermsAndConditionsData ralvoRioCardTermsAndConditionsData, int titleRes, int bodyRes, Function0 onClose, int changedFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.showDisclosure = showDisclosure;
        this.showSecondary = showSecondary;
        this.cardData = ralvoRioCardTermsAndConditionsData;
        this.titleRes = titleRes;
        this.bodyRes = bodyRes;
        this.onClose = onClose;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 is ORed in before updateChangedFlags sees the value: stored flags 6 become 7,
        // while stored flags 7 stay 7.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        String title = this.title;
        String subtitle = this.subtitle;
        int bodyRes = this.bodyRes;
        Function0 onClose = this.onClose;
        // The order must match the callee: title, subtitle, the two booleans, card data, titleRes,
        // bodyRes, the close callback, then composer and flags. Swapping the two int resources
        // would still compile but pass the wrong resources.
        TermsAndConditionsV2Kt.TermsAndConditionsContent(title, subtitle, this.showDisclosure, this.showSecondary, this.cardData, this.titleRes, bodyRes, onClose, composer, changed);
        return Unit.INSTANCE;
    }
}
