/*
 * Supplies a ClockProvider taken from the singleton AcpRepaymentBankConnectionProvidingModule
 * object, checked for null. The factory is stateless, so create hands back one shared instance.
 */
package com.ralvorio.acprepaymentbankconnection.di;

import com.ralvorio.core.time.ClockProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class AcpRepaymentBankConnectionProvidingModule_ProvideClockProviderFactory implements Factory {
    @Override
    public ClockProvider get() {
        return provideClockProvider();
    }

    public static AcpRepaymentBankConnectionProvidingModule_ProvideClockProviderFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ClockProvider provideClockProvider() {
        ClockProvider provider = AcpRepaymentBankConnectionProvidingModule.INSTANCE.provideClockProvider();
        // Throws NullPointerException if the module returned null, so get and provideClockProvider
        // never pass null on to dependents.
        Preconditions.checkNotNullFromProvides(provider);
        return provider;
    }

    /**
     * Lazy holder: the JVM sets INSTANCE once and thread-safely on first access, which happens
     * when create is first called.
     */
    public static final class InstanceHolder {
        static final AcpRepaymentBankConnectionProvidingModule_ProvideClockProviderFactory INSTANCE = new AcpRepaymentBankConnectionProvidingModule_ProvideClockProviderFactory();

        private InstanceHolder() {}
    }
}
