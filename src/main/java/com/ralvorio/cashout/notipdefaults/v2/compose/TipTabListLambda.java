/*
 * Lets Compose rerun TipTabList from stored arguments. The constructor captures the tip list,
 * selection callback, enabled flag, selected and default indexes, item count and two flag words.
 * invoke replays them in that order with the supplied Composer. The default mask is passed through
 * unchanged.
 */
package com.ralvorio.cashout.notipdefaults.v2.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TipTabListLambda implements Function2 {
    public final List tips;
    public final Function1 onTipSelected;
    public final boolean isEnabled;
    public final int selectedIndex;
    public final int defaultIndex;
    public final int itemCount;
    public final int changedFlags;
    public final int defaultMask;

    public TipTabListLambda(List tips, Function1 onTipSelected, boolean isEnabled, int selectedIndex, int defaultIndex, int itemCount, int changedFlags, int defaultMask) {
        this.tips = tips;
        this.onTipSelected = onTipSelected;
        this.isEnabled = isEnabled;
        this.selectedIndex = selectedIndex;
        this.defaultIndex = defaultIndex;
        this.itemCount = itemCount;
        this.changedFlags = changedFlags;
        this.defaultMask = defaultMask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // Only changedFlags is ORed with 1 before conversion. For example, a stored 6 becomes 7
        // before updateChangedFlags, while defaultMask keeps its stored value.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        TipTabListKt.TipTabList(this.tips, this.onTipSelected, this.isEnabled, this.selectedIndex, this.defaultIndex, this.itemCount, composer, changed, this.defaultMask);
        return Unit.INSTANCE;
    }
}
