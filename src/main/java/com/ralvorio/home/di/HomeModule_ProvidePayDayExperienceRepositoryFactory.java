/*
 * Builds the PayDayExperienceRepository from six inputs: the product repository, the
 * direct-deposit API repository, the home repository, the neobank DD upgrade experiment use case,
 * the shared preferences repository and the neobank DD upgrade config. The six providers are
 * stored at construction and only resolved inside get(). get() passes the values positionally to
 * the static provide method and on to HomeModule.INSTANCE. Five of these input types are shared
 * with the neobank DD upgrade alert card provider factory; this one adds ProductRepository and
 * takes no Context or eligibility use cases.
 */
package com.ralvorio.home.di;

import com.ralvorio.configvars.neobankddupgrade.NeobankDDUpgradeConfigVars;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.domain.home.alert.neobankddupgrade.IsNeobankDDUpgradeExperimentEnabledUseCase;
import com.ralvorio.home.data.express.PayDayExperienceRepository;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Produces a repository rather than a card provider, and is still null-checked the same way as the
 * card factories.
 */
public final class HomeModule_ProvidePayDayExperienceRepositoryFactory implements Factory<PayDayExperienceRepository> {
    private final Provider<ProductRepository> productRepositoryProvider;
    private final Provider<DirectDepositApiRepository> directDepositApiRepositoryProvider;
    private final Provider<HomeRepository> homeRepositoryProvider;
    private final Provider<IsNeobankDDUpgradeExperimentEnabledUseCase> isNeobankDDUpgradeExperimentEnabledUseCaseProvider;
    private final Provider<SharedPrefsRepository> sharedPrefsRepositoryProvider;
    private final Provider<NeobankDDUpgradeConfigVars> neobankDDUpgradeConfigVarsProvider;

    /**
     * Only stores the providers. Parameter order here starts with the product repository, whereas
     * the alert card factory starts with context and config, so arguments must follow this
     * signature and not that one.
     */
    public HomeModule_ProvidePayDayExperienceRepositoryFactory(Provider<ProductRepository> productRepositoryProvider, Provider<DirectDepositApiRepository> directDepositApiRepositoryProvider, Provider<HomeRepository> homeRepositoryProvider, Provider<IsNeobankDDUpgradeExperimentEnabledUseCase> isNeobankDDUpgradeExperimentEnabledUseCaseProvider, Provider<SharedPrefsRepository> sharedPrefsRepositoryProvider, Provider<NeobankDDUpgradeConfigVars> neobankDDUpgradeConfigVarsProvider) {
        this.productRepositoryProvider = productRepositoryProvider;
        this.directDepositApiRepositoryProvider = directDepositApiRepositoryProvider;
        this.homeRepositoryProvider = homeRepositoryProvider;
        this.isNeobankDDUpgradeExperimentEnabledUseCaseProvider = isNeobankDDUpgradeExperimentEnabledUseCaseProvider;
        this.sharedPrefsRepositoryProvider = sharedPrefsRepositoryProvider;
        this.neobankDDUpgradeConfigVarsProvider = neobankDDUpgradeConfigVarsProvider;
    }

    @Override
    public PayDayExperienceRepository get() {
        // Each call makes six lookups in argument order, product repository first and config last,
        // followed by one module call. A throwing provider prevents the later lookups and the
        // module call, and no repository is cached in this class.
        return providePayDayExperienceRepository(this.productRepositoryProvider.get(), this.directDepositApiRepositoryProvider.get(), this.homeRepositoryProvider.get(), this.isNeobankDDUpgradeExperimentEnabledUseCaseProvider.get(), this.sharedPrefsRepositoryProvider.get(), this.neobankDDUpgradeConfigVarsProvider.get());
    }

    public static PayDayExperienceRepository providePayDayExperienceRepository(ProductRepository productRepository, DirectDepositApiRepository directDepositApiRepository, HomeRepository homeRepository, IsNeobankDDUpgradeExperimentEnabledUseCase isNeobankDDUpgradeExperimentEnabledUseCase, SharedPrefsRepository sharedPrefsRepository, NeobankDDUpgradeConfigVars neobankDDUpgradeConfigVars) {
        PayDayExperienceRepository repository = HomeModule.INSTANCE.providePayDayExperienceRepository(productRepository, directDepositApiRepository, homeRepository, isNeobankDDUpgradeExperimentEnabledUseCase, sharedPrefsRepository, neobankDDUpgradeConfigVars);
        // Throws NullPointerException on a null repository from the module, so callers never
        // receive null.
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }

    /**
     * Equivalent to calling the constructor with the same six providers. Each call returns a new
     * factory.
     */
    public static HomeModule_ProvidePayDayExperienceRepositoryFactory create(Provider<ProductRepository> productRepositoryProvider, Provider<DirectDepositApiRepository> directDepositApiRepositoryProvider, Provider<HomeRepository> homeRepositoryProvider, Provider<IsNeobankDDUpgradeExperimentEnabledUseCase> isNeobankDDUpgradeExperimentEnabledUseCaseProvider, Provider<SharedPrefsRepository> sharedPrefsRepositoryProvider, Provider<NeobankDDUpgradeConfigVars> neobankDDUpgradeConfigVarsProvider) {
        return new HomeModule_ProvidePayDayExperienceRepositoryFactory(productRepositoryProvider, directDepositApiRepositoryProvider, homeRepositoryProvider, isNeobankDDUpgradeExperimentEnabledUseCaseProvider, sharedPrefsRepositoryProvider, neobankDDUpgradeConfigVarsProvider);
    }
}
