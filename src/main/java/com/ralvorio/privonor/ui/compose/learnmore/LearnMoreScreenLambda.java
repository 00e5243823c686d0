/*
 * Replays one of eight composables that take a title and a subtitle, using the two StringData
 * values and changed-flag bits stored when the lambda was made. When invoke receives a Composer,
 * it casts it, ignores the Integer argument apart from unboxing it, and derives the flags the same
 * way in every branch: the stored bits ORed with 1, then passed through updateChangedFlags. Only
 * the target function differs between branches, and those targets sit in different feature
 * packages. Only LearnMoreModal belongs to this package.
 */
package com.ralvorio.privonor.ui.compose.learnmore;

import androidx.compose.runtime.Composer;

import com.ralvorio.bankconnection.manualaccountlinking.compose.SharedBankScreenContentKt;
import com.ralvorio.bankconnection.manualaccountlinking.verifybank.compose.VerifyBankScreenKt;
import com.ralvorio.card.screens.autopay.faq.AutoPayFaqScreenKt;
import com.ralvorio.carinsurance.compose.PersonalDetailsScreenKt;
import com.ralvorio.design_system.resources.StringData;
import com.ralvorio.earlypay.earlypayaccountactivity.compose.EarlyPayAccountActivityBottomSheetKt;
import com.ralvorio.lightningspeed.fragments.compose.E28LearnMoreBottomSheetKt;
import com.ralvorio.savings.automation.setup.compose.AutoSavingsConfirmationScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes one of several title/subtitle composables, chosen by selector.
 */
public final class LearnMoreScreenLambda implements Function2 {
    /**
     * Values 0 to 6 each pick one target, and any other value, including negatives, renders
     * AutoSavingsConfirmationScreenKt.InfoRow.
     */
    public final int selector;

    /**
     * Passed unchanged as the first argument to whichever composable is chosen.
     */
    public final StringData title;
    public final StringData subtitle;
    /**
     * Bits captured from the original call; each replay sets the lowest bit before conversion, for
     * example stored 6 becomes 6 | 1 = 7, and stored 7 stays 7.
     */
    public final int changedFlags;

    /**
     * Stores all four values without checking them; the text arguments are only used once invoke
     * runs.
     */
    public LearnMoreScreenLambda(StringData title, StringData subtitle, int changedFlags, int selector) {
        this.selector = selector;
        this.title = title;
        this.subtitle = subtitle;
        this.changedFlags = changedFlags;
    }

    /**
     * The second argument has to be an Integer, or the unboxing cast throws ClassCastException
     * before any composable runs.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Object result = null;
        switch (selector) {
            // Selector 0 renders this package's LearnMoreModal, and selectors 1 and 2 render
            // TitleAndSubtitle functions from two different bank-linking screens.
            case 0:
                Composer composer0 = (Composer) p1;
                ((Integer) p2).intValue();
                int changed0 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                LearnMoreModalKt.LearnMoreModal(this.title, this.subtitle, composer0, changed0);
                result = Unit.INSTANCE;
                break;
            case 1:
                Composer composer1 = (Composer) p1;
                ((Integer) p2).intValue();
                int changed1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SharedBankScreenContentKt.TitleAndSubtitle(this.title, this.subtitle, composer1, changed1);
                result = Unit.INSTANCE;
                break;
            case 2:
                Composer composer2 = (Composer) p1;
                ((Integer) p2).intValue();
                int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                VerifyBankScreenKt.TitleAndSubtitle(this.title, this.subtitle, composer2, changed2);
                result = Unit.INSTANCE;
                break;
            // Selectors 3 to 6 render the autopay accordion item, the personal detail row, the
            // key-value row and the learn-more item, in that order.
            case 3:
                Composer composer3 = (Composer) p1;
                ((Integer) p2).intValue();
                int changed3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AutoPayFaqScreenKt.autoPayAccordionItem(this.title, this.subtitle, composer3, changed3);
                result = Unit.INSTANCE;
                break;
            case 4:
                Composer composer4 = (Composer) p1;
                ((Integer) p2).intValue();
                int changed4 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                PersonalDetailsScreenKt.PersonalDetailRow(this.title, this.subtitle, composer4, changed4);
                result = Unit.INSTANCE;
                break;
            case 5:
                Composer composer5 = (Composer) p1;
                ((Integer) p2).intValue();
                int changed5 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                EarlyPayAccountActivityBottomSheetKt.KeyValueRow(this.title, this.subtitle, composer5, changed5);
                result = Unit.INSTANCE;
                break;
            case 6:
                Composer composer6 = (Composer) p1;
                ((Integer) p2).intValue();
                int changed6 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                E28LearnMoreBottomSheetKt.LearnMoreItem(this.title, this.subtitle, composer6, changed6);
                result = Unit.INSTANCE;
                break;
            // Handles every value outside 0 to 6, not only 7.
            default:
                Composer composer7 = (Composer) p1;
                ((Integer) p2).intValue();
                int changed7 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AutoSavingsConfirmationScreenKt.InfoRow(this.title, this.subtitle, composer7, changed7);
                result = Unit.INSTANCE;
                break;
        }
        // Always Unit.INSTANCE, because every branch assigns it.
        return result;
    }
}
