/*
 * Creates the cash-out promo LevelUpCardProvider from an Android Context, the product repository,
 * multi-product config vars and the product enrollment data source. get() resolves the four
 * providers, casts them and calls the static provideCashoutPromoCardProvider. That method
 * delegates to HomeModule.INSTANCE and rejects null.
 */
package com.ralvorio.home.di;

import android.content.Context;

import com.ralvorio.configvars.multiproduct.MultiProductConfigVars;
import com.ralvorio.data.onboarding.ProductEnrollmentDataSource;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeModule_ProvideCashoutPromoCardProviderFactory implements Factory {
    private final Provider contextProvider;
    private final Provider multiProductConfigVarsProvider;
    private final Provider productEnrollmentDataSourceProvider;
    private final Provider productRepositoryProvider;

    /**
     * Arguments follow the order context, product repository, multi-product config, enrollment
     * data source, the same order get() and the module call use. Because Provider is raw, a
     * swapped argument compiles and fails only at the cast.
     */
    public HomeModule_ProvideCashoutPromoCardProviderFactory(Provider context, Provider productRepository, Provider multiProductConfigVars, Provider productEnrollmentDataSource) {
        this.contextProvider = context;
        this.productRepositoryProvider = productRepository;
        this.multiProductConfigVarsProvider = multiProductConfigVars;
        this.productEnrollmentDataSourceProvider = productEnrollmentDataSource;
    }

    @Override
    public LevelUpCardProvider<?> get() {
        // A fresh module call happens on each get(); the factory keeps no instance between calls.
        return provideCashoutPromoCardProvider((Context) this.contextProvider.get(), (ProductRepository) this.productRepositoryProvider.get(), (MultiProductConfigVars) this.multiProductConfigVarsProvider.get(), (ProductEnrollmentDataSource) this.productEnrollmentDataSourceProvider.get());
    }

    public static HomeModule_ProvideCashoutPromoCardProviderFactory create(Provider context, Provider productRepository, Provider multiProductConfigVars, Provider productEnrollmentDataSource) {
        return new HomeModule_ProvideCashoutPromoCardProviderFactory(context, productRepository, multiProductConfigVars, productEnrollmentDataSource);
    }

    public static LevelUpCardProvider<?> provideCashoutPromoCardProvider(Context context, ProductRepository productRepository, MultiProductConfigVars multiProductConfigVars, ProductEnrollmentDataSource productEnrollmentDataSource) {
        LevelUpCardProvider<?> provideCashoutPromoCardProvider = HomeModule.INSTANCE.provideCashoutPromoCardProvider(context, productRepository, multiProductConfigVars, productEnrollmentDataSource);
        // Throws NullPointerException for a null module result.
        Preconditions.checkNotNullFromProvides(provideCashoutPromoCardProvider);
        return provideCashoutPromoCardProvider;
    }
}
