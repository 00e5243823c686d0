/*
 * Wraps one of two Compose calls, a tab page through TabPageContentKt.c or the work and earnings
 * content through WorkAndEarningsInfoScreenKt.a, so Compose can invoke it later as a Function2
 * taking a Composer and a changed value. Which constructor runs decides the variant, and each
 * constructor stores its arguments in the target function's order. invoke then casts each field
 * back and forwards it together with the Composer. Unlike OlpHomeComposableLambda, it carries one
 * changed word and casts the Composer inside each branch.
 */
package com.ralvorio.offerslistpreview.ui.home.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import coil.f;

import com.ralvorio.offerslistpreview.ui.home.OLPHomeViewState;
import com.ralvorio.settings.employer.SettingsEmployerState;
import com.ralvorio.settings.employer.v2.compose.WorkAndEarningsInfoScreenKt;

import kotlin.Unit;
import kotlin.e;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared composable lambda: variant 0 draws a tab page, variant 1 the work and earnings content.
public final class OlpTabsComposableLambda implements Function2 {
    /**
     * The Tab constructor sets 0 and the Modifier constructor sets 1; the switch sends every value
     * other than 0 to the work and earnings branch.
     */
    public final int variant;
    /**
     * Depending on the variant, primary is a Tab or a Modifier, and secondary is the f value or a
     * SettingsEmployerState; reading them with the other variant's cast throws ClassCastException.
     */
    public final Object primary;
    public final Object secondary;
    public final boolean flag;
    public final kotlin.jvm.functions.Function0 firstAction;
    public final kotlin.jvm.functions.Function0 secondAction;
    public final e firstExtra;
    public final e secondExtra;
    public final e thirdExtra;
    /**
     * This is the last argument before the flags: a String in variant 0 and a Function0 action in
     * variant 1.
     */
    public final Object fourthExtra;
    public final Function1 callback;
    /**
     * Unlike the other fields this one is private, and it is the only flag word; each branch reads
     * it once per invoke.
     */
    private final int changed;

    public OlpTabsComposableLambda(Modifier primary, SettingsEmployerState secondary, boolean flag, kotlin.jvm.functions.Function0 firstAction, kotlin.jvm.functions.Function0 secondAction, kotlin.jvm.functions.Function0 firstExtra, kotlin.jvm.functions.Function0 secondExtra, kotlin.jvm.functions.Function0 thirdExtra, kotlin.jvm.functions.Function0 fourthExtra, Function1 callback, int changed) {
        this.variant = 1;
        this.primary = primary;
        this.secondary = secondary;
        this.flag = flag;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.firstExtra = firstExtra;
        this.secondExtra = secondExtra;
        this.thirdExtra = thirdExtra;
        this.fourthExtra = fourthExtra;
        this.callback = callback;
        this.changed = changed;
    }

    public OlpTabsComposableLambda(OLPHomeViewState.TabsState.Tab primary, boolean flag, f secondary, kotlin.jvm.functions.Function0 firstAction, Function1 callback, kotlin.jvm.functions.Function0 secondAction, Function1 firstExtra, Function1 secondExtra, Function1 thirdExtra, String fourthExtra, int changed) {
        this.variant = 0;
        this.primary = primary;
        this.flag = flag;
        this.secondary = secondary;
        this.firstAction = firstAction;
        this.callback = callback;
        this.secondAction = secondAction;
        this.firstExtra = firstExtra;
        this.secondExtra = secondExtra;
        this.thirdExtra = thirdExtra;
        this.fourthExtra = fourthExtra;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    // The flag word is derived from the changed flags passed to the constructor,
                    // with the force bit set.
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // These locals only narrow field types for the call below, and the arguments
                    // still follow the constructor's order.
                    OLPHomeViewState.TabsState.Tab tab = (OLPHomeViewState.TabsState.Tab) this.primary;
                    Function1 thirdHandler = (Function1) this.thirdExtra;
                    String text = (String) this.fourthExtra;
                    TabPageContentKt.c(tab, flag, (f) secondary, firstAction, callback, secondAction, (Function1) this.firstExtra, (Function1) secondExtra, thirdHandler, text, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    // As in variant 0, the flag word is derived from the constructor's changed flags.
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // In this variant fourthExtra carries the final action, which is passed just
                    // before the callback.
                    kotlin.jvm.functions.Function0 lastAction = (kotlin.jvm.functions.Function0) this.fourthExtra;
                    Function1 listener = callback;
                    WorkAndEarningsInfoScreenKt.a((Modifier) this.primary, (SettingsEmployerState) secondary, flag, firstAction, secondAction,
                            (kotlin.jvm.functions.Function0) this.firstExtra, (kotlin.jvm.functions.Function0) secondExtra,
                            (kotlin.jvm.functions.Function0) this.thirdExtra, lastAction, listener, composer, updatedChanged);
                    // Returning Unit.INSTANCE gives the Kotlin Function2 its Unit result.
                    return Unit.INSTANCE;
                }
        }
    }
}
