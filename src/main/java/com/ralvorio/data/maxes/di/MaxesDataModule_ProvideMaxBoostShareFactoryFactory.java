/*
 * Dagger factory producing a MaxBoostShareFactory from five inputs: referral config vars, two
 * MaxBoostConfigVars, referral link config vars and user model prefs. Both get() and the static
 * provide method funnel into MaxesDataModule, and a null result there fails with
 * NullPointerException. The static method lets DaggerMaxesDataComponent call it directly without a
 * factory instance.
 */
package com.ralvorio.data.maxes.di;

import com.ralvorio.configvars.maxes.MaxBoostConfigVars;
import com.ralvorio.configvars.referral.ReferralConfigVars;
import com.ralvorio.configvars.referral.ReferralLinkConfigVars;
import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.data.maxes.generator.ui.MaxBoostShareFactory;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MaxesDataModule_ProvideMaxBoostShareFactoryFactory implements Factory {
    /**
     * There are two separate MaxBoostConfigVars providers: this one feeds the fourth argument and
     * maxBoostConfigVarsProvider feeds the second. Swapping them in the constructor still compiles
     * but changes which parameter each value reaches.
     */
    private final Provider<MaxBoostConfigVars> configVarsProvider;
    private final Provider<MaxBoostConfigVars> maxBoostConfigVarsProvider;
    private final Provider<ReferralConfigVars> referralConfigVarsProvider;
    private final Provider<ReferralLinkConfigVars> referralLinkConfigVarsProvider;
    private final Provider<UserModelPrefs> userModelPrefsProvider;

    public MaxesDataModule_ProvideMaxBoostShareFactoryFactory(Provider<ReferralConfigVars> referralConfigVarsProvider, Provider<MaxBoostConfigVars> maxBoostConfigVarsProvider, Provider<ReferralLinkConfigVars> referralLinkConfigVarsProvider, Provider<MaxBoostConfigVars> configVarsProvider, Provider<UserModelPrefs> userModelPrefsProvider) {
        this.referralConfigVarsProvider = referralConfigVarsProvider;
        this.maxBoostConfigVarsProvider = maxBoostConfigVarsProvider;
        this.referralLinkConfigVarsProvider = referralLinkConfigVarsProvider;
        this.configVarsProvider = configVarsProvider;
        this.userModelPrefsProvider = userModelPrefsProvider;
    }

    /**
     * Static alias for the constructor, taking the providers in the same order.
     */
    public static MaxesDataModule_ProvideMaxBoostShareFactoryFactory create(Provider<ReferralConfigVars> referralConfigVarsProvider, Provider<MaxBoostConfigVars> maxBoostConfigVarsProvider, Provider<ReferralLinkConfigVars> referralLinkConfigVarsProvider, Provider<MaxBoostConfigVars> configVarsProvider, Provider<UserModelPrefs> userModelPrefsProvider) {
        return new MaxesDataModule_ProvideMaxBoostShareFactoryFactory(referralConfigVarsProvider, maxBoostConfigVarsProvider, referralLinkConfigVarsProvider, configVarsProvider, userModelPrefsProvider);
    }

    /**
     * Arguments pass straight through in this order: referral, max boost, referral link, config
     * vars, user prefs. The null check runs only after the module returns.
     */
    public static MaxBoostShareFactory provideMaxBoostShareFactory(ReferralConfigVars referralConfigVars, MaxBoostConfigVars maxBoostConfigVars, ReferralLinkConfigVars referralLinkConfigVars, MaxBoostConfigVars configVars, UserModelPrefs userModelPrefs) {
        MaxBoostShareFactory factory = MaxesDataModule.INSTANCE.provideMaxBoostShareFactory(referralConfigVars, maxBoostConfigVars, referralLinkConfigVars, configVars, userModelPrefs);
        Preconditions.checkNotNullFromProvides(factory);
        return factory;
    }

    @Override
    public MaxBoostShareFactory get() {
        // Each provider is queried anew on every call, in parameter order.
        return provideMaxBoostShareFactory(this.referralConfigVarsProvider.get(), this.maxBoostConfigVarsProvider.get(), this.referralLinkConfigVarsProvider.get(), this.configVarsProvider.get(), this.userModelPrefsProvider.get());
    }
}
