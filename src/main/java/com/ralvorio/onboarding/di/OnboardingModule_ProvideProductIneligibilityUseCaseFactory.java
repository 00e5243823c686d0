/*
 * Provides a GetDomicileBlockedModalUseCase by creating a new GetDomicileBlockedModalUseCaseImpl,
 * which takes no dependencies. get and dispatch route through one private method whose switch
 * reduces the selector modulo the constant XOR the runtime dispatch key. It builds the use case
 * only for remainder 2372 and returns null for any other. InstanceHolder keeps one shared factory,
 * created when that nested class is first initialized.
 */
package com.ralvorio.onboarding.di;

import com.ralvorio.onboarding.onboardingfunnel.usecases.GetDomicileBlockedModalUseCase;
import com.ralvorio.onboarding.onboardingfunnel.usecases.GetDomicileBlockedModalUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import constants.DispatchKeys;

public final class OnboardingModule_ProvideProductIneligibilityUseCaseFactory implements Factory {
    private Object provideGetDomicileBlockedModalUseCase(int i, Object... args) {
        int x = i % (0x2675ea28 ^ DispatchKeys.dispatchKey());
        switch (x) {
            case 2372:
                OnboardingModule module = OnboardingModule.INSTANCE;
                return (GetDomicileBlockedModalUseCase) Preconditions.checkNotNullFromProvides(new GetDomicileBlockedModalUseCaseImpl());
            default:
                return null;
        }
    }

    public static final class InstanceHolder {
        public static final OnboardingModule_ProvideProductIneligibilityUseCaseFactory INSTANCE;

        static {
            OnboardingModule_ProvideProductIneligibilityUseCaseFactory onboardingModule_ProvideProductIneligibilityUseCaseFactory = new OnboardingModule_ProvideProductIneligibilityUseCaseFactory();
            INSTANCE = onboardingModule_ProvideProductIneligibilityUseCaseFactory;
        }
    }

    @Override // javax.inject.Provider
    public Object get() {
        // The selector 931807 must reduce to 2372 under the current dispatch key, or get returns
        // null; each successful call returns a new use case.
        return provideGetDomicileBlockedModalUseCase(931807, new Object[0]);
    }

    public Object dispatch(int i, Object... args) {
        return provideGetDomicileBlockedModalUseCase(i, args);
    }
}
