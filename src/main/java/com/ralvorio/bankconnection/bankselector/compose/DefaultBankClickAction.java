/*
 * Zero-argument callback that, for any classId, does nothing beyond returning Unit. Each branch
 * reads a static singleton field from a ComposableSingletons class and discards the value. Reading
 * the field loads and initialises that class on first use, as the JVM does for any static access.
 */
package com.ralvorio.bankconnection.bankselector.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultBankClickAction implements Function0 {
    public final int classId;

    public DefaultBankClickAction(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        Unit result = Unit.INSTANCE;
        // Ids 0, 1 and all other values differ only in which singleton class is touched; the
        // returned result is the same.
        switch (this.classId) {
            case 0:
                {
                    ComposableSingletons$BankSelectorScreenKt$lambda$1543309736$1 instance = ComposableSingletons$BankSelectorScreenKt$lambda$1543309736$1.b;
                    return result;
                }
            case 1:
                {
                    ComposableSingletons$RalvoRioPayrollBankSelectorScreenKt$lambda$300627792$1 instance = ComposableSingletons$RalvoRioPayrollBankSelectorScreenKt$lambda$300627792$1.b;
                    return result;
                }
            default:
                {
                    int instance = ComposableSingletons$ManualAccountConfirmationBottomSheetKt$1.b;
                    return result;
                }
        }
    }
}
