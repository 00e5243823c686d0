/*
 * Wraps one of two catalog sheet actions as a Function0, chosen by kind, with the two Object
 * fields cast to different types in each branch.
 */
package com.ralvorio.cashbackrewards.ui.catalog;

import androidx.compose.material.l0;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CatalogSheetOpenAction implements Function0 {
    // 0 launches the sheet coroutine; anything else sets the flag and runs the callback.
    public final int kind;

    /**
     * A CoroutineScope when kind is 0, otherwise a MutableState.
     */
    public final Object scopeOrState;

    /**
     * An l0 when kind is 0, otherwise the Function0 run after the flag is set.
     */
    public final Object sheetStateOrAction;

    public CatalogSheetOpenAction(int kind, Object scopeOrState, Object sheetStateOrAction) {
        this.kind = kind;
        this.scopeOrState = scopeOrState;
        this.sheetStateOrAction = sheetStateOrAction;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // launch returns at once and its Job is discarded, so invoke never waits for the
                // launched block.
                BuildersKt.launch((CoroutineScope) this.scopeOrState, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CatalogSheetScaffoldKt$CatalogSheetScaffold$3$1$2$1$1((l0) this.sheetStateOrAction, null));
                return Unit.INSTANCE;
            // The state is set to TRUE before the callback runs, so the callback already sees it
            // set.
            default:
                ((MutableState) this.scopeOrState).setValue(Boolean.TRUE);
                ((Function0) this.sheetStateOrAction).invoke();
                return Unit.INSTANCE;
        }
    }
}
