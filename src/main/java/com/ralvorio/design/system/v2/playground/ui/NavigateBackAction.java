/*
 * Pops the back stack of a NavHostController each time it is invoked, for use as a no-argument
 * back callback; the kind stored at construction picks a branch, but both branches do the same
 * pop.
 */
package com.ralvorio.design.system.v2.playground.ui;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateBackAction implements Function0<Unit> {
    public final NavHostController head;
    public final int kind;

    public NavigateBackAction(NavHostController navHostController, int i) {
        this.kind = i;
        this.head = navHostController;
    }

    @Override
    public final Unit invoke() {
        int i = this.kind;
        NavHostController navHostController = this.head;
        switch (i) {
            case 0:
                // popBackStack's Boolean result is dropped, so Unit comes back even when nothing
                // was popped.
                navHostController.popBackStack();
                return Unit.INSTANCE;
            default:
                navHostController.popBackStack();
                return Unit.INSTANCE;
        }
    }
}
