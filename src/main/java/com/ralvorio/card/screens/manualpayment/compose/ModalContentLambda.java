/*
 * Calls one of four modal composables that share the signature state, confirm callback, dismiss
 * callback, choosing by kind. Kind 0 is the manual payment confirmation modal, 1 the verifying
 * debit card modal, 2 the linked account confirm modal, and any other value the linked account
 * info modal.
 */
package com.ralvorio.card.screens.manualpayment.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.ddupgrade.directdeposit.compose.VerifyingDebitCardModalKt;
import com.ralvorio.design_system.components.containers.modal.DSModal;
import com.ralvorio.settings.linkedaccount.compose.LinkedAccountViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModalContentLambda implements Function2 {
    public final int kind;
    public final DSModal.State state;
    public final Function0 onConfirm;
    public final Function0 onDismiss;

    public ModalContentLambda(DSModal.State state, Function0 onConfirm, Function0 onDismiss, int unused, int kind) {
        this.kind = kind;
        this.state = state;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // changed must be a non-null Integer in every branch, because it is cast and unboxed
        // before the modal is called.
        switch (kind) {
            case 0:
                ((Integer) changed).intValue();
                // Flags are constants chosen per branch rather than values captured at
                // construction: 1 for kinds 0 and 2 and the default, and 433 for kind 1.
                int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ManualPaymentConfirmationModalKt.ManualPaymentConfirmationModal(this.state, this.onConfirm, this.onDismiss, (Composer) composer, i);
                return Unit.INSTANCE;
            case 1:
                ((Integer) changed).intValue();
                int j = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(433);
                VerifyingDebitCardModalKt.VerifyingDebitCardModal(this.state, this.onConfirm, this.onDismiss, (Composer) composer, j);
                return Unit.INSTANCE;
            case 2:
                ((Integer) changed).intValue();
                int k = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                LinkedAccountViewKt.LinkedAccountConfirmModal(this.state, this.onConfirm, this.onDismiss, (Composer) composer, k);
                return Unit.INSTANCE;
            default:
                ((Integer) changed).intValue();
                int l = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                LinkedAccountViewKt.LinkedAccountInfoModal(this.state, this.onConfirm, this.onDismiss, (Composer) composer, l);
                return Unit.INSTANCE;
        }
    }
}
