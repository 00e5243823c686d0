/*
 * Zero-argument click callback that forwards a stored BankModel to the onBankClick function. A
 * list item can bind its bank once and later call back with no arguments. classId is kept, but
 * both switch branches make the same call and return Unit.
 */
package com.ralvorio.bankconnection.bankselector.compose;

import com.ralvorio.data.bankconnection.models.BankModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BankModelClickHandler implements Function0 {
    public final int classId;
    public final Function1 onBankClick;
    public final BankModel bank;

    public BankModelClickHandler(Function1 onBankClick, BankModel bank, int classId) {
        this.classId = classId;
        this.onBankClick = onBankClick;
        this.bank = bank;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.onBankClick.invoke(this.bank);
                return Unit.INSTANCE;
            default:
                this.onBankClick.invoke(this.bank);
                return Unit.INSTANCE;
        }
    }
}
