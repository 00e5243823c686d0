/*
 * Supplies a ViewArticleRepository built from an Android Context. The factory keeps a provider for
 * the context and resolves it on every get(). It then passes the context to the static provide
 * method, which calls SupportModule and rejects a null result. Unlike the no-argument factories,
 * create() builds a new factory on each call.
 */
package com.ralvorio.support.zendesk.di;

import android.content.Context;

import com.ralvorio.support.zendesk.viewarticle.repository.ViewArticleRepository;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SupportModule_ProvideViewArticleRepositoryFactory implements Factory {
    private final Provider contextProvider;

    public SupportModule_ProvideViewArticleRepositoryFactory(Provider c) {
        this.contextProvider = c;
    }

    @Override
    public ViewArticleRepository get() {
        // The provider is raw, so this cast fails with ClassCastException if it yields anything
        // other than a Context.
        return provideViewArticleRepository((Context) this.contextProvider.get());
    }

    public static SupportModule_ProvideViewArticleRepositoryFactory create(Provider c) {
        return new SupportModule_ProvideViewArticleRepositoryFactory(c);
    }

    public static ViewArticleRepository provideViewArticleRepository(Context context) {
        ViewArticleRepository provideViewArticleRepository = SupportModule.INSTANCE.provideViewArticleRepository(context);
        Preconditions.checkNotNullFromProvides(provideViewArticleRepository);
        return provideViewArticleRepository;
    }
}
