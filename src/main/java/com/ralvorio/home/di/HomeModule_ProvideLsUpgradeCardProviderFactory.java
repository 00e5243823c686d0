/*
 * Produces the level-up card provider for the LS-upgrade card from an Android Context, the pending
 * transfer-out data source, transfer-out lifecycle config, the product repository and
 * multi-product config. It delegates construction to HomeModule.INSTANCE. The data source input
 * has the type that the data source factory in this package produces, and
 * TransferOutLifecycleConfigVars is an input to both. The constructor and create only store
 * providers, and values are resolved through get() or supplied directly to the static provide
 * method.
 */
package com.ralvorio.home.di;

import android.content.Context;

import com.ralvorio.configvars.multiproduct.MultiProductConfigVars;
import com.ralvorio.configvars.pendingtransferout.TransferOutLifecycleConfigVars;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider;
import com.ralvorio.home.view.levelup.cardproviders.lsupgrade.PendingTransferOutCardDataSource;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * The wildcard type argument lets this binding hand out the card provider without fixing its type
 * parameter for consumers.
 */
public final class HomeModule_ProvideLsUpgradeCardProviderFactory implements Factory<LevelUpCardProvider<?>> {
    private final Provider<Context> contextProvider;
    private final Provider<PendingTransferOutCardDataSource> lsUpgradeCardDataSourceProvider;
    private final Provider<TransferOutLifecycleConfigVars> transferOutLifecycleConfigVarsProvider;
    private final Provider<ProductRepository> productRepositoryProvider;
    private final Provider<MultiProductConfigVars> multiProductConfigVarsProvider;

    public HomeModule_ProvideLsUpgradeCardProviderFactory(Provider<Context> contextProvider, Provider<PendingTransferOutCardDataSource> lsUpgradeCardDataSourceProvider, Provider<TransferOutLifecycleConfigVars> transferOutLifecycleConfigVarsProvider, Provider<ProductRepository> productRepositoryProvider, Provider<MultiProductConfigVars> multiProductConfigVarsProvider) {
        this.contextProvider = contextProvider;
        this.lsUpgradeCardDataSourceProvider = lsUpgradeCardDataSourceProvider;
        this.transferOutLifecycleConfigVarsProvider = transferOutLifecycleConfigVarsProvider;
        this.productRepositoryProvider = productRepositoryProvider;
        this.multiProductConfigVarsProvider = multiProductConfigVarsProvider;
    }

    @Override
    public LevelUpCardProvider<?> get() {
        // Each call makes five provider lookups in argument order, context first and multi-product
        // config last, followed by one module call. No result is memoized, so repeated get() calls
        // reach the module each time.
        return provideLsUpgradeCardProvider(this.contextProvider.get(), this.lsUpgradeCardDataSourceProvider.get(), this.transferOutLifecycleConfigVarsProvider.get(), this.productRepositoryProvider.get(), this.multiProductConfigVarsProvider.get());
    }

    public static LevelUpCardProvider<?> provideLsUpgradeCardProvider(Context context, PendingTransferOutCardDataSource pendingTransferOutCardDataSource, TransferOutLifecycleConfigVars transferOutLifecycleConfigVars, ProductRepository productRepository, MultiProductConfigVars multiProductConfigVars) {
        LevelUpCardProvider<?> provider = HomeModule.INSTANCE.provideLsUpgradeCardProvider(context, pendingTransferOutCardDataSource, transferOutLifecycleConfigVars, productRepository, multiProductConfigVars);
        // A null from the module becomes a NullPointerException here rather than being returned to
        // the caller.
        Preconditions.checkNotNullFromProvides(provider);
        return provider;
    }

    /**
     * Static alias for the constructor with the same five providers in the same order.
     */
    public static HomeModule_ProvideLsUpgradeCardProviderFactory create(Provider<Context> contextProvider, Provider<PendingTransferOutCardDataSource> lsUpgradeCardDataSourceProvider, Provider<TransferOutLifecycleConfigVars> transferOutLifecycleConfigVarsProvider, Provider<ProductRepository> productRepositoryProvider, Provider<MultiProductConfigVars> multiProductConfigVarsProvider) {
        return new HomeModule_ProvideLsUpgradeCardProviderFactory(contextProvider, lsUpgradeCardDataSourceProvider, transferOutLifecycleConfigVarsProvider, productRepositoryProvider, multiProductConfigVarsProvider);
    }
}
