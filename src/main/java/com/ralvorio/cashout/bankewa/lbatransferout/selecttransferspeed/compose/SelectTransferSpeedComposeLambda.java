/*
 * Wraps one of two composable calls as a Kotlin Function2 that takes a Composer and an Int, and
 * calls the composable again with the arguments captured at construction. The first constructor
 * sets kind 0 and leads to SelectTransferSpeedView, and the second sets kind 1 and leads to
 * SummaryScreen. The shared fields hold different types for each kind, so invoke casts them back
 * according to kind.
 */
package com.ralvorio.cashout.bankewa.lbatransferout.selecttransferspeed.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.AnnotatedString;

import com.ralvorio.cashout.lsfee.data.TransferSpeedOptionModel;
import com.ralvorio.cashout.redesign.shared.TransferOutState;
import com.ralvorio.cashout.redesign.summary.compose.SummayScreenKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SelectTransferSpeedComposeLambda implements Function2 {
    public  final int kind;
    /**
     * Holds an AnnotatedString footer for kind 0 and a TransferOutState for kind 1; primary,
     * secondary and onSelect likewise hold two option models and a Function1 for kind 0, but three
     * Function0 callbacks for kind 1.
     */
    public  final Object holder;
    public  final String label;
    public  final Object primary;
    public  final Object secondary;
    public  final boolean enabled;
    public  final int changedFlags;
    public  final boolean selected;
    public  final Function onSelect;
    public  final int extraFlags;

    public SelectTransferSpeedComposeLambda(AnnotatedString footerText, String label,
            TransferSpeedOptionModel primary, TransferSpeedOptionModel secondary, int changedFlags,
            boolean selected, boolean enabled, Function1 onSelect, int extraFlags) {
        kind = 0;
        this.holder = footerText;
        this.label = label;
        this.primary = primary;
        this.secondary = secondary;
        this.changedFlags = changedFlags;
        this.selected = selected;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.extraFlags = extraFlags;
    }

    public SelectTransferSpeedComposeLambda(TransferOutState transferOutState, boolean selected,
            Function0 primary, Function0 secondary, Function0 onSelect, String label,
            boolean enabled, int changedFlags, int extraFlags) {
        kind = 1;
        this.holder = transferOutState;
        this.selected = selected;
        this.primary = primary;
        this.secondary = secondary;
        this.onSelect = onSelect;
        this.label = label;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any kind other than 0 takes the SummaryScreen branch. The Int argument is unboxed and
        // ignored in both branches, so an argument that is not an Integer fails with
        // ClassCastException.
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // For kind 0, changedFlags goes through as a plain argument, while extraFlags gets
                // its lowest bit set and passes through updateChangedFlags; for example, 6 becomes
                // 7.
                SelectTransferSpeedViewKt.SelectTransferSpeedView((AnnotatedString) holder, label, (TransferSpeedOptionModel) primary, (TransferSpeedOptionModel) secondary, changedFlags, selected, enabled, (Function1) onSelect, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(extraFlags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Kind 1 swaps those roles: changedFlags is ORed with 1 for updateChangedFlags,
                // and extraFlags is passed last unchanged.
                SummayScreenKt.SummaryScreen((TransferOutState) holder, selected, (Function0) primary, (Function0) secondary, (Function0) onSelect, label, enabled, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), extraFlags);
                return Unit.INSTANCE;
        }
    }
}
