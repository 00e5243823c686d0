/*
 * Runs the content method of a captured ToolbarScopeInstance again against a captured
 * ToolbarScope, on the Composer supplied to invoke.
 */
package com.ralvorio.core.design.compose.ui.component;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToolbarScopeLambda implements Function2 {
    public final ToolbarScopeInstance scopeInstance;
    public final ToolbarScope toolbarScope;
    public final int changedFlags;

    public ToolbarScopeLambda(ToolbarScopeInstance scopeInstance, ToolbarScope toolbarScope, int changedFlags) {
        this.scopeInstance = scopeInstance;
        this.toolbarScope = toolbarScope;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        ToolbarScopeInstance instance = ToolbarScopeInstance.INSTANCE;
        // Sets the low bit on the stored flags before content receives them; 2 becomes 3, for
        // example.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        this.scopeInstance.content(this.toolbarScope, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
