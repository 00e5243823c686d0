/*
 * Stores the six arguments of a BankAccountsSectionKt.EarlyPayToggle call and reissues the call
 * with the Composer taken from invoke's first argument; the second argument is ignored. The flag
 * word is the fixed result of updateChangedFlags(1).
 */
package com.ralvorio.unifiedpayrouter.dashboard.compose.components;

import androidx.compose.runtime.Composer;

import com.ralvorio.core.models.Cents;
import com.ralvorio.kmp.unifiedpayrouter.model.EarlyPayStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EarlyPayToggleLambda implements Function2 {
    public final Cents balance;
    public final boolean isEnabled;
    public final EarlyPayStatus status;
    public final float elevation;
    public final float offset;
    /**
     * Handed through to EarlyPayToggle, which decides when to call it.
     */
    public final Function0 onClick;
    
    public EarlyPayToggleLambda(Cents balance, boolean isEnabled, EarlyPayStatus status, float elevation, float offset, Function0 onClick, int changed) {
        this.balance = balance;
        this.isEnabled = isEnabled;
        this.status = status;
        this.elevation = elevation;
        this.offset = offset;
        this.onClick = onClick;
    }
    
    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // elevation and offset are adjacent floats, so their order here must follow
        // EarlyPayToggle's parameters or the two values would swap without any error.
        BankAccountsSectionKt.EarlyPayToggle(balance, isEnabled, status, elevation, offset, onClick, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
