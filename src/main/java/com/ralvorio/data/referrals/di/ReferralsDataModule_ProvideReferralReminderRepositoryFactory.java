/*
 * Exposes the module's referral-reminder provider method as a Factory taking five inputs: shared
 * prefs, cashout shared prefs, a JSON serializer, referral shared prefs and referral config vars.
 * The component calls the static method directly, and it throws NullPointerException if the module
 * returns null. The provider constructor and create() allow deferred creation, with get()
 * resolving all five providers on each call and building a new repository each time.
 */
package com.ralvorio.data.referrals.di;

import com.ralvorio.configvars.referral.ReferralConfigVars;
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.data.referrals.repo.ReferralReminderRepository;
import com.ralvorio.data.referrals.repo.ReferralSharedPrefs;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReferralsDataModule_ProvideReferralReminderRepositoryFactory implements Factory {
    /**
     * Fields are declared alphabetically, but the constructor takes them in the module method's
     * parameter order, which is also the order get() passes them on.
     */
    private final Provider cashoutPrefsProvider;
    private final Provider referralConfigVarsProvider;
    private final Provider referralSharedPrefsProvider;
    private final Provider serializerProvider;
    private final Provider sharedPrefsRepositoryProvider;

    public ReferralsDataModule_ProvideReferralReminderRepositoryFactory(Provider sharedPrefsRepositoryProvider, Provider cashoutPrefsProvider, Provider serializerProvider, Provider referralSharedPrefsProvider, Provider referralConfigVarsProvider) {
        this.sharedPrefsRepositoryProvider = sharedPrefsRepositoryProvider;
        this.cashoutPrefsProvider = cashoutPrefsProvider;
        this.serializerProvider = serializerProvider;
        this.referralSharedPrefsProvider = referralSharedPrefsProvider;
        this.referralConfigVarsProvider = referralConfigVarsProvider;
    }

    /**
     * Same parameter order as the constructor; all five are raw Providers, so a swap compiles and
     * only fails on the casts in get().
     */
    public static ReferralsDataModule_ProvideReferralReminderRepositoryFactory create(Provider sharedPrefsRepositoryProvider, Provider cashoutPrefsProvider, Provider serializerProvider, Provider referralSharedPrefsProvider, Provider referralConfigVarsProvider) {
        return new ReferralsDataModule_ProvideReferralReminderRepositoryFactory(sharedPrefsRepositoryProvider, cashoutPrefsProvider, serializerProvider, referralSharedPrefsProvider, referralConfigVarsProvider);
    }

    /**
     * Inputs are passed through unchecked; only the module's result is null-checked.
     */
    public static ReferralReminderRepository provideReferralReminderRepository(SharedPrefsRepository sharedPrefsRepository, CashOutSharedPrefs cashOutSharedPrefs, JsonSerializer jsonSerializer, ReferralSharedPrefs referralSharedPrefs, ReferralConfigVars referralConfigVars) {
        ReferralReminderRepository provideReferralReminderRepository = ReferralsDataModule.INSTANCE.provideReferralReminderRepository(sharedPrefsRepository, cashOutSharedPrefs, jsonSerializer, referralSharedPrefs, referralConfigVars);
        Preconditions.checkNotNullFromProvides(provideReferralReminderRepository);
        return provideReferralReminderRepository;
    }

    /**
     * The two prefs providers hold different types, so swapping them makes these casts throw
     * ClassCastException.
     */
    @Override
    public ReferralReminderRepository get() {
        return provideReferralReminderRepository((SharedPrefsRepository) this.sharedPrefsRepositoryProvider.get(), (CashOutSharedPrefs) this.cashoutPrefsProvider.get(), (JsonSerializer) this.serializerProvider.get(), (ReferralSharedPrefs) this.referralSharedPrefsProvider.get(), (ReferralConfigVars) this.referralConfigVarsProvider.get());
    }
}
