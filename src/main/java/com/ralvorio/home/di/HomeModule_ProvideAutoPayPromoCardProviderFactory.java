/*
 * Wires the auto-pay promo level-up card provider from four sources: the account API data source,
 * the home repository, the product repository and the multi-product config vars. Construction only
 * captures the providers, and get() resolves each one once per call. get() forwards them, in that
 * order, to the static method. The static method delegates to HomeModule and fails fast with
 * NullPointerException on a null result, so callers never receive a null card provider from this
 * factory.
 */
package com.ralvorio.home.di;

import com.ralvorio.configvars.multiproduct.MultiProductConfigVars;
import com.ralvorio.data.home.RalvorioAccountApiDataSource;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeModule_ProvideAutoPayPromoCardProviderFactory implements Factory<LevelUpCardProvider<?>> {
    /**
     * The four provider fields are final and assigned only in the constructor, so the set of
     * dependencies is fixed for the factory's lifetime.
     */
    private final Provider<RalvorioAccountApiDataSource> ralvorioAccountApiDataSourceProvider;
    private final Provider<HomeRepository> homeRepositoryProvider;
    private final Provider<ProductRepository> productRepositoryProvider;
    private final Provider<MultiProductConfigVars> multiProductConfigVarsProvider;

    public HomeModule_ProvideAutoPayPromoCardProviderFactory(
            Provider<RalvorioAccountApiDataSource> ralvorioAccountApiDataSourceProvider,
            Provider<HomeRepository> homeRepositoryProvider,
            Provider<ProductRepository> productRepositoryProvider,
            Provider<MultiProductConfigVars> multiProductConfigVarsProvider
    ) {
        this.ralvorioAccountApiDataSourceProvider = ralvorioAccountApiDataSourceProvider;
        this.homeRepositoryProvider = homeRepositoryProvider;
        this.productRepositoryProvider = productRepositoryProvider;
        this.multiProductConfigVarsProvider = multiProductConfigVarsProvider;
    }

    @Override
    public LevelUpCardProvider<?> get() {
        // Each call resolves all four providers afresh. If any provider's get() throws, the module
        // method is not reached.
        return provideAutoPayPromoCardProvider(
                ralvorioAccountApiDataSourceProvider.get(),
                homeRepositoryProvider.get(),
                productRepositoryProvider.get(),
                multiProductConfigVarsProvider.get()
        );
    }

    public static HomeModule_ProvideAutoPayPromoCardProviderFactory create(
            Provider<RalvorioAccountApiDataSource> ralvorioAccountApiDataSourceProvider,
            Provider<HomeRepository> homeRepositoryProvider,
            Provider<ProductRepository> productRepositoryProvider,
            Provider<MultiProductConfigVars> multiProductConfigVarsProvider
    ) {
        return new HomeModule_ProvideAutoPayPromoCardProviderFactory(
                ralvorioAccountApiDataSourceProvider,
                homeRepositoryProvider,
                productRepositoryProvider,
                multiProductConfigVarsProvider
        );
    }

    /**
     * The parameter order here must stay in step with HomeModule.provideAutoPayPromoCardProvider
     * and with get(). Because all four parameters have distinct types, swapping two of them would
     * fail to compile rather than pass the wrong object.
     */
    public static LevelUpCardProvider<?> provideAutoPayPromoCardProvider(
            RalvorioAccountApiDataSource ralvorioAccountApiDataSource,
            HomeRepository homeRepository,
            ProductRepository productRepository,
            MultiProductConfigVars multiProductConfigVars
    ) {
        LevelUpCardProvider provider = HomeModule.INSTANCE.provideAutoPayPromoCardProvider(
                ralvorioAccountApiDataSource,
                homeRepository,
                productRepository,
                multiProductConfigVars
        );
        Preconditions.checkNotNullFromProvides(provider);
        return provider;
    }
}
