/*
 * Wraps one call to a debit card input content composable as a Compose two-argument function,
 * keeping every argument that call needs in final fields. The constructors set the variant
 * themselves: the first sets 0, while the second, which takes onSubmit fourth in its parameter
 * list, sets 1. On invoke, the Composer comes from the first argument and the second is ignored.
 * The stored changed value is combined with 1 and passed through updateChangedFlags. Both target
 * functions receive the same argument order, with the flags and the default mask first and enabled
 * last.
 */
package com.ralvorio.lightningspeed.fragments.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.data.lightningspeed.model.PostDebitCardResponseModel;
import com.ralvorio.design_system.resources.StringData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Variant 0 renders the E28 card input content, variant 1 the settings one.
public final class DebitCardInputContent implements Function2 {
    /**
     * Only the two constructors assign this field, so it is always 0 or 1, and value 1 reaches the
     * default branch.
     */
    public final int variant;
    public final boolean enabled;
    public final StringData title;
    public final StringData description;
    public final StringData buttonText;
    public final StringData secondaryButtonText;
    public final PostDebitCardResponseModel.DebitCardIssueTypeModel issueType;
    public final Function1 onSubmit;
    public final Function0 onSkip;
    /**
     * Changed flags from the call site; invoke ORs in 1 before passing them on, so a stored 6, for
     * example, becomes 7 before updateChangedFlags sees it.
     */
    public final int changed;
    /**
     * Passed through unchanged as the second argument of the content call.
     */
    public final int defaultFlags;

    /**
     * The order enabled, title, description, buttonText, secondaryButtonText, issueType, onSubmit,
     * onSkip tells this constructor apart from the second one, which takes onSubmit fourth.
     */
    public DebitCardInputContent(boolean enabled, StringData title, StringData description, StringData buttonText, StringData secondaryButtonText,
            PostDebitCardResponseModel.DebitCardIssueTypeModel issueType, Function1 onSubmit, Function0 onSkip, int changed, int defaultFlags) {
        variant = 0;
        this.enabled = enabled;
        this.title = title;
        this.description = description;
        this.buttonText = buttonText;
        this.secondaryButtonText = secondaryButtonText;
        this.issueType = issueType;
        this.onSubmit = onSubmit;
        this.onSkip = onSkip;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Putting onSubmit right after description is what selects this constructor, and with it the
     * settings content; the fields stored are the same as in the first constructor.
     */
    public DebitCardInputContent(boolean enabled, StringData title, StringData description, Function1 onSubmit, StringData buttonText, StringData secondaryButtonText,
            PostDebitCardResponseModel.DebitCardIssueTypeModel issueType, Function0 onSkip, int changed, int defaultFlags) {
        variant = 1;
        this.enabled = enabled;
        this.title = title;
        this.description = description;
        this.onSubmit = onSubmit;
        this.buttonText = buttonText;
        this.secondaryButtonText = secondaryButtonText;
        this.issueType = issueType;
        this.onSkip = onSkip;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // changed | 1 keeps the caller's bits and sets the lowest one; both branches
                    // compute the same value.
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Function0 onSkip = this.onSkip;
                    int defaultFlags = this.defaultFlags;
                    boolean enabled = this.enabled;
                    StringData title = this.title;
                    StringData description = this.description;
                    StringData buttonText = this.buttonText;
                    StringData secondaryButtonText = this.secondaryButtonText;
                    // The content function takes the Composer third and issueType fourth, then the
                    // four strings, then onSkip before onSubmit, and enabled last.
                    E28DebitCardInputScreenKt.DebitCardInputContent(flags, defaultFlags, composer, this.issueType, title, description, buttonText, secondaryButtonText, onSkip, this.onSubmit, enabled);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Function0 onSkip = this.onSkip;
                    int defaultFlags = this.defaultFlags;
                    boolean enabled = this.enabled;
                    StringData title = this.title;
                    StringData description = this.description;
                    Function1 onSubmit = this.onSubmit;
                    StringData buttonText = this.buttonText;
                    StringData secondaryButtonText = this.secondaryButtonText;
                    // The argument order matches the E28 call exactly; only the target function
                    // differs.
                    SettingsDebitCardInputScreenKt.DebitCardInputContent(flags, defaultFlags, composer, this.issueType, title, description, buttonText, secondaryButtonText, onSkip, onSubmit, enabled);
                    return Unit.INSTANCE;
                }
        }
    }
}
