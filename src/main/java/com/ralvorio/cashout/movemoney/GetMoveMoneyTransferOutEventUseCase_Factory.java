/*
 * Supplies GetMoveMoneyTransferOutEventUseCase instances, which need no dependencies, so get()
 * builds a new one with the no-argument constructor on every call.
 */
package com.ralvorio.cashout.movemoney;

public final class GetMoveMoneyTransferOutEventUseCase_Factory
        implements dagger.internal.Factory<GetMoveMoneyTransferOutEventUseCase> {

    public GetMoveMoneyTransferOutEventUseCase_Factory() {
    }

    @Override
    public final GetMoveMoneyTransferOutEventUseCase get() {
        return new GetMoveMoneyTransferOutEventUseCase();
    }

    /**
     * Holder idiom: INSTANCE is created when InstanceHolder is first initialized, not when the
     * outer factory class loads.
     */
    public static final class InstanceHolder {
        private static final GetMoveMoneyTransferOutEventUseCase_Factory INSTANCE =
                new GetMoveMoneyTransferOutEventUseCase_Factory();

        private InstanceHolder() {
        }
    }
}
