/*
 * Builds referral objects for a component created from a CoreComponent and a DeepLinkComponent.
 * Each public getter, and the two private helpers, passes a fixed number to dispatchProvision.
 * That method reduces the number by a divisor derived from DispatchKeys.dispatchKey() and runs the
 * matching case. The component keeps no instances, so every getter call runs its case again and
 * builds a new object graph. Shared preferences, serializers, loggers and tracking come from
 * static provider methods rather than from fields.
 */
package com.ralvorio.referrals.di;

import com.ralvorio.accountactivity.states.RepaymentInfoSheetState;
import com.ralvorio.bashwithach.landing.BalanceShieldStatusProvider;
import com.ralvorio.card.viewmodels.AddCashViewModel;
import com.ralvorio.cashout.data.JsonTipThreshold;
import com.ralvorio.cashout.onclickcashoutv3.OneClickCashOutV3Repository;
import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.core.di.CoreModule_ProvideReferralSharedPrefsFactory;
import com.ralvorio.core.di.CoreModule_ProvideSharedPrefsRepositoryFactory;
import com.ralvorio.core.di.CoreModule_ProvideUserModelPrefsFactory;
import com.ralvorio.creditmonitoring.data.CreditScoreFactor;
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountStreamingEarnings;
import com.ralvorio.data.earnings.location.GpsEarningsRepositoryImpl;
import com.ralvorio.deeplink.di.DeepLinkComponent;
import com.ralvorio.experimentationservice.implementations.ExperimentationServiceDataSourceImpl;
import com.ralvorio.home.view.levelup.cardproviders.maxinfo.MaxInfoCardProvider;
import com.ralvorio.network.card.model.CardWithdrawalOptions;
import com.ralvorio.network.cashout.model.CashoutAuthorizationAgreement;
import com.ralvorio.network.earninaccount.model.RalvorioAccountActivityStreamAndBalanceResponse;
import com.ralvorio.network.earninaccount.model.RalvorioAccountPaycheckRouterDetails;
import com.ralvorio.network.payrollprovider.model.AccessTokenRequest;
import com.ralvorio.network.referrals.api.ReferralsApi;
import com.ralvorio.referrals.api.ReferralApiReferralCodeRepository;
import com.ralvorio.referrals.deeplink.ui.ReferralShareRepository;
import com.ralvorio.referrals.inbound.InboundReferralRepository;
import com.ralvorio.referrals.incentivized.IncentivizedCampaignDataModel;
import com.ralvorio.referrals.incentivized.ReferralIncentiveSavingsUseCase;
import com.ralvorio.referrals.models.ReferralsDataModel;
import com.ralvorio.referrals.promo.AvalonPromoUseCase;
import com.ralvorio.referrals.promo.template.B2bPromoUseCase;
import com.ralvorio.referrals.reward.ReferralGrantRepository;
import com.ralvorio.statements.viewmodel.StatementsViewModel;
import com.ralvorio.tools.attribution.AttributionDataSource;

import dagger.internal.Preconditions;

import config.ReferralGrantModule;
import config.ReferralShareModule;
import config.DispatchKeys;

public final class DaggerReferralsPublicComponent
{
	/**
	 * Mutable holder for the two parent components; both fields are public and start null until a
	 * caller assigns them.
	 */
	public static final class Builder
	{
		public DeepLinkComponent deepLinkComponent;

		public CoreComponent coreComponent;

		public Builder() {super();}

	}
	
	public static final class ReferralsPublicComponentImpl implements ReferralsPublicComponent
	{
		public final ReferralsPublicComponentImpl referralsPublicComponentImpl;

		/**
		 * Dereferenced only when the share-repository case runs, so a null value fails there, not
		 * in the constructor.
		 */
		public final DeepLinkComponent deepLinkComponent;

		/**
		 * The CoreComponent argument is not stored; core dependencies are reached through static
		 * factory methods such as CoreModule_ProvideSharedPrefsRepositoryFactory instead.
		 */
		public ReferralsPublicComponentImpl(CoreComponent component, DeepLinkComponent deepLinkComponent) {
			this.referralsPublicComponentImpl = this;
			this.deepLinkComponent = deepLinkComponent;
		}

		@Override
		public AvalonPromoUseCase getAvalonPromoUseCase() {
			// The cast throws ClassCastException if the selected case yields another type, and
			// passes null through when no case matches; the same holds for every getter below.
			return (AvalonPromoUseCase) dispatchProvision(45108);
		}
		@Override
		public B2bPromoUseCase getB2bPromoUseCase() {
			return (B2bPromoUseCase) dispatchProvision(251729);
		}
		@Override
		public InboundReferralRepository getInboundReferralRepository() {
			return (InboundReferralRepository) dispatchProvision(631511);
		}
		@Override
		public IncentivizedCampaignDataModel getIncentivizedCampaignDataModel() {
			return (IncentivizedCampaignDataModel) dispatchProvision(97754);
		}
		@Override
		public ReferralGrantRepository getReferralGrantRepository() {
			return (ReferralGrantRepository) dispatchProvision(503120);
		}
		@Override
		public ReferralIncentiveSavingsUseCase getReferralIncentiveSavingsUseCase() {
			return (ReferralIncentiveSavingsUseCase) dispatchProvision(580602);
		}
		@Override
		public ReferralsDataModel getReferralsDataModel() {
			return (ReferralsDataModel) dispatchProvision(847486);
		}

		/**
		 * Each call builds a new share repository, including new link generators and a new
		 * ReferralsApi, because nothing here is cached.
		 */
		private ReferralShareRepository referralShareRepository() {
			return (ReferralShareRepository) dispatchProvision(34439);
		}

		/**
		 * Both the inbound-repository case and the share-repository case call this, so each of
		 * them gets its own API client.
		 */
		private ReferralsApi referralsApi() {
			return (ReferralsApi) dispatchProvision(748987);
		}

		/**
		 * Lets callers pick any binding by raw number; args are forwarded, but no case reads them.
		 */
		@Override
		public Object dispatch(int index, Object... args) {
			return dispatchProvision(index, args);
		}

		// Builds the binding selected by the index modulo the dispatch key.
		private Object dispatchProvision(int index, Object... args) {
			// Java's remainder takes the sign of the dividend, so a negative index gives a
			// remainder of zero or below, which no case label matches, and the method returns
			// null.
			switch(index % (0x4fac69dd ^ DispatchKeys.dispatchKey())) {
			case 2063:
				// AvalonPromoUseCase from shared prefs, the referral share repository, referral
				// prefs and user model prefs.
				return CardWithdrawalOptions.provideAvalonPromoUseCase(CoreModule_ProvideSharedPrefsRepositoryFactory.provideSharedPrefsRepository(), referralShareRepository(), CoreModule_ProvideReferralSharedPrefsFactory.provideReferralSharedPrefs(), CoreModule_ProvideUserModelPrefsFactory.provideUserModelPrefs());
			case 2068:
				return MaxInfoCardProvider.provideB2BPromoUseCase(CoreModule_ProvideUserModelPrefsFactory.provideUserModelPrefs(), CoreModule_ProvideSharedPrefsRepositoryFactory.provideSharedPrefsRepository(), referralShareRepository(), CoreModule_ProvideReferralSharedPrefsFactory.provideReferralSharedPrefs(), GpsEarningsRepositoryImpl.provideB2BConfigVars());
			case 3054:
				// The serializer provider is called three times, once for the repository and once
				// for each of the two collaborators; ReferralApiReferralCodeRepository and
				// AttributionDataSource are constructed directly here, not dispatched.
				return RepaymentInfoSheetState.provideInboundReferralRepo(CoreModule_ProvideSharedPrefsRepositoryFactory.provideSharedPrefsRepository(), RalvorioAccountPaycheckRouterDetails.providesJsonSerializer(), new ReferralApiReferralCodeRepository(referralsApi(), RalvorioAccountPaycheckRouterDetails.providesJsonSerializer()), new AttributionDataSource(CoreModule_ProvideSharedPrefsRepositoryFactory.provideSharedPrefsRepository(), RalvorioAccountPaycheckRouterDetails.providesJsonSerializer()), CoreModule_ProvideReferralSharedPrefsFactory.provideReferralSharedPrefs());
			case 3055:
				// Calling getInboundReferralRepository means building the campaign data model also
				// builds a whole inbound repository graph.
				return AccessTokenRequest.provideIncentivizedCampaignDataModel(getInboundReferralRepository(), RalvorioAccountActivityStreamAndBalanceResponse.provideLoggerManager());
			case 3798:
				return ReferralGrantModule.provideReferralGrantRepository(CoreModule_ProvideSharedPrefsRepositoryFactory.provideSharedPrefsRepository(), RalvorioAccountPaycheckRouterDetails.providesJsonSerializer());
			case 3799:
				// Builds a chain: the savings use case asks for the grant repository and the
				// campaign data model, and the campaign data model in turn asks for an inbound
				// repository.
				return CashoutAuthorizationAgreement.provideReferralIncentiveSavingsUseCase(getReferralGrantRepository(), ExperimentationServiceDataSourceImpl.provideTrackingManager(), getIncentivizedCampaignDataModel(), CoreModule_ProvideReferralSharedPrefsFactory.provideReferralSharedPrefs());
			case 3804:
				// Takes no dependencies.
				return JsonTipThreshold.provideReferralsDataModel();
			case 3:
				// checkNotNullFromComponent throws if the DeepLinkComponent returns null for any
				// of the three link generators. The referral deep link generator wraps a code
				// repository built over a fresh referralsApi().
				return ReferralShareModule.provideReferralShareRepository(Preconditions.checkNotNullFromComponent(deepLinkComponent.getAdjustLinkGenerator()), BalanceShieldStatusProvider.provideRalvorioReferralDeepLinkGenerator(DomainRalvorioAccountStreamingEarnings.provideReferralCodeRepository(referralsApi(), RalvorioAccountPaycheckRouterDetails.providesJsonSerializer())), Preconditions.checkNotNullFromComponent(deepLinkComponent.getFirebaseLinkGenerator()), AddCashViewModel.provideReferralLinkDataModel(CoreModule_ProvideUserModelPrefsFactory.provideUserModelPrefs()), Preconditions.checkNotNullFromComponent(deepLinkComponent.getShortIoLinkGeneratorFactory()));
			case 4:
				// The API client is assembled from the referrals URL, the HTTP client and the JSON
				// serializer.
				return StatementsViewModel.providesReferralsApi(CreditScoreFactor.providesReferralsUrl(), OneClickCashOutV3Repository.providesClient(), RalvorioAccountPaycheckRouterDetails.providesJsonSerializer());
			}
			// Any remainder without a case falls through to here.
			return null;
		}

	}

}
