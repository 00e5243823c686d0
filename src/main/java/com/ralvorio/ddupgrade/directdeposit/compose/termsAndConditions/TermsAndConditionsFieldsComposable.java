/*
 * Stores eight arguments and, each time it is invoked with a Composer, calls
 * TermsAndConditionsV2Kt.TermsInfoSection with them and returns Unit. It works like
 * TermsAndConditionsContentComposable, except that it carries no close callback.
 */
package com.ralvorio.ddupgrade.directdeposit.compose.termsAndConditions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralvorio.ddupgrade.directdeposit.compose.states.RalvoRioCardTermsAndConditionsData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TermsAndConditionsFieldsComposable implements Function2 {
    public final RalvoRioCardTermsAndConditionsData cardData;
    public final int changedFlags;
    public final int bodyRes;
    public final int titleRes;
    public final boolean showDisclosure;
    public final boolean showSecondary;
    public final String title;
    public final String subtitle;

    /**
     * Parameter order (title, subtitle, booleans, card data, titleRes, bodyRes, flags) differs
     * from the field declaration order; callers must follow this constructor order.
     */
    public TermsAndConditionsFieldsComposable(String title, String subtitle, boolean showDisclosure, boolean showSecondary, RalvoRioCardTermsAndConditionsData ralvoRioCardTermsAndConditionsData, int titleRes, int bodyRes, int changedFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.showDisclosure = showDisclosure;
        this.showSecondary = showSecondary;
        this.cardData = ralvoRioCardTermsAndConditionsData;
        this.titleRes = titleRes;
        this.bodyRes = bodyRes;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The second invoke argument is not read. Flags come only from the captured value with bit
        // 0 forced on, so stored 4 yields 5 before updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        String title = this.title;
        String subtitle = this.subtitle;
        int titleRes = this.titleRes;
        int bodyRes = this.bodyRes;
        // Unlike the TermsAndConditionsContent call, nothing sits between bodyRes and the composer
        // here.
        TermsAndConditionsV2Kt.TermsInfoSection(title, subtitle, this.showDisclosure, this.showSecondary, this.cardData, titleRes, bodyRes, composer, changed);
        return Unit.INSTANCE;
    }
}
