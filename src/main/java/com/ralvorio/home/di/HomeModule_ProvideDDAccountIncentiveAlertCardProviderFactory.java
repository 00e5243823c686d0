/*
 * Builds the direct deposit incentive alert card's LevelUpCardProvider for Dagger. The constructor
 * stores five Providers: DD upgrade config, the direct deposit repository, the product-blocking
 * use case, the product repository and shared prefs. get() pulls one value from each, casts it,
 * and passes all five to the static provide method, which calls HomeModule.INSTANCE and rejects a
 * null result.
 */
package com.ralvorio.home.di;

import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.home.data.levelup.multiproduct.IsBlockedByProductUseCase;
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeModule_ProvideDDAccountIncentiveAlertCardProviderFactory implements Factory {
    private final Provider ddUpgradeConfigProvider;

    private final Provider directDepositRepositoryProvider;

    private final Provider isBlockedByProductUseCaseProvider;

    private final Provider productRepositoryProvider;

    /**
     * Cast to SharedPrefsRepository in get(). The field of the same name in the direct deposit
     * upgrade alert factory is cast to HomeStateSharedPrefs instead, so the two bindings are not
     * interchangeable.
     */
    private final Provider sharedPrefsProvider;

    @Override
    public LevelUpCardProvider<?> get() {
        // Arguments must stay in the provide method's parameter order. Because every field is a
        // raw Provider, a swap still compiles and fails only here with ClassCastException. Each
        // call re-reads all five Providers.
        return provideDDAccountIncentiveAlertCardProvider((DDUpgradeConfigVars) ddUpgradeConfigProvider.get(), (DirectDepositApiRepository) directDepositRepositoryProvider.get(), (IsBlockedByProductUseCase) isBlockedByProductUseCaseProvider.get(), (ProductRepository) productRepositoryProvider.get(), (SharedPrefsRepository) sharedPrefsProvider.get());
    }

    public HomeModule_ProvideDDAccountIncentiveAlertCardProviderFactory(Provider ddUpgradeConfigProvider, Provider directDepositRepositoryProvider, Provider isBlockedByProductUseCaseProvider, Provider productRepositoryProvider, Provider sharedPrefsProvider) {
        this.ddUpgradeConfigProvider = ddUpgradeConfigProvider;
        this.directDepositRepositoryProvider = directDepositRepositoryProvider;
        this.isBlockedByProductUseCaseProvider = isBlockedByProductUseCaseProvider;
        this.productRepositoryProvider = productRepositoryProvider;
        this.sharedPrefsProvider = sharedPrefsProvider;
    }

    /**
     * Static entry point with the constructor's argument order. It adds no checks, so a null
     * Provider fails only later, when get() dereferences it.
     */
    public static HomeModule_ProvideDDAccountIncentiveAlertCardProviderFactory create(Provider ddUpgradeConfigProvider, Provider directDepositRepositoryProvider, Provider isBlockedByProductUseCaseProvider, Provider productRepositoryProvider, Provider sharedPrefsProvider) {
        return new HomeModule_ProvideDDAccountIncentiveAlertCardProviderFactory(ddUpgradeConfigProvider, directDepositRepositoryProvider, isBlockedByProductUseCaseProvider, productRepositoryProvider, sharedPrefsProvider);
    }

    public static LevelUpCardProvider<?> provideDDAccountIncentiveAlertCardProvider(DDUpgradeConfigVars dDUpgradeConfigVars, DirectDepositApiRepository directDepositApiRepository, IsBlockedByProductUseCase isBlockedByProductUseCase, ProductRepository productRepository, SharedPrefsRepository sharedPrefsRepository) {
        LevelUpCardProvider provider = HomeModule.INSTANCE.provideDDAccountIncentiveAlertCardProvider(dDUpgradeConfigVars, directDepositApiRepository, isBlockedByProductUseCase, productRepository, sharedPrefsRepository);
        // Throws NullPointerException when the module method returns null, so get() never returns
        // null.
        Preconditions.checkNotNullFromProvides(provider);
        return provider;
    }
}
