/*
 * Packs the arguments for five different composables into one (Composer, Integer) function,
 * holding them in four untyped slots plus an enabled flag and choosing the target by kind. The
 * first constructor takes kind from the caller, and the other three fix it at 1, 2 or 3. On invoke
 * the slots are cast back to the types the selected composable needs, and the captured flags are
 * forwarded with the low bit set.
 */
package com.ralvorio.card.screens.manualpayment.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ralvorio.cashbackrewards.ui.earnings.EarningsFooterKt;
import com.ralvorio.core.design.widgets.compose.TransferType;
import com.ralvorio.core.models.Cents;
import com.ralvorio.ddupgrade.directdeposit.compose.DirectDepositFormDownloadScreenKt;
import com.ralvorio.ddupgrade.directdeposit.compose.TermsAndConditionsKt;
import com.ralvorio.design_system.components.containers.modal.DSModal;
import com.ralvorio.design_system.components.content.header.DSHeader;
import com.ralvorio.design_system.resources.ImageData;
import com.ralvorio.design_system.resources.StringData;
import com.ralvorio.jobchange.ui.compose.VerifyBankAccountScreenKt;
import com.ralvorio.jobchange.ui.model.BankAccountInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda implements Function2 {
    /**
     * 0 is the bank balance alert, 1 the earnings footer, 2 the direct deposit header and 3 the
     * terms and conditions, and any other value falls through to the verify bank account screen.
     */
    public final int kind;
    /**
     * The slots hold different types for each kind, so a kind must be paired with a constructor
     * that stores matching types, or invoke throws ClassCastException on a mismatched non-null
     * value.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final boolean enabled;
    public final int changedFlags;

    // Bank balance alert (kind 0) and verify bank account screen (kind 4)
    public ComposableContentLambda(Object first, boolean enabled, Function0 third, Function0 second, Function0 fourth, int changedFlags, int kind) {
        // With kind 0 the first value must be a DSModal.State, and with any value outside 0 to 3
        // it must be a BankAccountInfo. Both targets take the callbacks in the order third,
        // second, fourth.
        this.kind = kind;
        this.first = first;
        this.enabled = enabled;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.changedFlags = changedFlags;
    }

    // EarningsFooter
    public ComposableContentLambda(String first, String third, boolean enabled, Function1 second, Modifier fourth, int changedFlags) {
        // Slot order here differs from parameter order, because the footer is later called with
        // first, third, enabled, second, fourth.
        this.kind = 1;
        this.first = first;
        this.third = third;
        this.enabled = enabled;
        this.second = second;
        this.fourth = fourth;
        this.changedFlags = changedFlags;
    }

    // Direct deposit form download header
    public ComposableContentLambda(StringData first, ImageData second, boolean enabled, DSHeader.TestTags fourth, Function0 third, int changedFlags) {
        // The header is later called with first, second, enabled, fourth, third, so the callback
        // stored in third goes last.
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.enabled = enabled;
        this.fourth = fourth;
        this.third = third;
        this.changedFlags = changedFlags;
    }

    // TermsAndConditions
    public ComposableContentLambda(TransferType first, String second, Function0 third, Cents fourth, boolean enabled, int changedFlags) {
        // Slots are read in storage order, and enabled is passed after the amount held in fourth.
        this.kind = 3;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                ((Integer) changed).intValue();
                // Every branch sets the low bit on the captured flags before normalising, so
                // captured flags of 0 reach the target as updateChangedFlags(1).
                int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                Function0 act2 = (Function0) second;
                Function0 act3 = (Function0) fourth;
                ManualPaymentBankBalanceAlertKt.ManualPaymentBankBalanceAlert((DSModal.State) first, enabled, (Function0) third, act2, act3, (Composer) composer, i);
                return Unit.INSTANCE;
            }
            case 1: {
                ((Integer) changed).intValue();
                int j = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                Function1 fn2 = (Function1) second;
                Modifier arg4 = (Modifier) fourth;
                EarningsFooterKt.EarningsFooter((String) first, (String) third, enabled, fn2, arg4, (Composer) composer, j);
                return Unit.INSTANCE;
            }
            case 2: {
                ((Integer) changed).intValue();
                int k = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                StringData imageColor = (StringData) first;
                DSHeader.TestTags arg4 = (DSHeader.TestTags) fourth;
                Function0 fn3 = (Function0) third;
                DirectDepositFormDownloadScreenKt.DirectDepositFormDownloadHeader(imageColor, (ImageData) second, enabled, arg4, fn3, (Composer) composer, k);
                return Unit.INSTANCE;
            }
            case 3: {
                ((Integer) changed).intValue();
                int l = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                TermsAndConditionsKt.TermsAndConditions((TransferType) first, (String) second, (Function0) third, (Cents) fourth, enabled, (Composer) composer, l);
                return Unit.INSTANCE;
            }
            // Reached by kind 4 and by any other value outside 0 to 3.
            default: {
                ((Integer) changed).intValue();
                int m = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                VerifyBankAccountScreenKt.VerifyBankAccountScreen((BankAccountInfo) first, enabled, (Function0) third, (Function0) second, (Function0) fourth, (Composer) composer, m);
                return Unit.INSTANCE;
            }
        }
    }
}
