/*
 * Supplies ShouldShowAddEarningsToDepositAccountUseCase instances, which take no constructor
 * arguments, so get() returns a new one on every call; MoveMoneyViewModel_Factory casts its
 * shouldShowAddEarningsUseCaseProvider result to this type.
 */
package com.ralvorio.cashout.movemoney;

public final class ShouldShowAddEarningsToDepositAccountUseCase_Factory
        implements dagger.internal.Factory<ShouldShowAddEarningsToDepositAccountUseCase> {

    public ShouldShowAddEarningsToDepositAccountUseCase_Factory() {
    }

    @Override
    public final ShouldShowAddEarningsToDepositAccountUseCase get() {
        return new ShouldShowAddEarningsToDepositAccountUseCase();
    }

    /**
     * Holder idiom: INSTANCE is created only when InstanceHolder is first initialized, not when
     * the factory class loads.
     */
    public static final class InstanceHolder {
        private static final ShouldShowAddEarningsToDepositAccountUseCase_Factory INSTANCE =
                new ShouldShowAddEarningsToDepositAccountUseCase_Factory();

        private InstanceHolder() {
        }
    }
}
