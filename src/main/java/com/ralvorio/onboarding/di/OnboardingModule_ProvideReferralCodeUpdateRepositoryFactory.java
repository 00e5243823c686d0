/*
 * Provides a ReferralCodeUpdateRepository backed by NativeApiReferralCodeUpdateRespository, which
 * is given the native API from ApiModule and the user model preferences instance from
 * UserModelPrefsModule. get and dispatch share one private method whose switch reduces the
 * selector modulo the constant XOR the runtime dispatch key. Only remainder 2372 builds a new
 * repository, and any other remainder returns null. InstanceHolder holds one shared factory,
 * created on that nested class's first initialization.
 */
package com.ralvorio.onboarding.di;

import com.welmetor.v2.ApiModule;
import com.ralvorio.core.sources.userprefs.UserModelPrefsModule;
import com.ralvorio.onboarding.survey.NativeApiReferralCodeUpdateRespository;
import com.ralvorio.onboarding.survey.ReferralCodeUpdateRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import constants.DispatchKeys;

public final class OnboardingModule_ProvideReferralCodeUpdateRepositoryFactory implements Factory {
    private Object provideReferralCodeUpdateRepository(int i, Object... args) {
        int x = i % (0x2675ea28 ^ DispatchKeys.dispatchKey());
        switch (x) {
            case 2372:
                OnboardingModule module = OnboardingModule.INSTANCE;
                // Preconditions rejects a null result before it is cast and returned, so a
                // successful call never hands back null.
                return (ReferralCodeUpdateRepository) Preconditions.checkNotNullFromProvides(new NativeApiReferralCodeUpdateRespository(ApiModule.INSTANCE.getNativeApi(), UserModelPrefsModule.INSTANCE.getInstance()));
            default:
                return null;
        }
    }

    public static final class InstanceHolder {
        public static final OnboardingModule_ProvideReferralCodeUpdateRepositoryFactory INSTANCE;

        static {
            OnboardingModule_ProvideReferralCodeUpdateRepositoryFactory onboardingModule_ProvideReferralCodeUpdateRepositoryFactory = new OnboardingModule_ProvideReferralCodeUpdateRepositoryFactory();
            INSTANCE = onboardingModule_ProvideReferralCodeUpdateRepositoryFactory;
        }
    }

    @Override // javax.inject.Provider
    public Object get() {
        // The selector 884747 must reduce to 2372, the same branch number the domicile use case
        // factory uses, or get returns null.
        return provideReferralCodeUpdateRepository(884747, new Object[0]);
    }

    public Object dispatch(int i, Object... args) {
        return provideReferralCodeUpdateRepository(i, args);
    }
}
