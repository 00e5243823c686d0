/*
 * Assembles a HeroCardMapper from nine dependencies: two use cases and seven config objects. The
 * constructor keeps each provider in a matching public final field. Each get() resolves all nine
 * in field order and passes them by position to the mapper constructor. Because nothing is cached,
 * every call yields a new mapper, built from whatever each binding supplies at that moment.
 */
package com.ralvorio.home.view.levelup.cardproviders.hero;

import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars;
import com.ralvorio.configvars.cashout.MinimumCashOutWheelAmountConfigVars;
import com.ralvorio.configvars.earninpayroll.CashOutPayrollConfig;
import com.ralvorio.configvars.homescreenpullforward.HomeScreenPullForwardEligibilityConfigVars;
import com.ralvorio.configvars.maxes.MaxBoostConfigVars;
import com.ralvorio.configvars.welcomeback.WelcomeBackConfigVars;
import com.ralvorio.data.onboarding.FirstCashoutConfigVars;
import com.ralvorio.home.usecases.IsTransferOutBlockedBecauseOfMinimumAmountUseCase;
import com.ralvorio.home.usecases.IsWelcomeBackCashoutButtonEnabledUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * A factory used to create a {@link HeroCardMapper}.
 */
public final class HeroCardMapper_Factory
        implements Factory<HeroCardMapper> {
    /**
     * Filled from the first constructor parameter and resolved first in get(), before any config
     * object.
     */
    public final Provider<IsTransferOutBlockedBecauseOfMinimumAmountUseCase> isTransferOutBlockedUseCaseProvider;
    public final Provider<MinimumCashOutWheelAmountConfigVars> minimumCashOutWheelAmountConfigVarsProvider;
    public final Provider<MaxBoostConfigVars> maxBoostConfigVarsProvider;
    public final Provider<CashOutPayrollConfig> cashOutPayrollConfigProvider;
    /**
     * The field name is shorter than its type, HomeScreenPullForwardEligibilityConfigVars; it is
     * the fifth argument passed to the mapper.
     */
    public final Provider<HomeScreenPullForwardEligibilityConfigVars> pullForwardEligibilityConfigVarsProvider;
    public final Provider<IsWelcomeBackCashoutButtonEnabledUseCase> isWelcomeBackCashoutButtonEnabledUseCaseProvider;
    public final Provider<FirstCashoutConfigVars> firstCashoutConfigVarsProvider;
    public final Provider<WelcomeBackConfigVars> welcomeBackConfigVarsProvider;
    public final Provider<CashOutLinkConfigVars> cashOutLinkConfigVarsProvider;

    /**
     * Constructor
     */
    public HeroCardMapper_Factory(
        Provider<IsTransferOutBlockedBecauseOfMinimumAmountUseCase> isTransferOutBlockedUseCaseProvider,
        Provider<MinimumCashOutWheelAmountConfigVars> minimumCashOutWheelAmountConfigVarsProvider,
        Provider<MaxBoostConfigVars> maxBoostConfigVarsProvider,
        Provider<CashOutPayrollConfig> cashOutPayrollConfigProvider,
        Provider<HomeScreenPullForwardEligibilityConfigVars> pullForwardEligibilityConfigVarsProvider,
        Provider<IsWelcomeBackCashoutButtonEnabledUseCase> isWelcomeBackCashoutButtonEnabledUseCase,
        Provider<FirstCashoutConfigVars> firstCashoutConfigVars,
        Provider<WelcomeBackConfigVars> welcomeBackConfigVars,
        Provider<CashOutLinkConfigVars> cashOutLinkConfigVars
    ) {
        // Assignment only: no provider is called here, so building the factory creates none of the
        // nine dependencies.
        this.isTransferOutBlockedUseCaseProvider = isTransferOutBlockedUseCaseProvider;
        this.minimumCashOutWheelAmountConfigVarsProvider = minimumCashOutWheelAmountConfigVarsProvider;
        this.maxBoostConfigVarsProvider = maxBoostConfigVarsProvider;
        this.cashOutPayrollConfigProvider = cashOutPayrollConfigProvider;
        this.pullForwardEligibilityConfigVarsProvider = pullForwardEligibilityConfigVarsProvider;
        // The last four constructor parameters lack the Provider suffix in their names but still
        // hold Provider objects. From here on, each is stored in a field whose name does end in
        // Provider.
        this.isWelcomeBackCashoutButtonEnabledUseCaseProvider = isWelcomeBackCashoutButtonEnabledUseCase;
        this.firstCashoutConfigVarsProvider = firstCashoutConfigVars;
        this.welcomeBackConfigVarsProvider = welcomeBackConfigVars;
        this.cashOutLinkConfigVarsProvider = cashOutLinkConfigVars;
    }

    /**
     * Nothing is cached, so calling get() twice gives two separate mappers.
     */
    @Override
    public HeroCardMapper get() {
        // Arguments are positional and evaluated left to right, so this order must stay aligned
        // with HeroCardMapper's constructor. An exception from any provider stops the remaining
        // ones from being called, and no mapper is returned.
        return new HeroCardMapper(
            isTransferOutBlockedUseCaseProvider.get(),
            minimumCashOutWheelAmountConfigVarsProvider.get(),
            maxBoostConfigVarsProvider.get(),
            cashOutPayrollConfigProvider.get(),
            pullForwardEligibilityConfigVarsProvider.get(),
            isWelcomeBackCashoutButtonEnabledUseCaseProvider.get(),
            firstCashoutConfigVarsProvider.get(),
            welcomeBackConfigVarsProvider.get(),
            cashOutLinkConfigVarsProvider.get()
        );
    }
}
