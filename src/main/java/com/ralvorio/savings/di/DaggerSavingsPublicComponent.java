/*
 * Builds the savings public component from a SavingsDataComponent. builder() returns a Builder,
 * savingsDataComponent(...) must be called before build(), and build() hands that data component
 * to SavingsPublicComponentImpl. The implementation wires its provider chain once, in its
 * constructor. A datasource provider backed by the data component, plus a shared-prefs factory,
 * feed a DoubleCheck-wrapped factory for the deposit-block use case. depositBlockUseCase() reads
 * from that chain, so repeated calls on one component return the same instance.
 */
package com.ralvorio.savings.di;

import com.ralvorio.core.di.CoreModule_ProvideSharedPrefsRepositoryFactory;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsModule_ProvideSavingsSharedPrefsFactory;
import com.ralvorio.data.savings.di.SavingsDataComponent;
import com.ralvorio.data.savings.repos.SavingsUserStatusCachedDatasource;
import com.ralvorio.savings.block.DepositBlockUseCase_Factory;
import com.ralvorio.savings.block.IDepositBlockUseCase;
import dagger.internal.Preconditions;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class DaggerSavingsPublicComponent {
    public static final class Builder {
        private SavingsDataComponent savingsDataComponent;

        /**
         * The int argument is unused; this delegates to the private no-arg constructor, leaving
         * savingsDataComponent null until the setter runs.
         */
        public Builder(int i) {
            this();
        }

        private Builder() {
        }

        public final SavingsPublicComponent build() {
            // Throws IllegalStateException if savingsDataComponent(...) was never called, so a
            // missing dependency fails at build time rather than on first use.
            Preconditions.checkBuilderRequirement(this.savingsDataComponent, SavingsDataComponent.class);
            return new SavingsPublicComponentImpl(this.savingsDataComponent);
        }

        public final Builder savingsDataComponent(SavingsDataComponent savingsDataComponent) {
            // Rejects null with a NullPointerException. A second call replaces the component set
            // by the first.
            savingsDataComponent.getClass();
            this.savingsDataComponent = savingsDataComponent;
            return this;
        }
    }

    public static final class SavingsPublicComponentImpl implements SavingsPublicComponent {
        Provider depositBlockUseCaseProvider;
        Provider getSavingsUserStatusDatasourceProvider;
        Provider provideSavingsSharedPrefsProvider;
        private final SavingsPublicComponentImpl savingsPublicComponentImpl = this;

        public SavingsPublicComponentImpl(SavingsDataComponent savingsDataComponent) {
            initialize(savingsDataComponent);
        }

        /**
         * Order matters: both inputs to DepositBlockUseCase_Factory are created first, because
         * that factory captures them when constructed.
         */
        private void initialize(final SavingsDataComponent savingsDataComponent) {
            this.getSavingsUserStatusDatasourceProvider = new GetSavingsUserStatusDatasourceProvider(savingsDataComponent);
            CoreModule_ProvideSharedPrefsRepositoryFactory coreModule_ProvideSharedPrefsRepositoryFactory = CoreModule_ProvideSharedPrefsRepositoryFactory.create();
            // The prefs factory is stored in a field and also passed directly to the use-case
            // factory. Its own input is the shared-prefs repository factory from CoreModule.
            SharedPrefsModule_ProvideSavingsSharedPrefsFactory savingsSharedPrefsFactory = (SharedPrefsModule_ProvideSavingsSharedPrefsFactory) (this.provideSavingsSharedPrefsProvider = new SharedPrefsModule_ProvideSavingsSharedPrefsFactory(coreModule_ProvideSharedPrefsRepositoryFactory));
            // DoubleCheck memoizes the factory. The first get() builds the use case, and later
            // calls return that same object for the lifetime of this component.
            this.depositBlockUseCaseProvider = DoubleCheck.provider(new DepositBlockUseCase_Factory(this.getSavingsUserStatusDatasourceProvider, savingsSharedPrefsFactory));
        }

        @Override
        public final IDepositBlockUseCase depositBlockUseCase() {
            return (IDepositBlockUseCase) this.depositBlockUseCaseProvider.get();
        }

        /**
         * Forwards each get() to the data component without caching. A null datasource throws
         * instead of being passed into the use case.
         */
        public static final class GetSavingsUserStatusDatasourceProvider implements Provider {
            private final SavingsDataComponent savingsDataComponent;

            @Override
            public SavingsUserStatusCachedDatasource get() {
                SavingsUserStatusCachedDatasource savingsUserStatusDatasource = savingsDataComponent.getSavingsUserStatusDatasource();
                Preconditions.checkNotNullFromComponent(savingsUserStatusDatasource);
                return savingsUserStatusDatasource;
            }

            public GetSavingsUserStatusDatasourceProvider(SavingsDataComponent savingsDataComponent) {
                this.savingsDataComponent = savingsDataComponent;
            }
        }
    }

    private DaggerSavingsPublicComponent() {
    }

    public static Builder builder() {
        return new Builder(0);
    }
}
