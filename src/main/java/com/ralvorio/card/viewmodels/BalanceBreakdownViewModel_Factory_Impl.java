/*
 * Keeps a BalanceBreakdownViewModel_Factory reference and has no creation method of its own.
 */
package com.ralvorio.card.viewmodels;

public final class BalanceBreakdownViewModel_Factory_Impl {
    public final BalanceBreakdownViewModel_Factory delegateFactory;

    public BalanceBreakdownViewModel_Factory_Impl(BalanceBreakdownViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

}
