/*
 * Assembles the referrals feature's object graph from eight dependency components and hands out
 * view models, view-model factories, field injection and suggestion strategies built from them.
 * Builder collects the components, checks that every one is set, and creates
 * ReferralsComponentImpl, whose constructor wires a graph of Provider objects in initialize and
 * then initialize2. The four view-model factory getters read from that graph, while the other
 * getters and the inject methods build their objects directly on each call. The close-friends
 * strategy set is therefore assembled twice, once from providers and once from plain objects, and
 * both lists must name the same strategies.
 */
package com.ralvorio.referrals.di;

import android.content.Context;

import com.ralvorio.configvars.closefriends.CloseFriendsConfigVars;
import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.configvars.externaldocument.ExternalDocumentConfigVars;
import com.ralvorio.configvars.referral.ReferralConfigVars;
import com.ralvorio.configvars.referral.ReferralTipYourselfModalConfigVars;
import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.core.di.CoreModule_ProvideUserModelPrefsFactory;
import com.ralvorio.core.di.DispatcherModule_ProvideIoDispatcherFactory;
import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.data.app.di.AppDataComponent;
import com.ralvorio.data.home.HomeDataComponent;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.product.di.ProductDataComponent;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.data.referrals.di.ReferralsDataComponent;
import com.ralvorio.data.referrals.incentivized.addressbookv3.contacts.ContactDataSource;
import com.ralvorio.data.referrals.repo.InboundReferralRepository;
import com.ralvorio.data.referrals.repo.OutboundReferralsRepository;
import com.ralvorio.data.referrals.repo.ReferralSharedPrefs;
import com.ralvorio.deeplink.di.DeepLinkComponent;
import com.ralvorio.lib.referrals.deeplink.ui.ReferralShareFactory;
import com.ralvorio.lib.referrals.di.AddressBookApiModule_ProvidesAddressBookApiFactory;
import com.ralvorio.lib.referrals.di.LibReferralsComponent;
import com.ralvorio.lib.referrals.receiver.ui.ShareSheetBroadcastReceiver;
import com.ralvorio.lib.referrals.repo.ReferralInviteSentEventHandler;
import com.ralvorio.lib.referrals.usecase.CalculatePendingRefereeRewards;
import com.ralvorio.lib.referrals.usecase.CalculatePendingReferrerRewards;
import com.ralvorio.lib.referrals.usecase.GetEligiblePromoDataUseCase;
import com.ralvorio.lib.referrals.usecase.IncentivizedCampaignDataModel;
import com.ralvorio.lib.referrals.usecase.ShouldSyncContactsUseCase;
import com.ralvorio.network.NetworkModule_ProvideAddressBookUrlFactory;
import com.ralvorio.network.NetworkModule_ProvidesClientFactory;
import com.ralvorio.network.NetworkModule_ProvidesJsonSerializerFactory;
import com.ralvorio.network.NetworkModule_ProvidesReferralsUrlFactory;
import com.ralvorio.network.referrals.ReferralsApiModule_ProvidesReferralsApiFactory;
import com.ralvorio.platform.di.PlatformModule_ProvideLoggerManagerFactory;
import com.ralvorio.platform.di.PlatformModule_ProvideTrackingManagerFactory;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.logger.LoggerManager;
import com.ralvorio.referrals.addressbook.repository.AddressBookRepositoryImpl_Factory;
import com.ralvorio.referrals.cobrandedbenefits.CoBrandedBenefitsViewModel;
import com.ralvorio.referrals.employee.EmployeeReferralViewModel;
import com.ralvorio.referrals.history.PastReferralsViewModel;
import com.ralvorio.referrals.history.PastReferralsViewModel_Factory;
import com.ralvorio.referrals.history.PastReferralsViewModel_Factory_Impl;
import com.ralvorio.referrals.incentivized.addressbook.AddressbookReferralConfigVars;
import com.ralvorio.referrals.incentivized.addressbookv3.AddressBookReferralViewModel;
import com.ralvorio.referrals.incentivized.addressbookv3.AddressBookReferralViewModel_Factory;
import com.ralvorio.referrals.incentivized.addressbookv3.AddressBookReferralViewModel_Factory_Impl;
import com.ralvorio.referrals.incentivized.addressbookv3.CloseFriendsSuggestionUseCaseImpl_Factory;
import com.ralvorio.referrals.incentivized.addressbookv3.NonUsPhoneNumberFilter_Factory;
import com.ralvorio.referrals.incentivized.addressbookv3.ReferralLegalBottomSheetViewModel;
import com.ralvorio.referrals.incentivized.addressbookv3.UserOwnContactFilter_Factory;
import com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy.CloseFriendsStrategyRegistry;
import com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy.CloseFriendsStrategyRegistry_Factory;
import com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy.CloseFriendsSuggestionStrategy;
import com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy.ContactEnrichmentFetcher;
import com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy.ContactEnrichmentFetcher_Factory;
import com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy.ContactSignalScorer;
import com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy.ContactSignalScorer_Factory;
import com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy.CustomRingtoneStrategy;
import com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy.CustomRingtoneStrategy_Factory;
import com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy.EmojiInNameStrategy;
import com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy.EmojiInNameStrategy_Factory;
import com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy.IceContactStrategy;
import com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy.IceContactStrategy_Factory;
import com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy.NamingAffinityStrategy;
import com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy.NamingAffinityStrategy_Factory;
import com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy.NoLastNameStrategy;
import com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy.NoLastNameStrategy_Factory;
import com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy.NonWorkEmailStrategy;
import com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy.NonWorkEmailStrategy_Factory;
import com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy.PopulatedFieldsStrategy;
import com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy.PopulatedFieldsStrategy_Factory;
import com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy.ReferralInviteSuggestionStrategiesProvider;
import com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy.RelationStrategy;
import com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy.RelationStrategy_Factory;
import com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy.SameLastNameStrategy;
import com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy.SameLastNameStrategy_Factory;
import com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy.StarredContactStrategy;
import com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy.StarredContactStrategy_Factory;
import com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy.WeightedSuggestionStrategy;
import com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy.WeightedSuggestionStrategy_Factory;
import com.ralvorio.referrals.incentivized.tracking.ui.PendingInboundReferralRewardsErrorFragment;
import com.ralvorio.referrals.incentivized.tracking.ui.ReferralFragment;
import com.ralvorio.referrals.incentivized.tracking.ui.ReferralTracker;
import com.ralvorio.referrals.incentivized.tracking.ui.ReferralTracker_Factory;
import com.ralvorio.referrals.incentivized.tracking.viewmodel.PendingInboundReferralRewardsErrorViewModel;
import com.ralvorio.referrals.incentivized.tracking.viewmodel.PendingInboundReferralRewardsTysModalViewModel;
import com.ralvorio.referrals.incentivized.tracking.viewmodel.PendingInboundReferralRewardsViewModel;
import com.ralvorio.referrals.incentivized.tracking.viewmodel.PendingInboundReferralRewardsViewModel_Factory;
import com.ralvorio.referrals.incentivized.tracking.viewmodel.PendingInboundReferralRewardsViewModel_Factory_Impl;
import com.ralvorio.referrals.incentivized.tracking.viewmodel.PendingOutboundReferralRewardsModalViewModel;
import com.ralvorio.referrals.main.ShareNavigationViewModel;
import com.ralvorio.referrals.util.ShareViewModel;
import com.ralvorio.referrals.util.ShareViewModel_Factory;
import com.ralvorio.referrals.util.ShareViewModel_Factory_Impl;
import com.ralvorio.referrals.util.ui.StartReferralForResult;
import dagger.internal.Preconditions;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import dagger.internal.SetBuilder;
import dagger.internal.SetFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * The only way in is builder(); the private constructor keeps this outer class from being
 * instantiated.
 */
public final class DaggerReferralsComponent {
    private DaggerReferralsComponent() {
    }

    /**
     * A fresh Builder each call, so two callers never share half-filled state.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Holds each dependency component until build(); a field stays null until its setter runs, and
     * every setter returns this so the calls can be chained in any order.
     */
    public static final class Builder {
        /**
         * All eight fields are required by build(); none has a default value.
         */
        private AppDataComponent appDataComponent;

        private CoreComponent coreComponent;

        private DeepLinkComponent deepLinkComponent;

        private HomeDataComponent homeDataComponent;

        private LibConfigVarsComponent libConfigVarsComponent;

        private LibReferralsComponent libReferralsComponent;

        private ProductDataComponent productDataComponent;

        private ReferralsDataComponent referralsDataComponent;

        private Builder() {
        }

        /**
         * Objects.requireNonNull throws NullPointerException right at this call, so a null is
         * caught when it is passed rather than at build(); calling the setter again replaces the
         * earlier value.
         */
        public Builder appDataComponent(AppDataComponent appDataComponent) {
            this.appDataComponent = Objects.requireNonNull(appDataComponent);
            return this;
        }

        /**
         * Checks the dependencies in a fixed order and throws IllegalStateException naming the
         * first one still unset; for example, with only coreComponent set, the failure names
         * DeepLinkComponent. Each call creates a new ReferralsComponentImpl, so repeated calls
         * share the same dependency components but not the providers wired from them.
         */
        public ReferralsComponent build() {
            Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
            Preconditions.checkBuilderRequirement(deepLinkComponent, DeepLinkComponent.class);
            Preconditions.checkBuilderRequirement(homeDataComponent, HomeDataComponent.class);
            Preconditions.checkBuilderRequirement(libConfigVarsComponent, LibConfigVarsComponent.class);
            Preconditions.checkBuilderRequirement(referralsDataComponent, ReferralsDataComponent.class);
            Preconditions.checkBuilderRequirement(libReferralsComponent, LibReferralsComponent.class);
            Preconditions.checkBuilderRequirement(appDataComponent, AppDataComponent.class);
            Preconditions.checkBuilderRequirement(productDataComponent, ProductDataComponent.class);
            // The arguments follow the constructor's parameter order, not the order of the
            // Builder's fields; because every parameter has a distinct type, a misplaced argument
            // fails to compile.
            return new ReferralsComponentImpl(coreComponent, deepLinkComponent, homeDataComponent, libConfigVarsComponent, referralsDataComponent, libReferralsComponent, appDataComponent, productDataComponent);
        }

        /**
         * Same null rule as appDataComponent(); this component supplies the Context read by
         * GetContextProvider and getPendingInboundReferralRewardsErrorViewModel().
         */
        public Builder coreComponent(CoreComponent coreComponent) {
            this.coreComponent = Objects.requireNonNull(coreComponent);
            return this;
        }

        public Builder deepLinkComponent(DeepLinkComponent deepLinkComponent) {
            this.deepLinkComponent = Objects.requireNonNull(deepLinkComponent);
            return this;
        }

        /**
         * Supplies the HomeRepository used by getCoBrandedBenefitsViewModel() and, through
         * GetHomeRepositoryProvider, by the pending inbound rewards factory.
         */
        public Builder homeDataComponent(HomeDataComponent homeDataComponent) {
            this.homeDataComponent = Objects.requireNonNull(homeDataComponent);
            return this;
        }

        /**
         * Supplies the config-vars objects that most direct getters and several providers read.
         */
        public Builder libConfigVarsComponent(LibConfigVarsComponent libConfigVarsComponent) {
            this.libConfigVarsComponent = Objects.requireNonNull(libConfigVarsComponent);
            return this;
        }

        /**
         * Supplies the share factory, invite-sent handler, reward calculators and use cases taken
         * from the lib referrals side.
         */
        public Builder libReferralsComponent(LibReferralsComponent libReferralsComponent) {
            this.libReferralsComponent = Objects.requireNonNull(libReferralsComponent);
            return this;
        }

        /**
         * Read only through GetProductRepositoryProvider for the pending inbound rewards factory.
         */
        public Builder productDataComponent(ProductDataComponent productDataComponent) {
            this.productDataComponent = Objects.requireNonNull(productDataComponent);
            return this;
        }

        /**
         * Supplies the referral repositories, the shared prefs and the contacts data source.
         */
        public Builder referralsDataComponent(ReferralsDataComponent referralsDataComponent) {
            this.referralsDataComponent = Objects.requireNonNull(referralsDataComponent);
            return this;
        }
    }

    /**
     * The direct getters below construct a new object on each call, while each factory getter
     * returns the one factory object held in an InstanceFactory, so every caller of a factory
     * getter shares it.
     */
    public static final class ReferralsComponentImpl implements ReferralsComponent {
        private final ReferralsComponentImpl referralsComponentImpl;

        /**
         * Kept for the direct getters and inject helpers, which ask these components for objects
         * on every call instead of going through the provider graph.
         */
        private final LibReferralsComponent libReferralsComponent;

        private final HomeDataComponent homeDataComponent;

        private final LibConfigVarsComponent libConfigVarsComponent;

        private final ReferralsDataComponent referralsDataComponent;

        private final CoreComponent coreComponent;

        /**
         * Raw Provider fields whose get() returns Object, which is why the factory getters cast
         * their results; they are assigned only in initialize and initialize2 and are not final.
         */
        Provider getContextProvider;

        Provider getReferralShareFactoryProvider;

        Provider getOutboundReferralsRepositoryProvider;

        Provider getReferralInviteSentEventHandlerProvider;

        Provider getReferralConfigVarsProvider;

        /**
         * The typed factory is kept so initialize can wrap it in its Factory_Impl; callers reach
         * it only through shareViewModelFactoryProvider. The past-referrals, address book and
         * pending inbound pairs below follow the same pattern.
         */
        ShareViewModel_Factory shareViewModelProvider;

        Provider shareViewModelFactoryProvider;

        Provider providesAddressBookApiProvider;

        Provider providesReferralsApiProvider;

        Provider addressBookRepositoryImplProvider;

        PastReferralsViewModel_Factory pastReferralsViewModelProvider;

        Provider pastReferralsViewModelFactoryProvider;

        Provider provideLocalContactsRepositoryProvider;

        Provider getIncentivizedCampaignDataModelProvider;

        Provider referralTrackerProvider;

        Provider getShouldSyncContactsUseCaseProvider;

        Provider getCloseFriendsConfigVarsProvider;

        Provider weightedSuggestionStrategyProvider;

        Provider closeFriendsStrategyRegistryProvider;

        Provider getContactsDataSourceProvider;

        Provider userOwnContactFilterProvider;

        Provider closeFriendsSuggestionUseCaseImplProvider;

        AddressBookReferralViewModel_Factory addressBookReferralViewModelProvider;

        Provider addressBookReferralViewModelFactoryProvider;

        Provider getHomeRepositoryProvider;

        Provider getProductRepositoryProvider;

        PendingInboundReferralRewardsViewModel_Factory pendingInboundReferralRewardsViewModelProvider;

        Provider pendingInboundReferralRewardsViewModelFactoryProvider;

        /**
         * Both sets are stored as fields and are also handed straight to the factories that
         * consume them.
         */
        Provider setOfContactSuggestionFilterProvider;

        Provider setOfCloseFriendsSuggestionStrategyProvider;

        /**
         * Public, so it can be called without the Builder; then no argument is checked for null
         * here, and a missing component surfaces as a NullPointerException only when something
         * first reads from it.
         */
        public ReferralsComponentImpl(CoreComponent coreComponent, DeepLinkComponent deepLinkComponent, HomeDataComponent homeDataComponent, LibConfigVarsComponent libConfigVarsComponent, ReferralsDataComponent referralsDataComponent, LibReferralsComponent libReferralsComponent, AppDataComponent appDataComponent, ProductDataComponent productDataComponent) {
            this.referralsComponentImpl = this;
            this.libReferralsComponent = libReferralsComponent;
            this.homeDataComponent = homeDataComponent;
            this.libConfigVarsComponent = libConfigVarsComponent;
            this.referralsDataComponent = referralsDataComponent;
            this.coreComponent = coreComponent;
            // initialize must run before initialize2: initialize2 wraps
            // addressBookReferralViewModelProvider, which is assigned on the last line of
            // initialize, so swapping the calls would wrap a still-null field.
            initialize(coreComponent, deepLinkComponent, homeDataComponent, libConfigVarsComponent, referralsDataComponent, libReferralsComponent, appDataComponent, productDataComponent);
            initialize2(coreComponent, deepLinkComponent, homeDataComponent, libConfigVarsComponent, referralsDataComponent, libReferralsComponent, appDataComponent, productDataComponent);
        }

        /**
         * Builds the providers in dependency order. Each one takes earlier fields as constructor
         * arguments, and those are read at that moment, so moving a line above the provider it
         * uses would capture null.
         */
        private void initialize(CoreComponent coreComponent, DeepLinkComponent deepLinkComponent, HomeDataComponent homeDataComponent, LibConfigVarsComponent libConfigVarsComponent, ReferralsDataComponent referralsDataComponent, LibReferralsComponent libReferralsComponent, AppDataComponent appDataComponent, ProductDataComponent productDataComponent) {
            // The thin adapters over dependency components come first, because the share,
            // past-referrals and address book factories below take them as arguments.
            this.getContextProvider = new GetContextProvider(coreComponent);
            this.getReferralShareFactoryProvider = new GetReferralShareFactoryProvider(libReferralsComponent);
            this.getOutboundReferralsRepositoryProvider = new GetOutboundReferralsRepositoryProvider(referralsDataComponent);
            this.getReferralInviteSentEventHandlerProvider = new GetReferralInviteSentEventHandlerProvider(libReferralsComponent);
            // Kept in a local as well as in the field so the next line can pass it with its own
            // type; both refer to the same provider object.
            GetReferralConfigVarsProvider referralConfigVarsProvider = new GetReferralConfigVarsProvider(libConfigVarsComponent);
            this.getReferralConfigVarsProvider = referralConfigVarsProvider;
            this.shareViewModelProvider = new ShareViewModel_Factory(this.getContextProvider, this.getReferralShareFactoryProvider, this.getOutboundReferralsRepositoryProvider, this.getReferralInviteSentEventHandlerProvider, referralConfigVarsProvider);
            // InstanceFactory holds this single ShareViewModel_Factory_Impl, so
            // getShareViewModelFactory() returns the same object on every call.
            this.shareViewModelFactoryProvider = InstanceFactory.create(new ShareViewModel_Factory_Impl(this.shareViewModelProvider));
            // The address book API is built from its own URL factory plus client and JSON
            // serializer factories; the referrals API on the next line is wired the same way
            // except for the URL factory.
            this.providesAddressBookApiProvider = AddressBookApiModule_ProvidesAddressBookApiFactory.create(NetworkModule_ProvideAddressBookUrlFactory.create(), NetworkModule_ProvidesClientFactory.create(), NetworkModule_ProvidesJsonSerializerFactory.create());
            // Typed as the concrete factory in a local so it can be passed to the repository
            // factory; the field below holds the same object.
            ReferralsApiModule_ProvidesReferralsApiFactory referralsApiFactory = new ReferralsApiModule_ProvidesReferralsApiFactory(NetworkModule_ProvidesReferralsUrlFactory.create(), NetworkModule_ProvidesClientFactory.create(), NetworkModule_ProvidesJsonSerializerFactory.create());
            this.providesReferralsApiProvider = referralsApiFactory;
            // The repository depends on both APIs; this one provider feeds both the past-referrals
            // factory and the address book factory.
            this.addressBookRepositoryImplProvider = new AddressBookRepositoryImpl_Factory(this.providesAddressBookApiProvider, referralsApiFactory);
            // The tracking manager comes from a static module factory, not from a dependency
            // component, as does the logger manager used elsewhere.
            this.pastReferralsViewModelProvider = new PastReferralsViewModel_Factory(PlatformModule_ProvideTrackingManagerFactory.create(), this.getOutboundReferralsRepositoryProvider, this.getReferralShareFactoryProvider, this.addressBookRepositoryImplProvider, this.getReferralConfigVarsProvider);
            this.pastReferralsViewModelFactoryProvider = InstanceFactory.create(new PastReferralsViewModel_Factory_Impl(this.pastReferralsViewModelProvider));
            // ReferralsModule lives in this package; the local contacts repository is given only
            // the IO dispatcher factory.
            this.provideLocalContactsRepositoryProvider = ReferralsModule_ProvideLocalContactsRepositoryFactory.create(DispatcherModule_ProvideIoDispatcherFactory.create());
            // This is the lib referrals IncentivizedCampaignDataModel taken from
            // libReferralsComponent. It is a different type from
            // com.ralvorio.referrals.incentivized.IncentivizedCampaignDataModel, which
            // getIncentivizedCampaignDataModel() constructs, and only this one reaches the address
            // book factory.
            this.getIncentivizedCampaignDataModelProvider = new GetIncentivizedCampaignDataModelProvider(libReferralsComponent);
            // Provider form of referralTracker(); the address book factory uses this one, while
            // ReferralFragment injection calls the direct method.
            this.referralTrackerProvider = new ReferralTracker_Factory(PlatformModule_ProvideTrackingManagerFactory.create());
            this.getShouldSyncContactsUseCaseProvider = new GetShouldSyncContactsUseCaseProvider(libReferralsComponent);
            this.getCloseFriendsConfigVarsProvider = new GetCloseFriendsConfigVarsProvider(libConfigVarsComponent);
            // Provider form of weightedSuggestionStrategy(), built from the enrichment-fetcher and
            // signal-scorer factories; it must exist before the strategy set, which lists it
            // first.
            this.weightedSuggestionStrategyProvider = new WeightedSuggestionStrategy_Factory(ContactEnrichmentFetcher_Factory.create(), ContactSignalScorer_Factory.create());
            // Static read with no further use
            // The capacity of 11 matches the eleven add calls below. The list grows if more are
            // added, but keep the number in step so the sizing stays exact. The entries appear in
            // the same order as in setOfCloseFriendsSuggestionStrategy().
            SetFactory.Builder strategyProviders = SetFactory.builder(11, 0);
            List strategyCollectionProviders = Collections.EMPTY_LIST;
            // Each addProvider contributes one element to the set; apart from the weighted
            // strategy, every strategy comes from a create() call that takes no arguments.
            strategyProviders.addProvider(this.weightedSuggestionStrategyProvider);
            strategyProviders.addProvider(SameLastNameStrategy_Factory.create());
            strategyProviders.addProvider(NoLastNameStrategy_Factory.create());
            strategyProviders.addProvider(EmojiInNameStrategy_Factory.create());
            strategyProviders.addProvider(CustomRingtoneStrategy_Factory.create());
            strategyProviders.addProvider(PopulatedFieldsStrategy_Factory.create());
            strategyProviders.addProvider(IceContactStrategy_Factory.create());
            strategyProviders.addProvider(NonWorkEmailStrategy_Factory.create());
            strategyProviders.addProvider(StarredContactStrategy_Factory.create());
            strategyProviders.addProvider(RelationStrategy_Factory.create());
            strategyProviders.addProvider(NamingAffinityStrategy_Factory.create());
            // The built SetFactory is shared: the field keeps it and the registry factory receives
            // the same object, so both see the same eleven contributions.
            SetFactory strategySetProvider = strategyProviders.build();
            this.setOfCloseFriendsSuggestionStrategyProvider = strategySetProvider;
            // Only the address book path goes through this registry provider;
            // getReferralsInviteSuggestionStrategiesProvider() builds a separate registry through
            // closeFriendsStrategyRegistry().
            this.closeFriendsStrategyRegistryProvider = new CloseFriendsStrategyRegistry_Factory(strategySetProvider);
            this.getContactsDataSourceProvider = new GetContactsDataSourceProvider(referralsDataComponent);
            // The own-contact filter needs UserModelPrefs, while
            // NonUsPhoneNumberFilter_Factory.create() takes no arguments.
            this.userOwnContactFilterProvider = new UserOwnContactFilter_Factory(CoreModule_ProvideUserModelPrefsFactory.create());
            // Sized for exactly two single providers and no collections; adding a filter means
            // raising the first number to match.
            SetFactory.Builder filterProviders = SetFactory.builder(2, 0);
            List filterCollectionProviders = Collections.EMPTY_LIST;
            filterProviders.addProvider(this.userOwnContactFilterProvider);
            filterProviders.addProvider(NonUsPhoneNumberFilter_Factory.create());
            // The filter set has no counterpart among the direct methods, so filters reach only
            // CloseFriendsSuggestionUseCaseImpl inside the address book factory.
            SetFactory filterSetProvider = filterProviders.build();
            this.setOfContactSuggestionFilterProvider = filterSetProvider;
            // The use case combines close-friends config vars, the strategy registry, the contacts
            // data source and the filter set, all of which are assigned above.
            this.closeFriendsSuggestionUseCaseImplProvider = new CloseFriendsSuggestionUseCaseImpl_Factory(this.getCloseFriendsConfigVarsProvider, this.closeFriendsStrategyRegistryProvider, this.getContactsDataSourceProvider, filterSetProvider);
            // Twelve providers are passed by position in the order the factory's constructor
            // declares them. The close-friends config-vars provider reaches this view model twice:
            // once directly and once inside the use case.
            this.addressBookReferralViewModelProvider = new AddressBookReferralViewModel_Factory(this.getReferralShareFactoryProvider, this.getReferralConfigVarsProvider, PlatformModule_ProvideLoggerManagerFactory.create(), this.provideLocalContactsRepositoryProvider, this.addressBookRepositoryImplProvider, this.getIncentivizedCampaignDataModelProvider, this.getReferralInviteSentEventHandlerProvider, this.referralTrackerProvider, this.getShouldSyncContactsUseCaseProvider, this.closeFriendsSuggestionUseCaseImplProvider, CoreModule_ProvideUserModelPrefsFactory.create(), this.getCloseFriendsConfigVarsProvider);
        }

        /**
         * Finishes the wiring with the address book factory wrapper and the pending inbound
         * rewards factory, which draws on the home and product data components.
         */
        private void initialize2(CoreComponent coreComponent, DeepLinkComponent deepLinkComponent, HomeDataComponent homeDataComponent, LibConfigVarsComponent libConfigVarsComponent, ReferralsDataComponent referralsDataComponent, LibReferralsComponent libReferralsComponent, AppDataComponent appDataComponent, ProductDataComponent productDataComponent) {
            // Depends on addressBookReferralViewModelProvider from the end of initialize;
            // InstanceFactory then returns this one Impl on every
            // getAddressBookReferralViewModelFactory() call.
            this.addressBookReferralViewModelFactoryProvider = InstanceFactory.create(new AddressBookReferralViewModel_Factory_Impl(this.addressBookReferralViewModelProvider));
            this.getHomeRepositoryProvider = new GetHomeRepositoryProvider(homeDataComponent);
            // The local and the field hold the same provider; the local is passed on the next
            // line.
            GetProductRepositoryProvider productRepositoryProvider = new GetProductRepositoryProvider(productDataComponent);
            this.getProductRepositoryProvider = productRepositoryProvider;
            // The home and product providers must be assigned before this line, since the factory
            // captures their current values.
            this.pendingInboundReferralRewardsViewModelProvider = new PendingInboundReferralRewardsViewModel_Factory(this.getHomeRepositoryProvider, productRepositoryProvider, PlatformModule_ProvideLoggerManagerFactory.create(), PlatformModule_ProvideTrackingManagerFactory.create());
            this.pendingInboundReferralRewardsViewModelFactoryProvider = InstanceFactory.create(new PendingInboundReferralRewardsViewModel_Factory_Impl(this.pendingInboundReferralRewardsViewModelProvider));
        }

        /**
         * Assigns the fragment's field directly, which works across packages only because that
         * field is public; it returns the instance, but the public inject overload ignores the
         * return value.
         */
        private PendingInboundReferralRewardsErrorFragment injectPendingInboundReferralRewardsErrorFragment(PendingInboundReferralRewardsErrorFragment instance) {
            instance.tracker = PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager();
            return instance;
        }

        /**
         * Calls referralTracker(), so each injected fragment gets its own new ReferralTracker.
         */
        private ReferralFragment injectReferralFragment(ReferralFragment instance) {
            instance.referralTracker = referralTracker();
            return instance;
        }

        /**
         * Sets the two fields in turn. If getReferralSharedPrefs() returns null, the
         * NullPointerException comes after referralConfigVars has already been assigned, so the
         * receiver is left half injected.
         */
        private ShareSheetBroadcastReceiver injectShareSheetBroadcastReceiver(ShareSheetBroadcastReceiver instance) {
            ReferralConfigVars referralConfigVars = this.libConfigVarsComponent.getReferralConfigVars();
            Preconditions.checkNotNullFromComponent(referralConfigVars);
            instance.referralConfigVars = referralConfigVars;
            ReferralSharedPrefs referralSharedPrefs = this.referralsDataComponent.getReferralSharedPrefs();
            Preconditions.checkNotNullFromComponent(referralSharedPrefs);
            instance.referralPrefs = referralSharedPrefs;
            return instance;
        }

        @Override
        public void inject(ShareSheetBroadcastReceiver shareSheetBroadcastReceiver) {
            injectShareSheetBroadcastReceiver(shareSheetBroadcastReceiver);
        }

        @Override
        public void inject(ReferralFragment referralFragment) {
            injectReferralFragment(referralFragment);
        }

        @Override
        public void inject(PendingInboundReferralRewardsErrorFragment pendingInboundReferralRewardsErrorFragment) {
            injectPendingInboundReferralRewardsErrorFragment(pendingInboundReferralRewardsErrorFragment);
        }

        @Override
        public AddressBookReferralViewModel.Factory getAddressBookReferralViewModelFactory() {
            return (AddressBookReferralViewModel.Factory) addressBookReferralViewModelFactoryProvider.get();
        }

        @Override
        public CoBrandedBenefitsViewModel getCoBrandedBenefitsViewModel() {
            UserModelPrefs userModelPrefs = CoreModule_ProvideUserModelPrefsFactory.provideUserModelPrefs();
            GetEligiblePromoDataUseCase getEligiblePromoDataUseCase = this.libReferralsComponent.getGetEligiblePromoDataUseCase();
            Preconditions.checkNotNullFromComponent(getEligiblePromoDataUseCase);
            HomeRepository homeRepository = this.homeDataComponent.getHomeRepository();
            Preconditions.checkNotNullFromComponent(homeRepository);
            LoggerManager loggerManager = PlatformModule_ProvideLoggerManagerFactory.provideLoggerManager();
            return new CoBrandedBenefitsViewModel(userModelPrefs, getEligiblePromoDataUseCase, homeRepository, loggerManager);
        }

        @Override
        public EmployeeReferralViewModel getEmployeeReferralViewModel() {
            InboundReferralRepository inboundReferralRepository = this.referralsDataComponent.getInboundReferralRepository();
            Preconditions.checkNotNullFromComponent(inboundReferralRepository);
            return new EmployeeReferralViewModel(inboundReferralRepository);
        }

        @Override
        public PastReferralsViewModel.Factory getPastReferralsViewModelFactory() {
            return (PastReferralsViewModel.Factory) pastReferralsViewModelFactoryProvider.get();
        }

        @Override
        public PendingInboundReferralRewardsErrorViewModel getPendingInboundReferralRewardsErrorViewModel() {
            Context context = this.coreComponent.getContext();
            Preconditions.checkNotNullFromComponent(context);
            InboundReferralRepository inboundReferralRepository = this.referralsDataComponent.getInboundReferralRepository();
            Preconditions.checkNotNullFromComponent(inboundReferralRepository);
            ReferralConfigVars referralConfigVars = this.libConfigVarsComponent.getReferralConfigVars();
            Preconditions.checkNotNullFromComponent(referralConfigVars);
            return new PendingInboundReferralRewardsErrorViewModel(context, inboundReferralRepository, referralConfigVars);
        }

        @Override
        public PendingInboundReferralRewardsViewModel.Factory getPendingInboundReferralRewardsViewModelFactory() {
            return (PendingInboundReferralRewardsViewModel.Factory) pendingInboundReferralRewardsViewModelFactoryProvider.get();
        }

        @Override
        public PendingInboundReferralRewardsTysModalViewModel getPendingInboundReferralRewardsTysModalViewModel() {
            ReferralTipYourselfModalConfigVars referralTipYourselfModalConfigVars = this.libConfigVarsComponent.getReferralTipYourselfModalConfigVars();
            Preconditions.checkNotNullFromComponent(referralTipYourselfModalConfigVars);
            CalculatePendingRefereeRewards calculatePendingRefereeRewards = this.libReferralsComponent.getCalculatePendingRefereeRewards();
            Preconditions.checkNotNullFromComponent(calculatePendingRefereeRewards);
            LoggerManager loggerManager = PlatformModule_ProvideLoggerManagerFactory.provideLoggerManager();
            return new PendingInboundReferralRewardsTysModalViewModel(referralTipYourselfModalConfigVars, calculatePendingRefereeRewards, loggerManager);
        }

        @Override
        public PendingOutboundReferralRewardsModalViewModel getPendingOutboundReferralRewardsModalViewModel() {
            ReferralConfigVars referralConfigVars = this.libConfigVarsComponent.getReferralConfigVars();
            Preconditions.checkNotNullFromComponent(referralConfigVars);
            CalculatePendingReferrerRewards calculatePendingReferrerRewards = this.libReferralsComponent.getCalculatePendingReferrerRewards();
            Preconditions.checkNotNullFromComponent(calculatePendingReferrerRewards);
            LoggerManager loggerManager = PlatformModule_ProvideLoggerManagerFactory.provideLoggerManager();
            return new PendingOutboundReferralRewardsModalViewModel(referralConfigVars, calculatePendingReferrerRewards, loggerManager);
        }

        @Override
        public ReferralLegalBottomSheetViewModel getReferralLegalBottomSheetViewModel() {
            ReferralConfigVars referralConfigVars = this.libConfigVarsComponent.getReferralConfigVars();
            Preconditions.checkNotNullFromComponent(referralConfigVars);
            ExternalDocumentConfigVars externalDocumentConfigVars = this.libConfigVarsComponent.getExternalDocumentConfigVars();
            Preconditions.checkNotNullFromComponent(externalDocumentConfigVars);
            TrackingManager trackingManager = PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager();
            return new ReferralLegalBottomSheetViewModel(referralConfigVars, externalDocumentConfigVars, trackingManager);
        }

        @Override
        public com.ralvorio.referrals.incentivized.IncentivizedCampaignDataModel getIncentivizedCampaignDataModel() {
            InboundReferralRepository inboundReferralRepository = this.referralsDataComponent.getInboundReferralRepository();
            Preconditions.checkNotNullFromComponent(inboundReferralRepository);
            LoggerManager loggerManager = PlatformModule_ProvideLoggerManagerFactory.provideLoggerManager();
            return new com.ralvorio.referrals.incentivized.IncentivizedCampaignDataModel(inboundReferralRepository, loggerManager);
        }

        @Override
        public AddressbookReferralConfigVars getAddressbookReferralConfigVars() {
            return new AddressbookReferralConfigVars();
        }

        @Override
        public ShareNavigationViewModel getShareNavigationViewModel() {
            return new ShareNavigationViewModel();
        }

        @Override
        public ShareViewModel.Factory getShareViewModelFactory() {
            return (ShareViewModel.Factory) shareViewModelFactoryProvider.get();
        }

        @Override
        public StartReferralForResult getStartReferralForResult() {
            TrackingManager trackingManager = PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager();
            ReferralInviteSentEventHandler referralInviteSentEventHandler = this.libReferralsComponent.getReferralInviteSentEventHandler();
            Preconditions.checkNotNullFromComponent(referralInviteSentEventHandler);
            ReferralSharedPrefs referralSharedPrefs = this.referralsDataComponent.getReferralSharedPrefs();
            Preconditions.checkNotNullFromComponent(referralSharedPrefs);
            return new StartReferralForResult(trackingManager, referralInviteSentEventHandler, referralSharedPrefs);
        }

        @Override
        public UserModelPrefs getUserModelPrefs() {
            return CoreModule_ProvideUserModelPrefsFactory.provideUserModelPrefs();
        }

        /**
         * Each call builds a registry over a freshly built set of new strategy objects, none of
         * them shared with the registry inside the address book path.
         */
        public CloseFriendsStrategyRegistry closeFriendsStrategyRegistry() {
            return new CloseFriendsStrategyRegistry(setOfCloseFriendsSuggestionStrategy());
        }

        /**
         * Direct counterpart of referralTrackerProvider; each call returns a new tracker.
         */
        public ReferralTracker referralTracker() {
            return new ReferralTracker(PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager());
        }

        /**
         * Mirrors weightedSuggestionStrategyProvider; a change to its constructor arguments must
         * be made in both places.
         */
        public WeightedSuggestionStrategy weightedSuggestionStrategy() {
            return new WeightedSuggestionStrategy(new ContactEnrichmentFetcher(), new ContactSignalScorer());
        }

        /**
         * Direct counterpart of the SetFactory built in initialize; each call returns a new set of
         * new instances.
         */
        public Set<CloseFriendsSuggestionStrategy> setOfCloseFriendsSuggestionStrategy() {
            // The capacity of 11 matches the eleven add calls; SetBuilder rejects null elements,
            // and build() returns an unmodifiable set.
            SetBuilder<CloseFriendsSuggestionStrategy> setBuilder = SetBuilder.newSetBuilder(11);
            setBuilder.add(weightedSuggestionStrategy());
            setBuilder.add(new SameLastNameStrategy());
            setBuilder.add(new NoLastNameStrategy());
            setBuilder.add(new EmojiInNameStrategy());
            setBuilder.add(new CustomRingtoneStrategy());
            setBuilder.add(new PopulatedFieldsStrategy());
            setBuilder.add(new IceContactStrategy());
            setBuilder.add(new NonWorkEmailStrategy());
            setBuilder.add(new StarredContactStrategy());
            setBuilder.add(new RelationStrategy());
            setBuilder.add(new NamingAffinityStrategy());
            // Callers must not depend on the set's iteration order.
            return setBuilder.build();
        }

        @Override
        public ReferralInviteSuggestionStrategiesProvider getReferralsInviteSuggestionStrategiesProvider() {
            // Exposes the registry through the ReferralInviteSuggestionStrategiesProvider
            // interface it implements; each call returns a new registry.
            return closeFriendsStrategyRegistry();
        }

        /**
         * Adapts CoreComponent.getContext() to Provider; get() asks the component on every call
         * instead of caching, and throws NullPointerException if the component returns null.
         */
        public static final class GetContextProvider implements Provider {
            private final CoreComponent coreComponent;

            public GetContextProvider(CoreComponent coreComponent) {
                this.coreComponent = coreComponent;
            }

            @Override
            public Context get() {
                Context context = coreComponent.getContext();
                Preconditions.checkNotNullFromComponent(context);
                return context;
            }
        }

        /**
         * Same adapter pattern; this provider feeds the share, past-referrals and address book
         * factories.
         */
        public static final class GetReferralShareFactoryProvider implements Provider {
            private final LibReferralsComponent libReferralsComponent;

            public GetReferralShareFactoryProvider(LibReferralsComponent libReferralsComponent) {
                this.libReferralsComponent = libReferralsComponent;
            }

            @Override
            public ReferralShareFactory get() {
                ReferralShareFactory referralShareFactory = libReferralsComponent.getReferralShareFactory();
                Preconditions.checkNotNullFromComponent(referralShareFactory);
                return referralShareFactory;
            }
        }

        /**
         * Feeds the share and past-referrals factories, each of which receives whatever the data
         * component returns at the time get() is called.
         */
        public static final class GetOutboundReferralsRepositoryProvider implements Provider {
            private final ReferralsDataComponent referralsDataComponent;

            public GetOutboundReferralsRepositoryProvider(ReferralsDataComponent referralsDataComponent) {
                this.referralsDataComponent = referralsDataComponent;
            }

            @Override
            public OutboundReferralsRepository get() {
                OutboundReferralsRepository outboundReferralsRepository = referralsDataComponent.getOutboundReferralsRepository();
                Preconditions.checkNotNullFromComponent(outboundReferralsRepository);
                return outboundReferralsRepository;
            }
        }

        /**
         * Feeds the share and address book factories; getStartReferralForResult() reads the same
         * handler directly instead.
         */
        public static final class GetReferralInviteSentEventHandlerProvider implements Provider {
            private final LibReferralsComponent libReferralsComponent;

            public GetReferralInviteSentEventHandlerProvider(LibReferralsComponent libReferralsComponent) {
                this.libReferralsComponent = libReferralsComponent;
            }

            @Override
            public ReferralInviteSentEventHandler get() {
                ReferralInviteSentEventHandler referralInviteSentEventHandler = libReferralsComponent.getReferralInviteSentEventHandler();
                Preconditions.checkNotNullFromComponent(referralInviteSentEventHandler);
                return referralInviteSentEventHandler;
            }
        }

        /**
         * The one config-vars adapter shared by the share, past-referrals and address book
         * factories.
         */
        public static final class GetReferralConfigVarsProvider implements Provider {
            private final LibConfigVarsComponent libConfigVarsComponent;

            public GetReferralConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public ReferralConfigVars get() {
                ReferralConfigVars referralConfigVars = libConfigVarsComponent.getReferralConfigVars();
                Preconditions.checkNotNullFromComponent(referralConfigVars);
                return referralConfigVars;
            }
        }

        /**
         * Returns the lib referrals IncentivizedCampaignDataModel imported above, and only the
         * address book factory uses it.
         */
        public static final class GetIncentivizedCampaignDataModelProvider implements Provider {
            private final LibReferralsComponent libReferralsComponent;

            public GetIncentivizedCampaignDataModelProvider(LibReferralsComponent libReferralsComponent) {
                this.libReferralsComponent = libReferralsComponent;
            }

            @Override
            public IncentivizedCampaignDataModel get() {
                IncentivizedCampaignDataModel incentivizedCampaignDataModel = libReferralsComponent.getIncentivizedCampaignDataModel();
                Preconditions.checkNotNullFromComponent(incentivizedCampaignDataModel);
                return incentivizedCampaignDataModel;
            }
        }

        /**
         * Used only by the address book factory.
         */
        public static final class GetShouldSyncContactsUseCaseProvider implements Provider {
            private final LibReferralsComponent libReferralsComponent;

            public GetShouldSyncContactsUseCaseProvider(LibReferralsComponent libReferralsComponent) {
                this.libReferralsComponent = libReferralsComponent;
            }

            @Override
            public ShouldSyncContactsUseCase get() {
                ShouldSyncContactsUseCase shouldSyncContactsUseCase = libReferralsComponent.getShouldSyncContactsUseCase();
                Preconditions.checkNotNullFromComponent(shouldSyncContactsUseCase);
                return shouldSyncContactsUseCase;
            }
        }

        /**
         * Feeds both the close-friends use case and the address book factory, so both read from
         * the same source.
         */
        public static final class GetCloseFriendsConfigVarsProvider implements Provider {
            private final LibConfigVarsComponent libConfigVarsComponent;

            public GetCloseFriendsConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
                this.libConfigVarsComponent = libConfigVarsComponent;
            }

            @Override
            public CloseFriendsConfigVars get() {
                CloseFriendsConfigVars closeFriendsConfigVars = libConfigVarsComponent.getCloseFriendsConfigVars();
                Preconditions.checkNotNullFromComponent(closeFriendsConfigVars);
                return closeFriendsConfigVars;
            }
        }

        /**
         * Used only by the close-friends use case factory.
         */
        public static final class GetContactsDataSourceProvider implements Provider {
            private final ReferralsDataComponent referralsDataComponent;

            public GetContactsDataSourceProvider(ReferralsDataComponent referralsDataComponent) {
                this.referralsDataComponent = referralsDataComponent;
            }

            @Override
            public ContactDataSource get() {
                ContactDataSource contactsDataSource = referralsDataComponent.getContactsDataSource();
                Preconditions.checkNotNullFromComponent(contactsDataSource);
                return contactsDataSource;
            }
        }

        /**
         * Feeds the pending inbound rewards factory; getCoBrandedBenefitsViewModel() reads the
         * home component directly.
         */
        public static final class GetHomeRepositoryProvider implements Provider {
            private final HomeDataComponent homeDataComponent;

            public GetHomeRepositoryProvider(HomeDataComponent homeDataComponent) {
                this.homeDataComponent = homeDataComponent;
            }

            @Override
            public HomeRepository get() {
                HomeRepository homeRepository = homeDataComponent.getHomeRepository();
                Preconditions.checkNotNullFromComponent(homeRepository);
                return homeRepository;
            }
        }

        /**
         * Used only by the pending inbound rewards factory.
         */
        public static final class GetProductRepositoryProvider implements Provider {
            private final ProductDataComponent productDataComponent;

            public GetProductRepositoryProvider(ProductDataComponent productDataComponent) {
                this.productDataComponent = productDataComponent;
            }

            @Override
            public ProductRepository get() {
                ProductRepository productRepository = productDataComponent.getProductRepository();
                Preconditions.checkNotNullFromComponent(productRepository);
                return productRepository;
            }
        }
    }
}
