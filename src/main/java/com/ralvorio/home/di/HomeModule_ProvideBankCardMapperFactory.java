/*
 * Supplies a BankCardMapper that needs no dependencies, so one stateless factory instance is
 * shared by every caller of create().
 */
package com.ralvorio.home.di;

import com.ralvorio.home.view.levelup.cardproviders.bank.BankCardMapper;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class HomeModule_ProvideBankCardMapperFactory implements Factory<BankCardMapper> {

    public static HomeModule_ProvideBankCardMapperFactory create() {
        return HomeModule_ProvideBankCardMapperFactory.InstanceHolder.INSTANCE;
    }

    @Override
    public BankCardMapper get() {
        return provideBankCardMapper();
    }

    public static BankCardMapper provideBankCardMapper() {
        BankCardMapper bankCardMapper = HomeModule.INSTANCE.provideBankCardMapper();
        Preconditions.checkNotNullFromProvides(bankCardMapper);
        return bankCardMapper;
    }

    /**
     * Holder idiom: INSTANCE is built when the holder class is first initialized, on the first
     * create() call. Class initialization guarantees that a single instance is built even across
     * threads.
     */
    public static final class InstanceHolder {
        static final HomeModule_ProvideBankCardMapperFactory INSTANCE = new HomeModule_ProvideBankCardMapperFactory();

        private InstanceHolder() {}
    }
}
