/*
 * Reads the value held in a Compose MutableState and casts it to DSToast.State. A non-null value
 * of any other type throws ClassCastException.
 */
package com.ralvorio.payrollprovider.di;

import androidx.compose.runtime.MutableState;

import com.ralvorio.design_system.components.feedback.toast.DSToast;

public final class DaggerPayrollProviderComponent_IA {
    public static final DSToast.State AutoTransferUpdatedToast$lambda$0(MutableState mutableState) {
        return (DSToast.State) mutableState.getValue();
    }
}
