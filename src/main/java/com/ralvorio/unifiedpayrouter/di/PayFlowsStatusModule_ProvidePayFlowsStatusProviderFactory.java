/*
 * Supplies a ProductStatusProvider built by PayFlowsStatusModule.INSTANCE from a
 * ShouldShowUnifiedPayRouterUseCase and an Android Context. The two providers given at
 * construction are read on every get(), and the result passes a null check before it is returned.
 */
package com.ralvorio.unifiedpayrouter.di;

import android.content.Context;

import com.ralvorio.data.product.sources.ProductStatusProvider;
import com.ralvorio.domain.home.unifiedpayrouter.ShouldShowUnifiedPayRouterUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PayFlowsStatusModule_ProvidePayFlowsStatusProviderFactory implements Factory {
    private final Provider shouldShowUnifiedPayRouterUseCaseProvider;
    private final Provider contextProvider;

    /**
     * The use-case provider comes first and the context provider second, matching the argument
     * order of providePayFlowsStatusProvider.
     */
    public PayFlowsStatusModule_ProvidePayFlowsStatusProviderFactory(Provider shouldShowUnifiedPayRouterUseCaseProvider, Provider contextProvider) {
        this.shouldShowUnifiedPayRouterUseCaseProvider = shouldShowUnifiedPayRouterUseCaseProvider;
        this.contextProvider = contextProvider;
    }

    public static PayFlowsStatusModule_ProvidePayFlowsStatusProviderFactory create(Provider shouldShowUnifiedPayRouterUseCaseProvider, Provider contextProvider) {
        return new PayFlowsStatusModule_ProvidePayFlowsStatusProviderFactory(shouldShowUnifiedPayRouterUseCaseProvider, contextProvider);
    }

    public static ProductStatusProvider providePayFlowsStatusProvider(ShouldShowUnifiedPayRouterUseCase shouldShowUnifiedPayRouterUseCase, Context context) {
        ProductStatusProvider productStatusProviderProvidePayFlowsStatusProvider = PayFlowsStatusModule.INSTANCE.providePayFlowsStatusProvider(shouldShowUnifiedPayRouterUseCase, context);
        // Throws a NullPointerException when the module yields null, rather than letting null
        // reach the injection site.
        Preconditions.checkNotNullFromProvides(productStatusProviderProvidePayFlowsStatusProvider);
        return productStatusProviderProvidePayFlowsStatusProvider;
    }

    @Override
    public ProductStatusProvider get() {
        // The context provider's value is cast to Context, so a value of another type fails here
        // with a ClassCastException.
        return providePayFlowsStatusProvider((ShouldShowUnifiedPayRouterUseCase) this.shouldShowUnifiedPayRouterUseCaseProvider.get(), (Context) this.contextProvider.get());
    }
}
