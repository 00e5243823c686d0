/*
 * Wraps a no-argument Kotlin function so that calling this object runs it once and returns
 * Unit.INSTANCE, whatever the wrapped function itself returned. The kind chosen at construction
 * selects a switch branch, but each branch, checked case by case, ends by invoking the same stored
 * action exactly once. Kinds 14, 27, 28 and the default read a static value from another screen
 * file just before that call.
 */
package com.ralvorio.kyc.compose;

import androidx.compose.animation.core.I0;

import com.ralvorio.lightningspeed.fragments.compose.E28DebitCardInputScreenKt;
import com.ralvorio.linkedaccounts.ui.compose.BankAccountScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionWrapper implements Function0 {
    /**
     * Called on every invoke and not null-checked here, so a null action makes invoke fail with a
     * NullPointerException.
     */
    public final kotlin.jvm.functions.Function0 action;
    /**
     * Fixed at construction; 0 to 28 have their own cases and any other value, negative included,
     * takes the default branch, so no kind is rejected.
     */
    public final int kind;

    public ActionWrapper(int kind, kotlin.jvm.functions.Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // The wrapped action's own return value is dropped, so an action that returns 42 still
        // makes invoke return this Unit.
        Unit result = Unit.INSTANCE;
        kotlin.jvm.functions.Function0 action = this.action;
        switch (kind) {
            case 0:
                action.invoke();
                return result;
            case 1:
                action.invoke();
                return result;
            case 2:
                action.invoke();
                return result;
            case 3:
                action.invoke();
                return result;
            case 4:
                action.invoke();
                return result;
            case 5:
                action.invoke();
                return result;
            case 6:
                action.invoke();
                return result;
            case 7:
                action.invoke();
                return result;
            case 8:
                action.invoke();
                return result;
            case 9:
                action.invoke();
                return result;
            case 10:
                action.invoke();
                return result;
            case 11:
                action.invoke();
                return result;
            case 12:
                action.invoke();
                return result;
            case 13:
                action.invoke();
                return result;
            case 14:
                // Kind 14 first reads fadeTweenSpec into a local; the action is then invoked with
                // no arguments, as in every other branch.
                I0 tweenSpec = E28DebitCardInputScreenKt.fadeTweenSpec;
                action.invoke();
                return result;
            case 15:
                action.invoke();
                return result;
            case 16:
                action.invoke();
                return result;
            case 17:
                action.invoke();
                return result;
            case 18:
                action.invoke();
                return result;
            case 19:
                action.invoke();
                return result;
            case 20:
                action.invoke();
                return result;
            case 21:
                action.invoke();
                return result;
            case 22:
                action.invoke();
                return result;
            case 23:
                action.invoke();
                return result;
            case 24:
                action.invoke();
                return result;
            case 25:
                action.invoke();
                return result;
            case 26:
                action.invoke();
                return result;
            case 27: {
                int padding = BankAccountScreenKt.defaultPadding;
                action.invoke();
                return result;
            }
            case 28: {
                int padding = BankAccountScreenKt.defaultPadding;
                action.invoke();
                return result;
            }
            // Also reached by kinds above 28 or below 0; for example kind 99 reads defaultPadding
            // and then runs the action, exactly as kinds 27 and 28 do.
            default: {
                int padding = BankAccountScreenKt.defaultPadding;
                action.invoke();
                return result;
            }
        }
    }
}
