/*
 * Holds the arguments of one BankAccountAllocationSlider call and replays that call when invoked
 * with a Composer and an Integer, the shape of a Compose restart block. Every field is fixed at
 * construction and forwarded unchanged, except the changed flags.
 */
package com.ralvorio.unifiedpayrouter.editpaysplit.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ralvorio.unifiedpayrouter.editpaysplit.SplitType;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BankAccountAllocationSliderContent implements Function2 {

    public final int variant;

    public final List accounts;

    public final SplitType splitType;

    public final Map allocations;

    public final Function1 onAllocationsChange;

    public final Modifier modifier;

    /**
     * Changed flags captured from the original call. Before passing them through
     * updateChangedFlags, invoke ORs in the low bit, which Compose's flag encoding reserves for
     * forcing the call.
     */
    public final int changed;

    public BankAccountAllocationSliderContent(List list, SplitType splitType, Map map, Function1 function1, Modifier modifier, int i, int i2) {
        this.variant = i2;
        this.accounts = list;
        this.splitType = splitType;
        this.allocations = map;
        this.onAllocationsChange = function1;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches make the same call, so every variant value behaves the same. The Integer
        // argument is only checked: a null throws NullPointerException, a non-Integer throws
        // ClassCastException, and its value is otherwise unused.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function1<Map<String, Long>, Unit> function1 = this.onAllocationsChange;
                Modifier modifier = this.modifier;
                BankAccountAllocationSliderKt.BankAccountAllocationSlider(this.accounts, this.splitType, this.allocations, function1, modifier, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function1<Map<String, Long>, Unit> function12 = this.onAllocationsChange;
                Modifier modifier2 = this.modifier;
                BankAccountAllocationSliderKt.BankAccountAllocationSlider(this.accounts, this.splitType, this.allocations, function12, modifier2, composer2, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
