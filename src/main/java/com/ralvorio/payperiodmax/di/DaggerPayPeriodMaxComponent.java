/*
 * Assembles the object graph for the pay-period-max screens from six upstream components. A caller
 * gets a Builder, sets every upstream component, and calls build, which stops unless all six are
 * present. PayPeriodMaxComponentImpl then links providers so that repositories, config vars and
 * platform services flow from those components through use-case factories into three view-model
 * factories, which its getters expose. Providers are created in a fixed order across initialize
 * and initialize2, because each factory is handed providers built before it. The remote config
 * strings, the row comparator and the event tracker are each wrapped so one instance is shared by
 * every consumer within a single component.
 */
package com.ralvorio.payperiodmax.di;

import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars;
import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.configvars.maxes.MaxBoostConfigVars;
import com.ralvorio.core.di.CoreMigrationComponent;
import com.ralvorio.core.di.DispatcherComponent;
import com.ralvorio.data.home.HomeDataComponent;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.payperiodmax.di.PayPeriodMaxDataComponent;
import com.ralvorio.data.payperiodmax.repos.PayPeriodMaxRepository;
import com.ralvorio.payperiodmax.sorter.PayPeriodMaxExtraRowItemComparator_Factory;
import com.ralvorio.payperiodmax.ui.config.PayPeriodMaxRemoteConfigStringsImpl_Factory;
import com.ralvorio.payperiodmax.ui.model.PayPeriodMaxExtraDefaultListFactory_Factory;
import com.ralvorio.payperiodmax.ui.tracking.PayPeriodMaxEventTrackerImpl_Factory;
import com.ralvorio.payperiodmax.usecase.FetchBankBalanceInfluenceDriverItemUseCase_Factory;
import com.ralvorio.payperiodmax.usecase.FetchBaseMaxInfluenceSummaryUseCase_Factory;
import com.ralvorio.payperiodmax.usecase.FetchEarlyPayExtraRowItemUseCase_Factory;
import com.ralvorio.payperiodmax.usecase.FetchEmployeeBoostExtraRowItemUseCase_Factory;
import com.ralvorio.payperiodmax.usecase.FetchPayPeriodDisplayUseCase_Factory;
import com.ralvorio.payperiodmax.usecase.FetchPayPeriodMaxExtraRowListItemUseCase_Factory;
import com.ralvorio.payperiodmax.usecase.FetchPayPeriodMaxInfluenceScreenModelUseCase_Factory;
import com.ralvorio.payperiodmax.usecase.FetchPayPeriodMaxScreenModelUseCase_Factory;
import com.ralvorio.payperiodmax.usecase.FetchPayrollInfluenceDriverItemUseCase_Factory;
import com.ralvorio.payperiodmax.usecase.FetchTenureInfluenceDriverItemUseCase_Factory;
import com.ralvorio.payperiodmax.usecase.GetEarlyPayRoutingIntentUseCase_Factory;
import com.ralvorio.payperiodmax.usecase.routing.MapLaunchModeToNavEventUseCase_Factory;
import com.ralvorio.payperiodmax.viewmodel.PayPeriodMaxExplanationViewModel;
import com.ralvorio.payperiodmax.viewmodel.PayPeriodMaxExplanationViewModel_Factory;
import com.ralvorio.payperiodmax.viewmodel.PayPeriodMaxExplanationViewModel_Factory_Impl;
import com.ralvorio.payperiodmax.viewmodel.PayPeriodMaxHomeViewModel;
import com.ralvorio.payperiodmax.viewmodel.PayPeriodMaxHomeViewModel_Factory;
import com.ralvorio.payperiodmax.viewmodel.PayPeriodMaxHomeViewModel_Factory_Impl;
import com.ralvorio.payperiodmax.viewmodel.PayPeriodMaxViewModel;
import com.ralvorio.payperiodmax.viewmodel.PayPeriodMaxViewModel_Factory;
import com.ralvorio.payperiodmax.viewmodel.PayPeriodMaxViewModel_Factory_Impl;
import com.ralvorio.platform.di.PlatformComponent;
import com.ralvorio.platform.services.analytics.AnalyticsSessionManager;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.product.analytics.EarlyPayFunnelAnalytics_Factory;
import dagger.internal.Preconditions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import java.util.Objects;

/**
 * The DaggerPayPeriodMaxComponent class is an auto generated class by Dagger2 to help construct the
 * graph based on our dependency annotations.
 */
public final class DaggerPayPeriodMaxComponent {
	/**
	 * Private, so the graph can only be reached through builder().
	 */
	private DaggerPayPeriodMaxComponent() {
	}

	/**
	 * Each call returns a fresh, empty Builder, so two builders never share upstream components.
	 */
	public static Builder builder() {
		return new Builder(0);
	}

	/**
	 * Holds the six upstream components until build; each field stays null until its setter is
	 * called.
	 */
	public static final class Builder {
		private CoreMigrationComponent coreMigrationComponent;

		private DispatcherComponent dispatcherComponent;

		private HomeDataComponent homeDataComponent;

		private LibConfigVarsComponent libConfigVarsComponent;

		private PayPeriodMaxDataComponent payPeriodMaxDataComponent;

		private PlatformComponent platformComponent;

		/**
		 * The int argument is ignored; this constructor only gives builder() a public route to the
		 * private no-argument constructor.
		 */
		public Builder(int i) {
			this();
		}

		private Builder() {
		}

		/**
		 * Each requirement check throws if the matching setter was never called, so a partly
		 * filled builder fails here instead of later, when a provider first reaches into a missing
		 * component.
		 */
		public PayPeriodMaxComponent build() {
			Preconditions.checkBuilderRequirement(this.coreMigrationComponent, CoreMigrationComponent.class);
			Preconditions.checkBuilderRequirement(this.dispatcherComponent, DispatcherComponent.class);
			Preconditions.checkBuilderRequirement(this.homeDataComponent, HomeDataComponent.class);
			Preconditions.checkBuilderRequirement(this.libConfigVarsComponent, LibConfigVarsComponent.class);
			Preconditions.checkBuilderRequirement(this.payPeriodMaxDataComponent, PayPeriodMaxDataComponent.class);
			Preconditions.checkBuilderRequirement(this.platformComponent, PlatformComponent.class);
			// Every call builds a new PayPeriodMaxComponentImpl with its own cached instances, so
			// calling build twice gives two separate graphs.
			return new PayPeriodMaxComponentImpl(coreMigrationComponent, dispatcherComponent,
					homeDataComponent, libConfigVarsComponent, payPeriodMaxDataComponent, platformComponent);
		}

		/**
		 * Setters reject null at once via requireNonNull and return this for chaining; calling a
		 * setter twice keeps the last value.
		 */
		public Builder coreMigrationComponent(CoreMigrationComponent coreMigrationComponent) {
			Objects.requireNonNull(coreMigrationComponent);
			this.coreMigrationComponent = coreMigrationComponent;
			return this;
		}

		public Builder dispatcherComponent(DispatcherComponent dispatcherComponent) {
			Objects.requireNonNull(dispatcherComponent);
			this.dispatcherComponent = dispatcherComponent;
			return this;
		}

		public Builder homeDataComponent(HomeDataComponent homeDataComponent) {
			Objects.requireNonNull(homeDataComponent);
			this.homeDataComponent = homeDataComponent;
			return this;
		}

		public Builder libConfigVarsComponent(LibConfigVarsComponent libConfigVarsComponent) {
			Objects.requireNonNull(libConfigVarsComponent);
			this.libConfigVarsComponent = libConfigVarsComponent;
			return this;
		}

		public Builder payPeriodMaxDataComponent(PayPeriodMaxDataComponent payPeriodMaxDataComponent) {
			Objects.requireNonNull(payPeriodMaxDataComponent);
			this.payPeriodMaxDataComponent = payPeriodMaxDataComponent;
			return this;
		}

		public Builder platformComponent(PlatformComponent platformComponent) {
			Objects.requireNonNull(platformComponent);
			this.platformComponent = platformComponent;
			return this;
		}
	}

	/**
	 * Implements the component interface by holding one provider per binding and handing out the
	 * three view-model factories and the cash-out config vars.
	 */
	public static final class PayPeriodMaxComponentImpl implements PayPeriodMaxComponent {
		/**
		 * Provider fields are raw types, so the getters below cast what get() returns to the
		 * expected factory type.
		 */
		Provider bindPayPeriodMaxEventTrackerProvider;

		Provider bindPayPeriodMaxExtraRowItemComparatorProvider;

		Provider bindPayPeriodMaxRemoteConfigStringsProvider;

		Provider earlyPayFunnelAnalyticsProvider;

		/**
		 * factoryProvider, factoryProvider2 and factoryProvider3 hold the home, main and
		 * explanation view-model factories, in that order, as set in initialize and initialize2.
		 */
		Provider factoryProvider;

		Provider factoryProvider2;

		Provider factoryProvider3;

		Provider fetchBankBalanceInfluenceDriverItemUseCaseProvider;

		Provider fetchBaseMaxInfluenceSummaryUseCaseProvider;

		Provider fetchEarlyPayExtraRowItemUseCaseProvider;

		Provider fetchEmployeeBoostExtraRowItemUseCaseProvider;

		Provider fetchPayPeriodDisplayUseCaseProvider;

		Provider fetchPayPeriodMaxExtraRowListItemUseCaseProvider;

		Provider fetchPayPeriodMaxInfluenceScreenModelUseCaseProvider;

		Provider fetchPayPeriodMaxScreenModelUseCaseProvider;

		Provider fetchPayrollInfluenceDriverItemUseCaseProvider;

		Provider fetchTenureInfluenceDriverItemUseCaseProvider;

		Provider getAnalyticsSessionManagerProvider;

		Provider getEarlyPayRoutingIntentUseCaseProvider;

		Provider getHomeRepositoryProvider;

		Provider getMaxBoostConfigVarsProvider;

		Provider getPayPeriodMaxRepositoryProvider;

		Provider getTrackingManagerProvider;

		Provider payPeriodMaxEventTrackerImplProvider;

		/**
		 * The three view-model factory fields are typed concretely because each is wrapped in its
		 * matching _Factory_Impl before being stored in a factoryProvider field.
		 */
		PayPeriodMaxExplanationViewModel_Factory payPeriodMaxExplanationViewModelProvider;

		Provider payPeriodMaxExtraDefaultListFactoryProvider;

		PayPeriodMaxHomeViewModel_Factory payPeriodMaxHomeViewModelProvider;

		PayPeriodMaxViewModel_Factory payPeriodMaxViewModelProvider;

		private final PayPeriodMaxComponentImpl payPeriodMaxComponentImpl;

		private final LibConfigVarsComponent libConfigVarsComponent;

		public PayPeriodMaxComponentImpl(CoreMigrationComponent coreMigrationComponentParam,
				DispatcherComponent dispatcherComponentParam,
				HomeDataComponent homeDataComponentParam,
				LibConfigVarsComponent libConfigVarsComponentParam,
				PayPeriodMaxDataComponent payPeriodMaxDataComponentParam,
				PlatformComponent platformComponentParam) {

			this.payPeriodMaxComponentImpl = this;

			// Kept as a field because getCashOutLinkConfigVars reads it directly; the other
			// upstream components are reached only through the adapter providers built in
			// initialize.
			this.libConfigVarsComponent = libConfigVarsComponentParam;

			// initialize must run before initialize2, since initialize2 reads the strings,
			// repository, tracker and driver-item provider fields that initialize assigns;
			// reversing the calls would pass null providers into the influence and explanation
			// factories.
			initialize(coreMigrationComponentParam, dispatcherComponentParam, homeDataComponentParam, libConfigVarsComponentParam, payPeriodMaxDataComponentParam, platformComponentParam);
			initialize2(coreMigrationComponentParam, dispatcherComponentParam, homeDataComponentParam, libConfigVarsComponentParam, payPeriodMaxDataComponentParam, platformComponentParam);

		}

		private void initialize(CoreMigrationComponent coreMigrationComponentParam,
				DispatcherComponent dispatcherComponentParam,
				HomeDataComponent homeDataComponentParam,
				LibConfigVarsComponent libConfigVarsComponentParam,
				PayPeriodMaxDataComponent payPeriodMaxDataComponentParam,
				PlatformComponent platformComponentParam) {
			// The repository adapter is stored in a field before anything uses it, because the
			// home view-model factory, the event tracker and the influence screen-model use case
			// all draw on this same provider.
			GetPayPeriodMaxRepositoryProvider payPeriodMaxRepositoryProvider = new GetPayPeriodMaxRepositoryProvider(payPeriodMaxDataComponentParam);
			this.getPayPeriodMaxRepositoryProvider = payPeriodMaxRepositoryProvider;
			this.payPeriodMaxHomeViewModelProvider = new PayPeriodMaxHomeViewModel_Factory(payPeriodMaxRepositoryProvider, MapLaunchModeToNavEventUseCase_Factory.create());
			// InstanceFactory wraps one fixed Impl object, so every call to
			// getPayPeriodMaxHomeViewModelFactory returns that same factory, which draws on
			// payPeriodMaxHomeViewModelProvider.
			this.factoryProvider = InstanceFactory.create(new PayPeriodMaxHomeViewModel_Factory_Impl(payPeriodMaxHomeViewModelProvider));
			// The home repository adapter feeds the row, display, screen-model, routing and
			// driver-item use cases, all through this one provider.
			this.getHomeRepositoryProvider = new GetHomeRepositoryProvider(homeDataComponentParam);
			// DoubleCheck creates the strings object on the first get and returns it afterwards,
			// so the default list factory, row use cases, display, summary, driver items and
			// influence use case all share one instance.
			this.bindPayPeriodMaxRemoteConfigStringsProvider = DoubleCheck.provider(PayPeriodMaxRemoteConfigStringsImpl_Factory.create());
			this.payPeriodMaxExtraDefaultListFactoryProvider = new PayPeriodMaxExtraDefaultListFactory_Factory(bindPayPeriodMaxRemoteConfigStringsProvider);
			GetMaxBoostConfigVarsProvider maxBoostConfigVarsProvider = new GetMaxBoostConfigVarsProvider(libConfigVarsComponentParam);
			this.getMaxBoostConfigVarsProvider = maxBoostConfigVarsProvider;
			// The employee-boost row use case takes four providers: home repository, default list
			// factory, cached strings and the max-boost config vars adapter.
			this.fetchEmployeeBoostExtraRowItemUseCaseProvider = new FetchEmployeeBoostExtraRowItemUseCase_Factory(getHomeRepositoryProvider, payPeriodMaxExtraDefaultListFactoryProvider, bindPayPeriodMaxRemoteConfigStringsProvider, maxBoostConfigVarsProvider);
			// The routing-intent factory is kept in a field because it is handed both to the
			// early-pay row use case here and to the main view model later.
			GetEarlyPayRoutingIntentUseCase_Factory earlyPayRoutingIntentUseCaseFactory = new GetEarlyPayRoutingIntentUseCase_Factory(getHomeRepositoryProvider);
			this.getEarlyPayRoutingIntentUseCaseProvider = earlyPayRoutingIntentUseCaseFactory;
			this.fetchEarlyPayExtraRowItemUseCaseProvider = new FetchEarlyPayExtraRowItemUseCase_Factory(getHomeRepositoryProvider, payPeriodMaxExtraDefaultListFactoryProvider, bindPayPeriodMaxRemoteConfigStringsProvider, earlyPayRoutingIntentUseCaseFactory);
			// Cached through DoubleCheck like the strings, so the extra-row list use case always
			// receives one comparator instance per component.
			this.bindPayPeriodMaxExtraRowItemComparatorProvider = DoubleCheck.provider(PayPeriodMaxExtraRowItemComparator_Factory.create());
			// Combines the employee-boost and early-pay row use cases with the cached comparator
			// into one list use case, which the screen-model use case consumes next.
			this.fetchPayPeriodMaxExtraRowListItemUseCaseProvider = new FetchPayPeriodMaxExtraRowListItemUseCase_Factory(fetchEmployeeBoostExtraRowItemUseCaseProvider, fetchEarlyPayExtraRowItemUseCaseProvider, bindPayPeriodMaxExtraRowItemComparatorProvider);
			this.fetchPayPeriodDisplayUseCaseProvider = new FetchPayPeriodDisplayUseCase_Factory(bindPayPeriodMaxRemoteConfigStringsProvider, getHomeRepositoryProvider);
			FetchBaseMaxInfluenceSummaryUseCase_Factory baseMaxInfluenceSummaryUseCaseFactory = new FetchBaseMaxInfluenceSummaryUseCase_Factory(bindPayPeriodMaxRemoteConfigStringsProvider);
			this.fetchBaseMaxInfluenceSummaryUseCaseProvider = baseMaxInfluenceSummaryUseCaseFactory;
			// The screen-model use case sits on top of the row chain: home repository, the
			// extra-row list use case, the pay-period display use case and the base-max summary
			// factory.
			this.fetchPayPeriodMaxScreenModelUseCaseProvider = new FetchPayPeriodMaxScreenModelUseCase_Factory(getHomeRepositoryProvider, fetchPayPeriodMaxExtraRowListItemUseCaseProvider, fetchPayPeriodDisplayUseCaseProvider, baseMaxInfluenceSummaryUseCaseFactory);
			// The tracking manager adapter is stored because it reaches the main view model twice:
			// once inside the event tracker and once directly.
			GetTrackingManagerProvider trackingManagerProvider = new GetTrackingManagerProvider(platformComponentParam);
			this.getTrackingManagerProvider = trackingManagerProvider;
			this.payPeriodMaxEventTrackerImplProvider = new PayPeriodMaxEventTrackerImpl_Factory(trackingManagerProvider, getPayPeriodMaxRepositoryProvider);
			// Wrapping the tracker in DoubleCheck means the main and explanation view models both
			// receive the same tracker object within one component.
			this.bindPayPeriodMaxEventTrackerProvider = DoubleCheck.provider(payPeriodMaxEventTrackerImplProvider);
			GetAnalyticsSessionManagerProvider analyticsSessionManagerProvider = new GetAnalyticsSessionManagerProvider(platformComponentParam);
			this.getAnalyticsSessionManagerProvider = analyticsSessionManagerProvider;
			// The funnel analytics factory depends only on the analytics session manager from the
			// platform component.
			EarlyPayFunnelAnalytics_Factory earlyPayFunnelAnalyticsFactory = new EarlyPayFunnelAnalytics_Factory(analyticsSessionManagerProvider);
			this.earlyPayFunnelAnalyticsProvider = earlyPayFunnelAnalyticsFactory;
			// The main view model takes five providers: screen-model use case, cached tracker,
			// routing-intent use case, funnel analytics and tracking manager.
			this.payPeriodMaxViewModelProvider = new PayPeriodMaxViewModel_Factory(fetchPayPeriodMaxScreenModelUseCaseProvider, bindPayPeriodMaxEventTrackerProvider, getEarlyPayRoutingIntentUseCaseProvider, earlyPayFunnelAnalyticsFactory, getTrackingManagerProvider);
			// As with the home factory, InstanceFactory returns the same Impl on every
			// getPayPeriodMaxViewModelFactory call.
			this.factoryProvider2 = InstanceFactory.create(new PayPeriodMaxViewModel_Factory_Impl(payPeriodMaxViewModelProvider));
			// The three influence driver-item use cases each take the cached strings and the home
			// repository; they are built here but only consumed in initialize2.
			this.fetchBankBalanceInfluenceDriverItemUseCaseProvider = new FetchBankBalanceInfluenceDriverItemUseCase_Factory(bindPayPeriodMaxRemoteConfigStringsProvider, getHomeRepositoryProvider);
			this.fetchPayrollInfluenceDriverItemUseCaseProvider = new FetchPayrollInfluenceDriverItemUseCase_Factory(bindPayPeriodMaxRemoteConfigStringsProvider, getHomeRepositoryProvider);
			this.fetchTenureInfluenceDriverItemUseCaseProvider = new FetchTenureInfluenceDriverItemUseCase_Factory(bindPayPeriodMaxRemoteConfigStringsProvider, getHomeRepositoryProvider);
		}

		/**
		 * Relies on fields set by initialize; running it alone would hand null providers to the
		 * factories below.
		 */
		private void initialize2(CoreMigrationComponent coreMigrationComponentParam,
				DispatcherComponent dispatcherComponentParam,
				HomeDataComponent homeDataComponentParam,
				LibConfigVarsComponent libConfigVarsComponentParam,
				PayPeriodMaxDataComponent payPeriodMaxDataComponentParam,
				PlatformComponent platformComponentParam) {
			// The influence screen-model use case gathers the cached strings, the bank-balance,
			// payroll and tenure driver items, and the pay-period-max repository.
			FetchPayPeriodMaxInfluenceScreenModelUseCase_Factory influenceScreenModelUseCaseFactory = new FetchPayPeriodMaxInfluenceScreenModelUseCase_Factory(bindPayPeriodMaxRemoteConfigStringsProvider, fetchBankBalanceInfluenceDriverItemUseCaseProvider, fetchPayrollInfluenceDriverItemUseCaseProvider, fetchTenureInfluenceDriverItemUseCaseProvider, getPayPeriodMaxRepositoryProvider);
			this.fetchPayPeriodMaxInfluenceScreenModelUseCaseProvider = influenceScreenModelUseCaseFactory;
			// The explanation view model receives the same cached tracker as the main view model,
			// so events from both screens go through one tracker instance.
			this.payPeriodMaxExplanationViewModelProvider = new PayPeriodMaxExplanationViewModel_Factory(influenceScreenModelUseCaseFactory, bindPayPeriodMaxEventTrackerProvider);
			// Fixed Impl instance again, so getPayPeriodMaxExplanationViewModelFactory returns the
			// same object each time.
			this.factoryProvider3 = InstanceFactory.create(new PayPeriodMaxExplanationViewModel_Factory_Impl(payPeriodMaxExplanationViewModelProvider));
		}

		/**
		 * Reads from the upstream config component on every call with no caching here;
		 * checkNotNullFromComponent throws a NullPointerException if that component returns null.
		 */
		@Override
		public CashOutLinkConfigVars getCashOutLinkConfigVars() {
			CashOutLinkConfigVars cashOutLinkConfigVars = libConfigVarsComponent.getCashOutLinkConfigVars();
			Preconditions.checkNotNullFromComponent(cashOutLinkConfigVars);
			return cashOutLinkConfigVars;
		}

		/**
		 * Cast is needed because factoryProvider3 is a raw Provider; the object returned is the
		 * same Impl on every call.
		 */
		@Override
		public PayPeriodMaxExplanationViewModel.Factory getPayPeriodMaxExplanationViewModelFactory() {
			return (PayPeriodMaxExplanationViewModel.Factory) factoryProvider3.get();
		}

		@Override
		public PayPeriodMaxHomeViewModel.Factory getPayPeriodMaxHomeViewModelFactory() {
			// Returns the home factory held in factoryProvider, the first of the three built in
			// initialize.
			return (PayPeriodMaxHomeViewModel.Factory) factoryProvider.get();
		}

		@Override
		public PayPeriodMaxViewModel.Factory getPayPeriodMaxViewModelFactory() {
			// Returns the main screen factory held in factoryProvider2.
			return (PayPeriodMaxViewModel.Factory) factoryProvider2.get();
		}

		/**
		 * Adapts the platform component's session-manager accessor to a Provider; each get asks
		 * the component again, with nothing cached in this class, and a null result throws.
		 */
		public static final class GetAnalyticsSessionManagerProvider implements Provider {
			private final PlatformComponent platformComponent;

			@Override
			public AnalyticsSessionManager get() {
				AnalyticsSessionManager analyticsSessionManager = platformComponent.getAnalyticsSessionManager();
				Preconditions.checkNotNullFromComponent(analyticsSessionManager);
				return analyticsSessionManager;
			}

			public GetAnalyticsSessionManagerProvider(PlatformComponent platformComponent) {
				this.platformComponent = platformComponent;
			}
		}

		/**
		 * Adapts the home data component's repository accessor; each get calls the component
		 * again, and a null repository throws instead of reaching the use cases.
		 */
		public static final class GetHomeRepositoryProvider implements Provider {
			private final HomeDataComponent homeDataComponent;

			@Override
			public HomeRepository get() {
				HomeRepository repository = homeDataComponent.getHomeRepository();
				Preconditions.checkNotNullFromComponent(repository);
				return repository;
			}

			public GetHomeRepositoryProvider(HomeDataComponent homeDataComponent) {
				this.homeDataComponent = homeDataComponent;
			}
		}

		/**
		 * Adapts the config component's max-boost accessor for the employee-boost row use case;
		 * each get calls upstream and rejects null.
		 */
		public static final class GetMaxBoostConfigVarsProvider implements Provider {
			private final LibConfigVarsComponent libConfigVarsComponent;

			@Override
			public MaxBoostConfigVars get() {
				MaxBoostConfigVars maxBoostConfigVars = libConfigVarsComponent.getMaxBoostConfigVars();
				Preconditions.checkNotNullFromComponent(maxBoostConfigVars);
				return maxBoostConfigVars;
			}

			public GetMaxBoostConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
				this.libConfigVarsComponent = libConfigVarsComponent;
			}
		}

		/**
		 * Adapts the pay-period-max data component's repository accessor, shared by the home view
		 * model, tracker and influence use case; each get calls upstream and rejects null.
		 */
		public static final class GetPayPeriodMaxRepositoryProvider implements Provider {
			private final PayPeriodMaxDataComponent payPeriodMaxDataComponent;

			@Override
			public PayPeriodMaxRepository get() {
				PayPeriodMaxRepository payPeriodMaxRepository = payPeriodMaxDataComponent.getPayPeriodMaxRepository();
				Preconditions.checkNotNullFromComponent(payPeriodMaxRepository);
				return payPeriodMaxRepository;
			}

			public GetPayPeriodMaxRepositoryProvider(PayPeriodMaxDataComponent payPeriodMaxDataComponent) {
				this.payPeriodMaxDataComponent = payPeriodMaxDataComponent;
			}
		}

		/**
		 * Adapts the platform component's tracking manager accessor, used by the tracker and the
		 * main view model; each get calls upstream and rejects null.
		 */
		public static final class GetTrackingManagerProvider implements Provider {
			private final PlatformComponent platformComponent;

			@Override
			public TrackingManager get() {
				TrackingManager trackingManager = platformComponent.getTrackingManager();
				Preconditions.checkNotNullFromComponent(trackingManager);
				return trackingManager;
			}

			public GetTrackingManagerProvider(PlatformComponent platformComponent) {
				this.platformComponent = platformComponent;
			}
		}
	}
}
