/*
 * Builds and holds the object graph for the unified pay router data layer from an Android Context
 * and five parent components. Those components supply the GraphQL client, config vars, bank
 * assets, card repositories and a home-screen use case. The factory rejects null inputs, then the
 * implementation's constructor wires every provider in two passes before any accessor can run.
 * Every accessor reads a DoubleCheck-wrapped provider, so each returns one instance for the
 * component's lifetime. Data sources feed the repository, and the repository feeds the enrollment
 * and save use cases.
 */
package com.ralvorio.data.unifiedpayrouter.di;

import android.content.Context;

import com.apollographql.apollo.ApolloClient;
import com.ralvorio.configvars.cardupgrade.CardUpgradeConfigVars;
import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.configvars.unifiedpayrouter.UPROnboardingConfigVars;
import com.ralvorio.core.di.DispatcherModule_ProvideIoDispatcherFactory;
import com.ralvorio.data.bankconnection.datasource.BankAssetsRepository;
import com.ralvorio.data.bankconnection.di.BankConnectionDataComponent;
import com.ralvorio.data.card.di.CardDataComponent;
import com.ralvorio.data.card.repos.card.PaycheckRouterRepository;
import com.ralvorio.data.unifiedpayrouter.datasource.UPRDashboardDataSourceImpl_Factory;
import com.ralvorio.data.unifiedpayrouter.datasource.UPROnboardingPagesDataSourceImpl_Factory;
import com.ralvorio.data.unifiedpayrouter.datasource.UPROnboardingUserTypeDataSourceImpl_Factory;
import com.ralvorio.data.unifiedpayrouter.repo.BankIconRepositoryAdapter_Factory;
import com.ralvorio.data.unifiedpayrouter.repo.UnifiedPayRouterRepoImpl_Factory;
import com.ralvorio.data.unifiedpayrouter.usecase.GetRalvoRioCardStateUseCaseImpl_Factory;
import com.ralvorio.data.unifiedpayrouter.usecase.GetUPROnboardingPagesUseCase;
import com.ralvorio.data.unifiedpayrouter.usecase.GetUPROnboardingPagesUseCaseImpl_Factory;
import com.ralvorio.data.unifiedpayrouter.usecase.SavePaycheckRouterForCardActivationUseCase;
import com.ralvorio.data.unifiedpayrouter.usecase.SavePaycheckRouterForCardActivationUseCaseImpl_Factory;
import com.ralvorio.data.unifiedpayrouter.usecase.UPRStringProviderImpl_Factory;
import com.ralvorio.domain.home.di.DomainHomeComponent;
import com.ralvorio.domain.home.unifiedpayrouter.ShouldShowUnifiedPayRouterUseCase;
import com.ralvorio.graphql.di.GraphQlComponent;
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.CheckUPREnrollmentUseCase;
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.EnrollUserIntoUPRUseCase;
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.GetRalvoRioCardStateUseCase;
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.UPRStringProvider;
import com.ralvorio.kmp.unifiedpayrouter.repo.BankIconRepository;
import com.ralvorio.kmp.unifiedpayrouter.repo.CardConfigRepository;
import com.ralvorio.kmp.unifiedpayrouter.repo.UnifiedPayRouterRepo;
import com.ralvorio.platform.di.PlatformModule_ProvideLoggerManagerFactory;
import dagger.internal.Preconditions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerUnifiedPayRouterDataComponent {
    // Never instantiated, since the class is reached only through the static factory().
    private DaggerUnifiedPayRouterDataComponent() {
    }

    // Returns a fresh, stateless Factory on each call.
    public static UnifiedPayRouterDataComponent.Factory factory() {
        return new Factory();
    }

    public static final class Factory implements UnifiedPayRouterDataComponent.Factory {
        @Override
        public UnifiedPayRouterDataComponent create(Context context, GraphQlComponent graphQlComponent, LibConfigVarsComponent libConfigVarsComponent, BankConnectionDataComponent bankConnectionDataComponent, CardDataComponent cardDataComponent, DomainHomeComponent domainHomeComponent) {
            // Calling getClass() throws a NullPointerException at once for a null argument, before
            // any provider is wired, instead of failing later on first use.
            context.getClass();
            graphQlComponent.getClass();
            libConfigVarsComponent.getClass();
            bankConnectionDataComponent.getClass();
            cardDataComponent.getClass();
            domainHomeComponent.getClass();
            return new UnifiedPayRouterDataComponentImpl(graphQlComponent, libConfigVarsComponent, bankConnectionDataComponent, cardDataComponent, domainHomeComponent, context);
        }
    }

    public static final class UnifiedPayRouterDataComponentImpl implements UnifiedPayRouterDataComponent {
        /**
         * Fields whose names start with bind or provide hold DoubleCheck-wrapped providers that
         * build once and cache the result. cardDataComponentProvider and contextProvider return
         * fixed instances. The remaining fields create or fetch a new value on every get().
         */
        Provider bindBankIconRepositoryProvider;

        Provider bindGetRalvorioCardStateUseCaseProvider;

        Provider bindGetUPROnboardingPagesUseCaseProvider;

        Provider bindSavePaycheckRouterForCardActivationUseCaseProvider;

        Provider bindUPRDashboardDataSourceProvider;

        Provider bindUPROnboardingPagesDataSourceProvider;

        Provider bindUPROnboardingUserTypeDataSourceProvider;

        Provider bindUPRStringProvider;

        Provider bindUnifiedPayRouterRepoProvider;

        Provider bankIconRepositoryAdapterProvider;

        Provider cardDataComponentProvider;

        Provider contextProvider;

        Provider getBankAssetsRepositoryProvider;

        Provider getCardUpgradeConfigVarsProvider;

        Provider getClientProvider;

        Provider getRalvoRioCardStateUseCaseImplProvider;

        Provider getPaycheckRouterRepositoryProvider;

        Provider getShouldShowUnifiedPayRouterUseCaseProvider;

        Provider getUPROnboardingPagesUseCaseImplProvider;

        Provider getUprOnboardingConfigVarsProvider;

        Provider provideCardConfigRepositoryAdapterProvider;

        Provider provideCheckUPREnrollmentUseCaseProvider;

        Provider provideClockProvider;

        Provider provideEnrollUserIntoUPRUseCaseProvider;

        Provider savePaycheckRouterForCardActivationUseCaseImplProvider;

        Provider uPRDashboardDataSourceImplProvider;

        Provider uPROnboardingPagesDataSourceImplProvider;

        Provider uPROnboardingUserTypeDataSourceImplProvider;

        Provider uPRStringProviderImplProvider;

        Provider unifiedPayRouterRepoImplProvider;

        private final UnifiedPayRouterDataComponentImpl unifiedPayRouterDataComponentImpl = this;

        /**
         * initialize must run before initialize2, because the second pass reads the repository and
         * enrollment providers set in the first; reversing the calls would pass null providers to
         * the save use case factory.
         */
        public UnifiedPayRouterDataComponentImpl(GraphQlComponent graphQlComponentParam, LibConfigVarsComponent libConfigVarsComponentParam, BankConnectionDataComponent bankConnectionDataComponentParam, CardDataComponent cardDataComponentParam, DomainHomeComponent domainHomeComponentParam, Context contextParam) {

            initialize(graphQlComponentParam, libConfigVarsComponentParam, bankConnectionDataComponentParam, cardDataComponentParam, domainHomeComponentParam, contextParam);
            initialize2(graphQlComponentParam, libConfigVarsComponentParam, bankConnectionDataComponentParam, cardDataComponentParam, domainHomeComponentParam, contextParam);
        }

        /**
         * In this first pass each assignment reads only fields set earlier in the method. Moving a
         * line above the field it depends on would hand a null provider to a factory.
         */
        private void initialize(final GraphQlComponent graphQlComponentParam, final LibConfigVarsComponent libConfigVarsComponentParam, final BankConnectionDataComponent bankConnectionDataComponentParam, final CardDataComponent cardDataComponentParam, final DomainHomeComponent domainHomeComponentParam, final Context contextParam) {
            // Unscoped, so every get() asks the GraphQL component for its client again.
            this.getClientProvider = new GetClientProvider(graphQlComponentParam);
            // This component does not cache the logger manager factory, which is created inline.
            this.uPRDashboardDataSourceImplProvider = new UPRDashboardDataSourceImpl_Factory(getClientProvider, PlatformModule_ProvideLoggerManagerFactory.create());
            // DoubleCheck memoizes the first value, so one dashboard data source is built and
            // shared by everything that depends on it.
            this.bindUPRDashboardDataSourceProvider = DoubleCheck.provider(uPRDashboardDataSourceImplProvider);
            this.unifiedPayRouterRepoImplProvider = new UnifiedPayRouterRepoImpl_Factory(bindUPRDashboardDataSourceProvider);
            // This single repository instance is shared by both enrollment use cases, the save use
            // case and getUnifiedPayRouterRepo.
            this.bindUnifiedPayRouterRepoProvider = DoubleCheck.provider(unifiedPayRouterRepoImplProvider);
            this.getBankAssetsRepositoryProvider = new GetBankAssetsRepositoryProvider(bankConnectionDataComponentParam);
            this.bankIconRepositoryAdapterProvider = new BankIconRepositoryAdapter_Factory(getBankAssetsRepositoryProvider);
            this.bindBankIconRepositoryProvider = DoubleCheck.provider(bankIconRepositoryAdapterProvider);
            // InstanceFactory lets an existing object serve as a Provider, and its get() always
            // returns this same card component.
            this.cardDataComponentProvider = InstanceFactory.create(cardDataComponentParam);
            this.provideCardConfigRepositoryAdapterProvider = DoubleCheck.provider(UnifiedPayRouterDataModule_ProvideCardConfigRepositoryAdapterFactory.create(cardDataComponentProvider));
            // One clock is built and cached, so every card state use case built from it shares
            // that clock.
            this.provideClockProvider = DoubleCheck.provider(UnifiedPayRouterDataModule_ProvideClockFactory.create());
            this.getRalvoRioCardStateUseCaseImplProvider = new GetRalvoRioCardStateUseCaseImpl_Factory(provideClockProvider);
            this.bindGetRalvorioCardStateUseCaseProvider = DoubleCheck.provider(getRalvoRioCardStateUseCaseImplProvider);
            this.contextProvider = InstanceFactory.create(contextParam);
            // contextProvider is declared as a raw Provider, so it is cast back to the
            // InstanceFactory assigned just above, and the cast cannot fail.
            this.uPRStringProviderImplProvider = new UPRStringProviderImpl_Factory((InstanceFactory) contextProvider);
            this.bindUPRStringProvider = DoubleCheck.provider(uPRStringProviderImplProvider);
            // Both enrollment use cases receive the memoized repository provider and therefore
            // share one repository instance.
            this.provideCheckUPREnrollmentUseCaseProvider = DoubleCheck.provider(BindingModule_Companion_ProvideCheckUPREnrollmentUseCaseFactory.create(bindUnifiedPayRouterRepoProvider));
            this.provideEnrollUserIntoUPRUseCaseProvider = DoubleCheck.provider(BindingModule_Companion_ProvideEnrollUserIntoUPRUseCaseFactory.create(bindUnifiedPayRouterRepoProvider));
            // Reuses the same GraphQL client provider as the dashboard data source, adding the IO
            // dispatcher factory.
            this.uPROnboardingUserTypeDataSourceImplProvider = new UPROnboardingUserTypeDataSourceImpl_Factory(getClientProvider, DispatcherModule_ProvideIoDispatcherFactory.create());
            this.bindUPROnboardingUserTypeDataSourceProvider = DoubleCheck.provider(uPROnboardingUserTypeDataSourceImplProvider);
            this.getUprOnboardingConfigVarsProvider = new GetUprOnboardingConfigVarsProvider(libConfigVarsComponentParam);
            this.uPROnboardingPagesDataSourceImplProvider = new UPROnboardingPagesDataSourceImpl_Factory(getUprOnboardingConfigVarsProvider);
            this.bindUPROnboardingPagesDataSourceProvider = DoubleCheck.provider(uPROnboardingPagesDataSourceImplProvider);
            // Combines the cached user type and pages data sources with a logger; the use case
            // itself is cached on the next line.
            this.getUPROnboardingPagesUseCaseImplProvider = new GetUPROnboardingPagesUseCaseImpl_Factory(bindUPROnboardingUserTypeDataSourceProvider, bindUPROnboardingPagesDataSourceProvider, PlatformModule_ProvideLoggerManagerFactory.create());
            this.bindGetUPROnboardingPagesUseCaseProvider = DoubleCheck.provider(getUPROnboardingPagesUseCaseImplProvider);
        }

        /**
         * The second pass wires only the save use case. Its factory takes three uncached providers
         * that query parent components and two providers cached in the first pass.
         */
        private void initialize2(final GraphQlComponent graphQlComponentParam, final LibConfigVarsComponent libConfigVarsComponentParam, final BankConnectionDataComponent bankConnectionDataComponentParam, final CardDataComponent cardDataComponentParam, final DomainHomeComponent domainHomeComponentParam, final Context contextParam) {
            this.getPaycheckRouterRepositoryProvider = new GetPaycheckRouterRepositoryProvider(cardDataComponentParam);
            this.getCardUpgradeConfigVarsProvider = new GetCardUpgradeConfigVarsProvider(libConfigVarsComponentParam);
            this.getShouldShowUnifiedPayRouterUseCaseProvider = new GetShouldShowUnifiedPayRouterUseCaseProvider(domainHomeComponentParam);
            // Because the enrollment and repository providers are the memoized ones, the save use
            // case sees the same instances that getCheckUPREnrollmentUseCase and
            // getUnifiedPayRouterRepo return.
            this.savePaycheckRouterForCardActivationUseCaseImplProvider = new SavePaycheckRouterForCardActivationUseCaseImpl_Factory(getPaycheckRouterRepositoryProvider, getCardUpgradeConfigVarsProvider, getShouldShowUnifiedPayRouterUseCaseProvider, provideCheckUPREnrollmentUseCaseProvider, bindUnifiedPayRouterRepoProvider);
            this.bindSavePaycheckRouterForCardActivationUseCaseProvider = DoubleCheck.provider(savePaycheckRouterForCardActivationUseCaseImplProvider);
        }

        /**
         * Each accessor casts the raw provider's result. The first call builds that binding and
         * any dependencies not yet cached, and later calls return the cached instance.
         */
        @Override
        public BankIconRepository getBankIconRepository() {
            return (BankIconRepository) bindBankIconRepositoryProvider.get();
        }

        @Override
        public CardConfigRepository getCardConfigRepository() {
            return (CardConfigRepository) provideCardConfigRepositoryAdapterProvider.get();
        }

        @Override
        public CheckUPREnrollmentUseCase getCheckUPREnrollmentUseCase() {
            return (CheckUPREnrollmentUseCase) provideCheckUPREnrollmentUseCaseProvider.get();
        }

        @Override
        public EnrollUserIntoUPRUseCase getEnrollUserIntoUPRUseCase() {
            return (EnrollUserIntoUPRUseCase) provideEnrollUserIntoUPRUseCaseProvider.get();
        }

        @Override
        public GetRalvoRioCardStateUseCase getGetRalvoRioCardStateUseCase() {
            return (GetRalvoRioCardStateUseCase) bindGetRalvorioCardStateUseCaseProvider.get();
        }

        @Override
        public GetUPROnboardingPagesUseCase getGetUPROnboardingPagesUseCase() {
            return (GetUPROnboardingPagesUseCase) bindGetUPROnboardingPagesUseCaseProvider.get();
        }

        /**
         * As an example, the first call builds the save use case. It pulls a
         * PaycheckRouterRepository, CardUpgradeConfigVars and a ShouldShowUnifiedPayRouterUseCase
         * from the parent components, plus the enrollment use case. That use case in turn builds
         * the repository, which builds the dashboard data source, which fetches the Apollo client.
         */
        @Override
        public SavePaycheckRouterForCardActivationUseCase getSavePaycheckRouterForCardActivationUseCase() {
            return (SavePaycheckRouterForCardActivationUseCase) bindSavePaycheckRouterForCardActivationUseCaseProvider.get();
        }

        @Override
        public UnifiedPayRouterRepo getUnifiedPayRouterRepo() {
            return (UnifiedPayRouterRepo) bindUnifiedPayRouterRepoProvider.get();
        }

        @Override
        public UPRStringProvider getUprStringProvider() {
            return (UPRStringProvider) bindUPRStringProvider.get();
        }

        /**
         * Exposes one getter of a parent component as a Provider, as each nested provider class
         * below does. get() calls the parent on every invocation and does no caching.
         */
        public static final class GetBankAssetsRepositoryProvider implements Provider {
            private final BankConnectionDataComponent bankConnectionDataComponent;

            public GetBankAssetsRepositoryProvider(BankConnectionDataComponent bankConnectionDataComponent) {
                this.bankConnectionDataComponent = bankConnectionDataComponent;
            }

            @Override
            public BankAssetsRepository get() {
                BankAssetsRepository bankAssetsRepository = bankConnectionDataComponent.getBankAssetsRepository();
                // A null from the parent getter makes checkNotNullFromComponent throw a
                // NullPointerException instead of letting null reach a factory.
                Preconditions.checkNotNullFromComponent(bankAssetsRepository);
                return bankAssetsRepository;
            }
        }

        /**
         * Used only by the save use case factory.
         */
        public static final class GetCardUpgradeConfigVarsProvider implements Provider {
            private final LibConfigVarsComponent libConfigVarsComponent;

            public GetCardUpgradeConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public CardUpgradeConfigVars get() {
                CardUpgradeConfigVars cardUpgradeConfigVars = libConfigVarsComponent.getCardUpgradeConfigVars();
                Preconditions.checkNotNullFromComponent(cardUpgradeConfigVars);
                return cardUpgradeConfigVars;
            }
        }

        /**
         * Feeds both the dashboard and the user type data sources.
         */
        public static final class GetClientProvider implements Provider {
            private final GraphQlComponent graphQlComponent;

            public GetClientProvider(GraphQlComponent graphQlComponent) {
                this.graphQlComponent = graphQlComponent;
            }

            @Override
            public ApolloClient get() {
                ApolloClient client = graphQlComponent.getClient();
                Preconditions.checkNotNullFromComponent(client);
                return client;
            }
        }

        /**
         * Used only by the save use case factory.
         */
        public static final class GetPaycheckRouterRepositoryProvider implements Provider {
            private final CardDataComponent cardDataComponent;

            public GetPaycheckRouterRepositoryProvider(CardDataComponent cardDataComponent) {
                this.cardDataComponent = cardDataComponent;
            }

            @Override
            public PaycheckRouterRepository get() {
                PaycheckRouterRepository paycheckRouterRepository = cardDataComponent.getPaycheckRouterRepository();
                Preconditions.checkNotNullFromComponent(paycheckRouterRepository);
                return paycheckRouterRepository;
            }
        }

        /**
         * Used only by the save use case factory.
         */
        public static final class GetShouldShowUnifiedPayRouterUseCaseProvider implements Provider {
            private final DomainHomeComponent domainHomeComponent;

            public GetShouldShowUnifiedPayRouterUseCaseProvider(DomainHomeComponent domainHomeComponent) {
                this.domainHomeComponent = domainHomeComponent;
            }

            @Override
            public ShouldShowUnifiedPayRouterUseCase get() {
                ShouldShowUnifiedPayRouterUseCase shouldShowUnifiedPayRouterUseCase = domainHomeComponent.getShouldShowUnifiedPayRouterUseCase();
                Preconditions.checkNotNullFromComponent(shouldShowUnifiedPayRouterUseCase);
                return shouldShowUnifiedPayRouterUseCase;
            }
        }

        /**
         * Feeds the onboarding pages data source only.
         */
        public static final class GetUprOnboardingConfigVarsProvider implements Provider {
            private final LibConfigVarsComponent libConfigVarsComponent;

            public GetUprOnboardingConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public UPROnboardingConfigVars get() {
                UPROnboardingConfigVars uprOnboardingConfigVars = libConfigVarsComponent.getUprOnboardingConfigVars();
                Preconditions.checkNotNullFromComponent(uprOnboardingConfigVars);
                return uprOnboardingConfigVars;
            }
        }
    }
}
