/*
 * A single callback class that serves several close-account actions, chosen by the integer action.
 * Codes 0 to 3 treat the target as a CloseAccountActivity, either launching the close request or
 * finishing with a result code. Any other code casts the target to the accompanist
 * systemuicontroller type instead.
 */
package com.ralvorio.savings.jars.close;

import androidx.compose.ui.graphics.s;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CloseAccountAction implements Function0 {
    public final int action;
    /**
     * The target's real type must match the action, because each branch casts it without checking.
     */
    public final Object target;

    public CloseAccountAction(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object obj = this.target;
        switch (this.action) {
            case 0:
                CloseAccountActivity.Companion companion = CloseAccountActivity.Companion;
                // Reading viewModelLazy creates the view model on first access and reuses it after
                // that.
                CloseAccountViewModel closeAccountViewModel = (CloseAccountViewModel) ((CloseAccountActivity) obj).viewModelLazy.getValue();
                // The close request runs as a coroutine in viewModelScope, so invoke returns at
                // once and the work is cancelled if the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(closeAccountViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CloseAccountViewModel$onCloseAccount$1(closeAccountViewModel, null));
                return unit;
            // Cases 1 to 3 set the result before calling finish, which Android needs for the
            // result to reach the caller. The codes are 1, 2 and 0, where 0 equals
            // Activity.RESULT_CANCELED.
            case 1:
                ((CloseAccountActivity) obj).setResult(1);
                ((CloseAccountActivity) obj).finish();
                return unit;
            case 2:
                ((CloseAccountActivity) obj).setResult(2);
                ((CloseAccountActivity) obj).finish();
                return unit;
            case 3:
                ((CloseAccountActivity) obj).setResult(0);
                ((CloseAccountActivity) obj).finish();
                return unit;
            default:
                com.google.accompanist.systemuicontroller.a.a((com.google.accompanist.systemuicontroller.a) obj, s.f_2, true, 4);
                return unit;
        }
    }
}
