/*
 * Wires the card data layer's object graph. The Builder takes a parent AppDataComponent, and build
 * creates a CardDataComponentImpl whose constructor sets up every provider in one pass. Each
 * interface getter reads one provider field. Most of these fields are wrapped in DoubleCheck, so
 * the first call creates the object and later calls on the same component return that instance.
 * Network API providers feed the repositories, and shared-prefs providers feed the prefs, PCI card
 * and activation tile objects. The use cases draw on those repositories, so nothing is built until
 * a getter asks for it.
 */
package com.ralvorio.data.card.di;

import com.ralvorio.core.di.CoreModule_ProvideSharedPrefsRepositoryFactory;
import com.ralvorio.core.di.CoreModule_ProvideUserModelPrefsFactory;
import com.ralvorio.core.di.DispatcherModule_ProvideDefaultDispatcherFactory;
import com.ralvorio.data.app.di.AppDataComponent;
import com.ralvorio.data.app.repos.AppEventRepository;
import com.ralvorio.data.card.CardCardDataSource;
import com.ralvorio.data.card.repos.activationtile.CardActivationTileConfigVars;
import com.ralvorio.data.card.repos.activationtile.CardActivationTileRepository;
import com.ralvorio.data.card.repos.card.CardRepository;
import com.ralvorio.data.card.repos.card.PaycheckRouterRepository;
import com.ralvorio.data.card.repos.payments.PaymentsRepository;
import com.ralvorio.data.card.repos.pcicard.PciCardRepository;
import com.ralvorio.data.card.repos.settings.SettingsRepository;
import com.ralvorio.data.card.repos.ui.UiRepository;
import com.ralvorio.data.card.repos.user.UserRepository;
import com.ralvorio.data.card.sharedprefs.CardSharedPrefs;
import com.ralvorio.data.card.sharedprefs.MutableCardSharedPrefs;
import com.ralvorio.data.card.usecase.activation.RalvoRioCardActivationUseCase;
import com.ralvorio.data.card.usecase.activation.RalvoRioCardActivationUseCaseImpl_Factory;
import com.ralvorio.data.card.usecase.resumestep.GetRalvoRioCardActivationResumeStepUseCase;
import com.ralvorio.data.card.usecase.resumestep.GetRalvoRioCardActivationResumeStepUseCaseImpl_Factory;
import com.ralvorio.data.card.usecases.GetPaycheckRouterAmountUseCase;
import com.ralvorio.network.NetworkModule_ProvideCardUrlFactory;
import com.ralvorio.network.NetworkModule_ProvideRalvorioAccountUrlFactory;
import com.ralvorio.network.NetworkModule_ProvidePciCardUrlFactory;
import com.ralvorio.network.NetworkModule_ProvideUserUrlFactory;
import com.ralvorio.network.NetworkModule_ProvidesClientFactory;
import com.ralvorio.network.NetworkModule_ProvidesJsonSerializerFactory;
import com.ralvorio.network.card.CardApiModule_ProvidesCardApiFactory;
import com.ralvorio.network.pcicard.PciCardApiModule_ProvidesPciCardApiFactory;
import com.ralvorio.network.userexternal.UserApiModule_ProvidesUserApiFactory;
import dagger.internal.Preconditions;

import java.util.Objects;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Holds only static entry points, and its private constructor blocks instantiation, so builder()
 * is the way in.
 */
public final class DaggerCardDataComponent {

    /**
     * Each instance is a separate graph: two components from two build calls share no cached
     * repositories, only whatever the AppDataComponent passed in returns.
     */
    public static final class CardDataComponentImpl implements CardDataComponent {
        Provider bindRalvoRioCardActivationUseCaseProvider;
        Provider bindGetRalvoRioCardActivationResumeStepUseCaseProvider;
        private final CardDataComponentImpl cardDataComponentImpl;
        Provider ralvoRioCardActivationUseCaseImplProvider;
        Provider getAppEventRepoProvider;
        Provider getRalvoRioCardActivationResumeStepUseCaseImplProvider;
        Provider provideCardActivationTileConfigVarsProvider;
        Provider provideCardActivationTileRepositoryProvider;
        Provider provideCardCardDataSourceProvider;
        Provider provideCardCoroutineScopeProvider;
        Provider provideCardRepositoryProvider;
        Provider provideCardSharedPrefsProvider;
        Provider provideGetPaycheckRouterAmountUseCaseProvider;
        Provider provideMutableCardSharedPrefsProvider;
        Provider providePaycheckRouterRepositoryProvider;
        Provider providePaymentsRepositoryProvider;
        Provider providePciCardRepositoryProvider;
        Provider providesCardApiProvider;
        Provider providesRalvorioAccountApiProvider;
        Provider providesPciCardApiProvider;
        Provider provideSettingsRepositoryProvider;
        Provider provideUiRepositoryProvider;
        Provider provideUserRepositoryProvider;

        /**
         * Bridges the parent component into this graph. get asks the parent on every call and
         * caches nothing here, and checkNotNullFromComponent throws a NullPointerException if the
         * parent returns null.
         */
        public static final class GetAppEventRepoProvider implements Provider {
            private final AppDataComponent appDataComponent;

            @Override
            public AppEventRepository get() {
                AppEventRepository appEventRepo = this.appDataComponent.getAppEventRepo();
                Preconditions.checkNotNullFromComponent(appEventRepo);
                return appEventRepo;
            }

            public GetAppEventRepoProvider(AppDataComponent appDataComponent) {
                this.appDataComponent = appDataComponent;
            }
        }

        /**
         * Reads the bound provider, not ralvoRioCardActivationUseCaseImplProvider. That one is the
         * bare factory, which constructs a new RalvoRioCardActivationUseCaseImpl on every get.
         */
        @Override
        public RalvoRioCardActivationUseCase getRalvoRioCardActivationUseCase() {
            return (RalvoRioCardActivationUseCase) this.bindRalvoRioCardActivationUseCaseProvider.get();
        }

        @Override
        public GetRalvoRioCardActivationResumeStepUseCase getGetRalvoRioCardActivationResumeStepUseCase() {
            // Like the activation getter, this goes through the DoubleCheck wrapper, so repeated
            // calls on one component return the same resume-step use case.
            return (GetRalvoRioCardActivationResumeStepUseCase) this.bindGetRalvoRioCardActivationResumeStepUseCaseProvider.get();
        }

        @Override
        public PaymentsRepository getPaymentsRepo() {
            return (PaymentsRepository) this.providePaymentsRepositoryProvider.get();
        }

        @Override
        public SettingsRepository getSettingsRepo() {
            return (SettingsRepository) this.provideSettingsRepositoryProvider.get();
        }

        @Override
        public PciCardRepository getPciCardRepo() {
            return (PciCardRepository) this.providePciCardRepositoryProvider.get();
        }

        @Override
        public CardRepository getCardRepo() {
            return (CardRepository) this.provideCardRepositoryProvider.get();
        }

        @Override
        public UiRepository getUiRepo() {
            return (UiRepository) this.provideUiRepositoryProvider.get();
        }

        @Override
        public UserRepository getUserRepo() {
            return (UserRepository) this.provideUserRepositoryProvider.get();
        }

        @Override
        public CardCardDataSource getCardCardDataSource() {
            return (CardCardDataSource) this.provideCardCardDataSourceProvider.get();
        }

        @Override
        public PaycheckRouterRepository getPaycheckRouterRepository() {
            return (PaycheckRouterRepository) this.providePaycheckRouterRepositoryProvider.get();
        }

        @Override
        public CardSharedPrefs getCardSharedPrefs() {
            return (CardSharedPrefs) this.provideCardSharedPrefsProvider.get();
        }

        @Override
        public MutableCardSharedPrefs getMutableCardSharedPrefs() {
            return (MutableCardSharedPrefs) this.provideMutableCardSharedPrefsProvider.get();
        }

        @Override
        public CardActivationTileRepository getCardActivationTileRepository() {
            return (CardActivationTileRepository) this.provideCardActivationTileRepositoryProvider.get();
        }

        @Override
        public CardActivationTileConfigVars getCardActivationTileConfigVars() {
            return (CardActivationTileConfigVars) this.provideCardActivationTileConfigVarsProvider.get();
        }

        @Override
        public GetPaycheckRouterAmountUseCase getGetPaycheckRouterAmountUseCase() {
            return (GetPaycheckRouterAmountUseCase) this.provideGetPaycheckRouterAmountUseCaseProvider.get();
        }

        /**
         * Only providers are created here; no repository, API or use case exists until the first
         * getter call that needs it.
         */
        public CardDataComponentImpl(AppDataComponent appDataComponent) {
            this.cardDataComponentImpl = this;
            initialize(appDataComponent);
        }

        /**
         * Order matters because each factory captures the provider objects passed to it at
         * construction. A field must be assigned before any later statement passes it on; moving
         * the CardSharedPrefs assignment below the PciCardRepository one would hand that factory a
         * null provider, and its first get would fail.
         */
        private void initialize(AppDataComponent appDataComponent) {
            // The card API provider is not wrapped in DoubleCheck, so this component caches no API
            // instance; the card, payments, settings, PCI card, UI and user repository factories
            // each receive this same unwrapped provider.
            this.providesCardApiProvider = new CardApiModule_ProvidesCardApiFactory(NetworkModule_ProvideCardUrlFactory.getInstance(), NetworkModule_ProvidesClientFactory.create(), NetworkModule_ProvidesJsonSerializerFactory.create());
            this.provideCardRepositoryProvider = DoubleCheck.provider(CardDataModule_ProvideCardRepositoryFactory.create(this.providesCardApiProvider));
            this.providePaymentsRepositoryProvider = DoubleCheck.provider(CardDataModule_ProvidePaymentsRepositoryFactory.create(this.providesCardApiProvider));
            // Kept in a local and in the field, which hold the same object; the settings
            // repository factory below is its only consumer in this graph.
            GetAppEventRepoProvider appEventRepoProvider = new GetAppEventRepoProvider(appDataComponent);
            this.getAppEventRepoProvider = appEventRepoProvider;
            this.provideSettingsRepositoryProvider = DoubleCheck.provider(CardDataModule_ProvideSettingsRepositoryFactory.create(this.providesCardApiProvider, appEventRepoProvider));
            this.providesPciCardApiProvider = new PciCardApiModule_ProvidesPciCardApiFactory(NetworkModule_ProvidePciCardUrlFactory.getInstance(), NetworkModule_ProvidesClientFactory.create(), NetworkModule_ProvidesJsonSerializerFactory.create());
            // CardSharedPrefs and MutableCardSharedPrefs are cached in separate DoubleCheck
            // providers, each fed by its own shared-prefs repository factory, so the two getters
            // are not tied to one object.
            this.provideCardSharedPrefsProvider = DoubleCheck.provider(CardDataModule_ProvideCardSharedPrefsFactory.create(CoreModule_ProvideSharedPrefsRepositoryFactory.create()));
            // Takes the PCI card API, the regular card API, user model prefs and the cached
            // CardSharedPrefs provider. The activation tile repository and resume-step use case
            // receive that same wrapper, so all three see one CardSharedPrefs instance per
            // component.
            this.providePciCardRepositoryProvider = DoubleCheck.provider(CardDataModule_ProvidePciCardRepositoryFactory.create(this.providesPciCardApiProvider, this.providesCardApiProvider, CoreModule_ProvideUserModelPrefsFactory.create(), this.provideCardSharedPrefsProvider));
            this.provideUiRepositoryProvider = DoubleCheck.provider(CardDataModule_ProvideUiRepositoryFactory.create(this.providesCardApiProvider));
            // The user API factory is created inline and unscoped, and the user repository factory
            // is the only place that holds it.
            this.provideUserRepositoryProvider = DoubleCheck.provider(new CardDataModule_ProvideUserRepositoryFactory((Provider) new UserApiModule_ProvidesUserApiFactory(NetworkModule_ProvideUserUrlFactory.create(), NetworkModule_ProvidesClientFactory.create(), NetworkModule_ProvidesJsonSerializerFactory.create()), this.providesCardApiProvider));
            // The account API provider feeds both the paycheck router repository and the paycheck
            // router amount use case; it is unscoped, so this component keeps no shared API
            // instance for them.
            this.providesRalvorioAccountApiProvider = CardDataModule_ProvidesRalvorioAccountApiFactory.create(NetworkModule_ProvideRalvorioAccountUrlFactory.getInstance(), NetworkModule_ProvidesClientFactory.create(), NetworkModule_ProvidesJsonSerializerFactory.create());
            this.providePaycheckRouterRepositoryProvider = DoubleCheck.provider(CardDataModule_ProvidePaycheckRouterRepositoryFactory.create(this.providesRalvorioAccountApiProvider));
            this.provideMutableCardSharedPrefsProvider = DoubleCheck.provider(CardDataModule_ProvideMutableCardSharedPrefsFactory.create(CoreModule_ProvideSharedPrefsRepositoryFactory.create()));
            this.provideCardActivationTileConfigVarsProvider = DoubleCheck.provider(CardDataModule_ProvideCardActivationTileConfigVarsFactory.create());
            this.provideCardActivationTileRepositoryProvider = DoubleCheck.provider(CardDataModule_ProvideCardActivationTileRepositoryFactory.create(CoreModule_ProvideSharedPrefsRepositoryFactory.create(), this.provideCardActivationTileConfigVarsProvider, this.provideCardSharedPrefsProvider));
            // The coroutine scope is cached per component and reaches only the card data source
            // below, while the clock and dispatcher factories are passed without a DoubleCheck
            // wrapper.
            this.provideCardCoroutineScopeProvider = DoubleCheck.provider(CardHomeDataModule_ProvideCardCoroutineScopeFactory.create());
            this.provideCardCardDataSourceProvider = DoubleCheck.provider(CardHomeDataModule_ProvideCardCardDataSourceFactory.create(this.provideUiRepositoryProvider, CardHomeDataModule_ProvideClockProviderFactory.create(), this.provideCardCoroutineScopeProvider, DispatcherModule_ProvideDefaultDispatcherFactory.create()));
            // The same factory object goes into both fields; only the DoubleCheck wrapper caches,
            // and the use case it builds receives the component's cached CardRepository.
            RalvoRioCardActivationUseCaseImpl_Factory activationUseCaseFactory = new RalvoRioCardActivationUseCaseImpl_Factory(this.provideCardRepositoryProvider);
            this.ralvoRioCardActivationUseCaseImplProvider = activationUseCaseFactory;
            this.bindRalvoRioCardActivationUseCaseProvider = DoubleCheck.provider(activationUseCaseFactory);
            // Built over the shared CardSharedPrefs provider and wrapped the same way as the
            // activation use case, so its impl field also holds the uncached factory.
            GetRalvoRioCardActivationResumeStepUseCaseImpl_Factory resumeStepUseCaseFactory = new GetRalvoRioCardActivationResumeStepUseCaseImpl_Factory(this.provideCardSharedPrefsProvider);
            this.getRalvoRioCardActivationResumeStepUseCaseImplProvider = resumeStepUseCaseFactory;
            this.bindGetRalvoRioCardActivationResumeStepUseCaseProvider = DoubleCheck.provider(resumeStepUseCaseFactory);
            this.provideGetPaycheckRouterAmountUseCaseProvider = DoubleCheck.provider(CardDataModule_ProvideGetPaycheckRouterAmountUseCaseFactory.create(this.providesRalvorioAccountApiProvider));
        }
    }

    /**
     * Each call returns a fresh Builder, and appDataComponent must be set on it before build.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AppDataComponent appDataComponent;

        /**
         * requireNonNull throws a NullPointerException at this setter on null input, so a null
         * parent fails here rather than at build.
         */
        public Builder appDataComponent(AppDataComponent appDataComponent) {
            this.appDataComponent = Objects.requireNonNull(appDataComponent);
            return this;
        }

        /**
         * checkBuilderRequirement throws an IllegalStateException if appDataComponent was never
         * set. Each call makes a new component with its own cached objects, even from the same
         * builder.
         */
        public CardDataComponent build() {
            Preconditions.checkBuilderRequirement(this.appDataComponent, AppDataComponent.class);
            return new CardDataComponentImpl(this.appDataComponent);
        }

        private Builder() {
        }
    }

    private DaggerCardDataComponent() {
    }
}
