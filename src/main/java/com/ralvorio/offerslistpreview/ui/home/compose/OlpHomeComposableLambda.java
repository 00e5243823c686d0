/*
 * Stores the arguments for one of two Compose calls and replays that call when Compose invokes it
 * with a Composer. Each constructor fixes the variant and takes its arguments in the target
 * function's parameter order, so invoke can cast each field back to the type that constructor
 * stored and pass it straight through. Both branches rebuild the change flags from the stored
 * values, not from the number handed to invoke, and return Unit.
 */
package com.ralvorio.offerslistpreview.ui.home.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import coil.f;

import com.ralvorio.settings.employer.SettingsEmployerState;
import com.ralvorio.settings.employer.v2.compose.WorkAndEarningsInfoScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.e;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared composable lambda: variant 0 draws the category pager, variant 1 the work and earnings screen.
public final class OlpHomeComposableLambda implements Function2 {
    /**
     * Only the constructors set this: the List constructor sets 0 and the SettingsEmployerState
     * constructor sets 1; invoke treats any value other than 0 as 1.
     */
    public final int variant;
    public final Object subject;
    public final boolean flag;
    public final kotlin.jvm.functions.Function0 firstAction;
    public final kotlin.jvm.functions.Function0 secondAction;
    /**
     * Typed as Object because the variants store different things here: in variant 0 firstExtra is
     * a String and secondExtra the f value, and in variant 1 both are Function0 actions.
     */
    public final Object firstExtra;
    public final Object secondExtra;
    public final e thirdExtra;
    public final e fourthExtra;
    public final e fifthExtra;
    public final e sixthExtra;
    public final Function1 callback;
    /**
     * There are two flag words because both target functions take two; only changed gets its
     * lowest bit forced on in invoke, while changed1 is passed on unchanged.
     */
    public final int changed;
    public final int changed1;

    public OlpHomeComposableLambda(SettingsEmployerState subject, boolean flag, kotlin.jvm.functions.Function0 firstAction, kotlin.jvm.functions.Function0 secondAction, kotlin.jvm.functions.Function0 firstExtra, kotlin.jvm.functions.Function0 secondExtra, kotlin.jvm.functions.Function0 thirdExtra, kotlin.jvm.functions.Function0 fourthExtra, kotlin.jvm.functions.Function0 fifthExtra, kotlin.jvm.functions.Function0 sixthExtra, Function1 callback, int changed, int changed1) {
        this.variant = 1;
        this.subject = subject;
        this.flag = flag;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.firstExtra = firstExtra;
        this.secondExtra = secondExtra;
        this.thirdExtra = thirdExtra;
        this.fourthExtra = fourthExtra;
        this.fifthExtra = fifthExtra;
        this.sixthExtra = sixthExtra;
        this.callback = callback;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * Arguments follow CategoryPagerSectionKt.a's parameter order, not the field declaration
     * order; for example, the String second argument is stored in firstExtra.
     */
    public OlpHomeComposableLambda(List subject, String firstExtra, boolean flag, f secondExtra, Function2 thirdExtra, kotlin.jvm.functions.Function0 firstAction, Function1 callback, kotlin.jvm.functions.Function0 secondAction, Function1 fourthExtra, Function1 fifthExtra, Function1 sixthExtra, int changed, int changed1) {
        this.variant = 0;
        this.subject = subject;
        this.firstExtra = firstExtra;
        this.flag = flag;
        this.secondExtra = secondExtra;
        this.thirdExtra = thirdExtra;
        this.firstAction = firstAction;
        this.callback = callback;
        this.secondAction = secondAction;
        this.fourthExtra = fourthExtra;
        this.fifthExtra = fifthExtra;
        this.sixthExtra = sixthExtra;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int variant = this.variant;
        Composer composer = (Composer) composerObject;
        switch (variant) {
            case 0:
                {
                    ((Integer) changedObject).intValue();
                    // Example: a stored changed of 6 becomes 6 | 1 = 7 before updateChangedFlags
                    // sees it; the lowest bit is set whatever changed held.
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
                    // A cast that does not match what the constructor stored, such as a subject
                    // that is not a List, throws ClassCastException before anything is drawn.
                    CategoryPagerSectionKt.a((List) this.subject, (String) firstExtra, flag, (f) secondExtra, (Function2) thirdExtra, firstAction, callback, secondAction, (Function1) fourthExtra,
                            (Function1) fifthExtra, (Function1) this.sixthExtra, composer, updatedChanged, updatedChanged1);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ((Integer) changedObject).getClass();
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
                    // In this variant sixthExtra holds the last Function0 action, which is passed
                    // just before the callback.
                    kotlin.jvm.functions.Function0 lastAction = (kotlin.jvm.functions.Function0) this.sixthExtra;
                    Function1 listener = callback;
                    WorkAndEarningsInfoScreenKt.f((SettingsEmployerState) this.subject, flag, firstAction, secondAction, (kotlin.jvm.functions.Function0) firstExtra,
                            (kotlin.jvm.functions.Function0) secondExtra, (kotlin.jvm.functions.Function0) thirdExtra, (kotlin.jvm.functions.Function0) fourthExtra,
                            (kotlin.jvm.functions.Function0) fifthExtra, lastAction, listener, composer, updatedChanged, updatedChanged1);
                    return Unit.INSTANCE;
                }
        }
    }
}
