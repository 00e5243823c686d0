/*
 * Captures every argument of a DraggableBankAccountRow call and replays the call against the
 * Composer it is invoked with. The arguments run from the account and its list position through
 * drag state and callbacks to split data. The Integer argument is only cast, so a null or
 * non-Integer throws, and its value is not used.
 */
package com.ralvorio.unifiedpayrouter.editpaysplit.compose.components;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;

import com.ralvorio.kmp.unifiedpayrouter.model.FinancialAccountUiModel;
import com.ralvorio.unifiedpayrouter.editpaysplit.SplitType;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BankAccountInputRowContent implements Function2 {

    public final Function2 onAmountChange;

    public final Map allocations;

    public final Function2 onDrag;

    public final boolean enabled;

    public final int position;

    public final ScrollState scrollState;

    public final Function1 onAccountClick;

    public final String subtitle;

    public final int changed;

    public final int changedDefault;

    public final SplitType splitType;

    public final FinancialAccountUiModel account;

    /**
     * index and itemCount are forwarded next to position. This class never relates them, so
     * keeping them consistent is left to whoever builds it.
     */
    public final int index;

    public final int itemCount;

    public final DragState dragState;

    public final Function0 onDragEnd;

    public final float itemHeight;

    public final Function2 onMove;

    /**
     * Parameter order here differs from field declaration order but matches the order invoke
     * passes them on. A new argument therefore belongs in the same slot in both places.
     */
    public BankAccountInputRowContent(FinancialAccountUiModel financialAccountUiModel, int i, int i2, DragState dragState, Function0 function0, float f, Function2 function2, Function2 function22, SplitType splitType, Map map, Function2 function23, boolean z, int i3, ScrollState q0, Function1 function1, String str, int i4, int i5) {
        this.account = financialAccountUiModel;
        this.index = i;
        this.itemCount = i2;
        this.dragState = dragState;
        this.onDragEnd = function0;
        this.itemHeight = f;
        this.onMove = function2;
        this.onDrag = function22;
        this.splitType = splitType;
        this.allocations = map;
        this.onAmountChange = function23;
        this.enabled = z;
        this.position = i3;
        this.scrollState = q0;
        this.onAccountClick = function1;
        this.subtitle = str;
        this.changed = i4;
        this.changedDefault = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the first flag word gets the low bit ORed in before updateChangedFlags.
        // changedDefault goes through updateChangedFlags as is, so the two words must not be
        // swapped.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int changedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedDefault);
        FinancialAccountUiModel financialAccountUiModel = this.account;
        Function1<String, Unit> function1 = this.onAccountClick;
        String str = this.subtitle;
        BankAccountInputRowsKt.DraggableBankAccountRow(financialAccountUiModel, this.index, this.itemCount, this.dragState, this.onDragEnd, this.itemHeight, this.onMove, this.onDrag, this.splitType, this.allocations, this.onAmountChange, this.enabled, this.position, this.scrollState, function1, str, composer, changedFlags, changedFlags2);
        return Unit.INSTANCE;
    }
}
