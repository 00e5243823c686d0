/*
 * Wires the cross-sell screen's dependencies with Dagger. A Builder collects nine parent
 * components, and build checks that each one was supplied before passing them to
 * CrossSellComponentImpl, which assembles a CrossSellViewModel on request. The implementation
 * keeps only the config-vars, cross-sell data and RUM components. Nothing is cached: each
 * getCrossSellViewModel call builds new mappers, repositories, analytics and use-case objects,
 * taking shared services from parent components and from static platform provider methods.
 */
package com.ralvorio.crosssell.di;

import com.ralvorio.cashout.lsfee.LsFeeCachedDataRepository;
import com.ralvorio.configvars.cashout.PromoCardConfigVars;
import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.configvars.referral.ReferralConfigVars;
import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.core.di.CoreModule_ProvideCashoutSharedPrefsFactory;
import com.ralvorio.crosssell.CrossSellViewModel;
import com.ralvorio.crosssell.analytics.CrossSellOfferMapperImpl;
import com.ralvorio.data.app.di.AppDataComponent;
import com.ralvorio.data.balanceshield.di.BashDataComponent;
import com.ralvorio.data.cross.sell.di.CrossSellDataComponent;
import com.ralvorio.data.cross.sell.manager.CrossSellManager;
import com.ralvorio.data.home.HomeDataComponent;
import com.ralvorio.datacashout.CashoutDataComponent;
import com.ralvorio.experimentationservice.di.LibExperimentationServiceComponent;
import com.ralvorio.home.view.levelup.promocard.PromoCardOfferMapper;
import com.ralvorio.platform.di.PlatformModule_ProvideAnalyticsSessionManagerFactory;
import com.ralvorio.platform.di.PlatformModule_ProvideTrackingManagerFactory;
import com.ralvorio.platform.services.analytics.AnalyticsSessionManager;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.rum.RumActionManager;
import com.ralvorio.product.analytics.EarlyPayFunnelAnalytics;
import com.ralvorio.promotions.domain.usecases.TrackPromotionUiEventUseCaseImpl;
import com.ralvorio.tools.di.RumComponent;
import dagger.internal.Preconditions;

public final class DaggerCrossSellComponent {
    private DaggerCrossSellComponent() {
    }

    /**
     * This is the public entry point. The int argument only selects the accessible Builder
     * constructor, and its value is ignored.
     */
    public static Builder builder() {
        return new Builder(0);
    }

    public static final class Builder {
        private AppDataComponent appDataComponent;
        private BashDataComponent bashDataComponent;
        private CashoutDataComponent cashoutDataComponent;
        private CoreComponent coreComponent;
        private CrossSellDataComponent crossSellDataComponent;
        private HomeDataComponent homeDataComponent;
        private LibConfigVarsComponent libConfigVarsComponent;
        private LibExperimentationServiceComponent libExperimentationServiceComponent;
        private RumComponent rumComponent;

        /**
         * Delegates to the private no-argument constructor, which leaves every component field
         * null until its setter runs.
         */
        public Builder(int i) {
            this();
        }

        /**
         * Every setter must have been called before build. checkBuilderRequirement throws
         * IllegalStateException for the first missing component in this order, core first and RUM
         * last, and nothing is constructed in that case.
         */
        public final CrossSellComponent build() {
            Preconditions.checkBuilderRequirement(this.coreComponent, CoreComponent.class);
            Preconditions.checkBuilderRequirement(this.homeDataComponent, HomeDataComponent.class);
            Preconditions.checkBuilderRequirement(this.cashoutDataComponent, CashoutDataComponent.class);
            Preconditions.checkBuilderRequirement(this.libConfigVarsComponent, LibConfigVarsComponent.class);
            Preconditions.checkBuilderRequirement(this.appDataComponent, AppDataComponent.class);
            Preconditions.checkBuilderRequirement(this.crossSellDataComponent, CrossSellDataComponent.class);
            Preconditions.checkBuilderRequirement(this.libExperimentationServiceComponent, LibExperimentationServiceComponent.class);
            Preconditions.checkBuilderRequirement(this.bashDataComponent, BashDataComponent.class);
            Preconditions.checkBuilderRequirement(this.rumComponent, RumComponent.class);
            return new CrossSellComponentImpl(this.coreComponent, this.homeDataComponent, this.cashoutDataComponent, this.libConfigVarsComponent, this.appDataComponent, this.crossSellDataComponent, this.libExperimentationServiceComponent, this.bashDataComponent, this.rumComponent);
        }

        public final Builder appDataComponent(AppDataComponent appDataComponent) {
            // getClass acts as a null check: passing null throws NullPointerException here, at the
            // call site, not later in build. Every setter below does the same.
            appDataComponent.getClass();
            this.appDataComponent = appDataComponent;
            // Returning the builder lets calls chain, as in
            // builder().coreComponent(core).rumComponent(rum) and so on, ending with build().
            return this;
        }

        public final Builder bashDataComponent(BashDataComponent bashDataComponent) {
            bashDataComponent.getClass();
            this.bashDataComponent = bashDataComponent;
            return this;
        }

        public final Builder cashoutDataComponent(CashoutDataComponent cashoutDataComponent) {
            cashoutDataComponent.getClass();
            this.cashoutDataComponent = cashoutDataComponent;
            return this;
        }

        public final Builder coreComponent(CoreComponent coreComponent) {
            coreComponent.getClass();
            this.coreComponent = coreComponent;
            return this;
        }

        public final Builder crossSellDataComponent(CrossSellDataComponent crossSellDataComponent) {
            crossSellDataComponent.getClass();
            this.crossSellDataComponent = crossSellDataComponent;
            return this;
        }

        public final Builder homeDataComponent(HomeDataComponent homeDataComponent) {
            homeDataComponent.getClass();
            this.homeDataComponent = homeDataComponent;
            return this;
        }

        public final Builder libConfigVarsComponent(LibConfigVarsComponent libConfigVarsComponent) {
            libConfigVarsComponent.getClass();
            this.libConfigVarsComponent = libConfigVarsComponent;
            return this;
        }

        public final Builder libExperimentationServiceComponent(LibExperimentationServiceComponent libExperimentationServiceComponent) {
            libExperimentationServiceComponent.getClass();
            this.libExperimentationServiceComponent = libExperimentationServiceComponent;
            return this;
        }

        public final Builder rumComponent(RumComponent rumComponent) {
            rumComponent.getClass();
            this.rumComponent = rumComponent;
            return this;
        }

        private Builder() {
        }
    }

    /**
     * The component implementation. Each of its factory methods creates a new instance on every
     * call, and it holds no scoped objects.
     */
    public static final class CrossSellComponentImpl implements CrossSellComponent {
        private final CrossSellComponentImpl crossSellComponentImpl;
        private final CrossSellDataComponent crossSellDataComponent;
        private final LibConfigVarsComponent libConfigVarsComponent;
        private final RumComponent rumComponent;

        public CrossSellComponentImpl(CoreComponent coreComponent, HomeDataComponent homeDataComponent, CashoutDataComponent cashoutDataComponent, LibConfigVarsComponent libConfigVarsComponent, AppDataComponent appDataComponent, CrossSellDataComponent crossSellDataComponent, LibExperimentationServiceComponent libExperimentationServiceComponent, BashDataComponent bashDataComponent, RumComponent rumComponent) {
            this.crossSellComponentImpl = this;
            this.crossSellDataComponent = crossSellDataComponent;
            this.libConfigVarsComponent = libConfigVarsComponent;
            this.rumComponent = rumComponent;
        }

        /**
         * Each call builds a new mapper chain: a fresh PromoCardOfferMapper wrapped in a fresh
         * CrossSellOfferMapperImpl.
         */
        public CrossSellOfferMapperImpl crossSellOfferMapperImpl() {
            return new CrossSellOfferMapperImpl(promoCardOfferMapper());
        }

        public EarlyPayFunnelAnalytics earlyPayFunnelAnalytics() {
            // The session manager comes from a static platform provider method, not from one of
            // the parent components.
            return new EarlyPayFunnelAnalytics(PlatformModule_ProvideAnalyticsSessionManagerFactory.provideAnalyticsSessionManager());
        }

        public LsFeeCachedDataRepository lsFeeCachedDataRepository() {
            // Backed by the cashout shared preferences from the core module's static provider;
            // each call creates a new repository over them.
            return new LsFeeCachedDataRepository(CoreModule_ProvideCashoutSharedPrefsFactory.provideCashoutSharedPrefs());
        }

        public PromoCardOfferMapper promoCardOfferMapper() {
            PromoCardConfigVars promoCardConfigVars = this.libConfigVarsComponent.getPromoCardConfigVars();
            // If the config-vars component returns null, checkNotNullFromComponent throws
            // NullPointerException before the mapper is created.
            Preconditions.checkNotNullFromComponent(promoCardConfigVars);
            return new PromoCardOfferMapper(promoCardConfigVars);
        }

        public TrackPromotionUiEventUseCaseImpl trackPromotionUiEventUseCaseImpl() {
            // The tracking and session managers come from static platform providers. The RUM
            // action manager has to come from the RUM component and is null-checked before the use
            // case is built.
            TrackingManager trackingManager = PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager();
            RumActionManager rumActionManager = this.rumComponent.getRumActionManager();
            Preconditions.checkNotNullFromComponent(rumActionManager);
            AnalyticsSessionManager analyticsSessionManager = PlatformModule_ProvideAnalyticsSessionManagerFactory.provideAnalyticsSessionManager();
            return new TrackPromotionUiEventUseCaseImpl(trackingManager, rumActionManager, analyticsSessionManager);
        }

        @Override
        public CrossSellViewModel getCrossSellViewModel() {
            // The CrossSellManager is fetched and null-checked first, so a missing manager throws
            // NullPointerException before any other dependency is built.
            CrossSellManager crossSellManager = this.crossSellDataComponent.getCrossSellManager();
            Preconditions.checkNotNullFromComponent(crossSellManager);
            LsFeeCachedDataRepository repository = lsFeeCachedDataRepository();
            ReferralConfigVars referralConfigVars = this.libConfigVarsComponent.getReferralConfigVars();
            // The referral config is checked only after the repository has been created, so a null
            // here discards that repository and throws NullPointerException.
            Preconditions.checkNotNullFromComponent(referralConfigVars);
            // The arguments are built left to right. The TrackingManager is requested twice, once
            // inside trackPromotionUiEventUseCaseImpl and once directly, so whether the use case
            // and the view model share one instance depends on what that provider returns.
            return new CrossSellViewModel(crossSellManager, repository, referralConfigVars, trackPromotionUiEventUseCaseImpl(), earlyPayFunnelAnalytics(), PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager(), crossSellOfferMapperImpl());
        }
    }
}
