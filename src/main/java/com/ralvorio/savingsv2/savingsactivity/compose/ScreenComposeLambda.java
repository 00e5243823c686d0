/*
 * Replays one of three composable calls from captured arguments, as a Compose restart lambda. The
 * variant picks SavingsActivityScreen (0), MyEarningsItem (1) or, for any other value, X.a, and
 * invoke hands the four stored arguments plus the given Composer to it. The flags argument of
 * invoke is ignored. Instead, the stored changed mask, with its lowest bit set and passed through
 * updateChangedFlags, is used together with the stored defaults mask.
 */
package com.ralvorio.savingsv2.savingsactivity.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ralvorio.data.filevault.model.FileType;
import com.ralvorio.design_system.theme.DS;
import com.ralvorio.savingsv2.savingsactivity.SavingsActivityUiState;
import com.ralvorio.settings.employer.v2.compose.MyEarningsItemKt;
import com.google.android.gms.internal.mlkit_vision_barcode.X;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenComposeLambda implements Function2 {
    public final int variant;
    public final int changed;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final int defaults;

    /**
     * Stores the four arguments in slot order. Each variant casts the slots to its own types, so
     * pairing a variant with arguments meant for another fails with ClassCastException on invoke.
     */
    public ScreenComposeLambda(Object first, Object second, Object third, Object fourth, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.arg0 = first;
        this.arg1 = second;
        this.arg2 = third;
        this.arg3 = fourth;
        this.changed = changedFlags;
        this.defaults = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        switch (this.variant) {
            case 0:
                int screenDefaults = this.defaults;
                SavingsActivityScreenKt.SavingsActivityScreen((SavingsActivityUiState) this.arg0, (Function1) this.arg1, (Modifier) this.arg2, (Function0) this.arg3, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), screenDefaults);
                return Unit.INSTANCE;
            case 1:
                String text = (String) this.arg2;
                int itemDefaults = this.defaults;
                // arg1 goes third and arg2 fourth here, matching the typed constructor, which
                // stores the title in arg1 and the value in arg2.
                MyEarningsItemKt.MyEarningsItem((DS) this.arg0, (Function0) this.arg3, (String) this.arg1, text, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), itemDefaults);
                return Unit.INSTANCE;
            default:
                int fileDefaults = this.defaults;
                X.a((String) this.arg0, (FileType) this.arg1, (String) this.arg2, (Modifier) this.arg3, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), fileDefaults);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes the variant to 1 and places each argument in the slot case 1 reads it from, with the
     * function in the last slot.
     */
    public ScreenComposeLambda(DS ds, Function0 function0, String title, String value, int changedFlags, int defaultFlags) {
        this.variant = 1;
        this.arg0 = ds;
        this.arg3 = function0;
        this.arg1 = title;
        this.arg2 = value;
        this.changed = changedFlags;
        this.defaults = defaultFlags;
    }
}
