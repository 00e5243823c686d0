/*
 * Wraps a call to one of four composables as a Kotlin Function2 that takes a Composer and an
 * Integer. Each instance captures three Function0 callbacks, a boolean and a change mask at
 * construction, and invoke passes them unchanged to the composable chosen by variant. Variants 0
 * and 1 go to two functions in BiometricEnrollmentScreenKt, 2 goes to
 * ManualAccountConfirmationBottomSheet, and any other value goes to MissingBankAccountModal. All
 * fields are final, so an instance repeats the same call with the same arguments every time it is
 * invoked.
 */
package com.ralvorio.authentication.enrollment.biometric.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralvorio.bankconnection.bankselector.compose.ManualAccountConfirmationBottomSheetKt;
import com.ralvorio.savingsv2.common.compose.MissingBankAccountModalKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BiometricScreenLambda implements Function2 {
    // Selects which composable is re-invoked on recomposition.
    public final int variant;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final boolean flag;
    public final int changed;

    /**
     * General constructor: the caller picks the variant, so one class covers all four composables.
     */
    public BiometricScreenLambda(Function0 firstAction, Function0 secondAction, Function0 thirdAction, boolean flag, int changed, int variant) {
        this.variant = variant;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.flag = flag;
        this.changed = changed;
    }

    /**
     * Fixes variant at 2, so an instance built this way always reaches
     * ManualAccountConfirmationBottomSheet; unlike the other constructor, the boolean comes first
     * here.
     */
    public BiometricScreenLambda(boolean flag, Function0 firstAction, Function0 secondAction, Function0 thirdAction, int changed) {
        this.variant = 2;
        this.flag = flag;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                // Sets the lowest bit of the stored mask before updateChangedFlags, so a stored
                // changed of 6 becomes 7 and a stored 7 stays 7.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0 thirdAction = this.thirdAction;
                boolean flag = this.flag;
                // Every branch uses the same argument order: mask, composer, the three actions in
                // field order, then flag.
                BiometricEnrollmentScreenKt.BiometricEnrollmentScreen(changedFlags, composer, this.firstAction, this.secondAction, thirdAction, flag);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0 thirdAction = this.thirdAction;
                boolean flag = this.flag;
                BiometricEnrollmentScreenKt.BiometricEnrollmentMainContent(changedFlags, composer, this.firstAction, this.secondAction, thirdAction, flag);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0 secondAction = this.secondAction;
                Function0 thirdAction = this.thirdAction;
                boolean flag = this.flag;
                ManualAccountConfirmationBottomSheetKt.ManualAccountConfirmationBottomSheet(changedFlags, composer, this.firstAction, secondAction, thirdAction, flag);
                return Unit.INSTANCE;
            }
            // Any variant other than 0, 1 or 2, such as 3 or -1, lands here.
            default: {
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0 thirdAction = this.thirdAction;
                boolean flag = this.flag;
                MissingBankAccountModalKt.MissingBankAccountModal(changedFlags, composer, this.firstAction, this.secondAction, thirdAction, flag);
                return Unit.INSTANCE;
            }
        }
    }
}
