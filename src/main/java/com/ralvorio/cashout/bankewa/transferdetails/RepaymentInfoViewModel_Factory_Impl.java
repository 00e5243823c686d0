/*
 * Each create call returns a new RepaymentInfoViewModel built only from the given account list,
 * with nothing shared between calls.
 */
package com.ralvorio.cashout.bankewa.transferdetails;

public final class RepaymentInfoViewModel_Factory_Impl implements RepaymentInfoViewModel.Factory {
    public RepaymentInfoViewModel_Factory_Impl(RepaymentInfoViewModel_Factory repaymentInfoViewModel_Factory) {
    }

    @Override
    public RepaymentInfoViewModel create(java.util.List<String> accounts) {
        return new RepaymentInfoViewModel(accounts);
    }
}
