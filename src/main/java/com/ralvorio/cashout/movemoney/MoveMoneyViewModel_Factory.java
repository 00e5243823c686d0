/*
 * Builds a MoveMoneyViewModel from twenty-three injected dependencies. The constructor only stores
 * one provider per dependency, and nothing is resolved until get(). get() then pulls every
 * provider once, casts each raw result to the type the view model expects and passes the results
 * in a fixed positional order. Two providers yield use cases whose factories appear alongside,
 * GetMoveMoneyTransferOutEventUseCase and ShouldShowAddEarningsToDepositAccountUseCase. The
 * analytics factory provider yields a MoveMoneyAnalytics.Factory, which
 * MoveMoneyAnalytics_Factory_Impl implements.
 */
package com.ralvorio.cashout.movemoney;

import com.ralvorio.cashout.usecases.IsMoveMoneyRedesignEnabledUseCase;
import com.ralvorio.cashout.usecases.IsRecurringTOEnabledUseCase;
import com.ralvorio.cashout.usecases.IsSubscriptionV2EnabledUseCase;
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars;
import com.ralvorio.configvars.bankedewa.BankedEWAConfigVars;
import com.ralvorio.configvars.cashout.MinimumCashOutWheelAmountConfigVars;
import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars;
import com.ralvorio.configvars.movemoney.MoveMoneyConfigVars;
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars;
import com.ralvorio.configvars.networkrequestreduction.HomeDataLayerRefactorConfigVars;
import com.ralvorio.configvars.subscription.SubscriptionV2ConfigVars;
import com.ralvorio.data.app.repos.AppEventRepository;
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase;
import com.ralvorio.data.home.RalvorioAccountApiDataSource;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.datacashout.usecases.GetCashoutPayrollStateUseCase;
import com.ralvorio.domain.home.RalvorioAccountDataSource;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.product.analytics.EarlyPayFunnelAnalytics;

public final class MoveMoneyViewModel_Factory implements dagger.internal.Factory<MoveMoneyViewModel> {
    /**
     * Cast in get to RalvorioAccountDataSource. This type is separate from the
     * RalvorioAccountApiDataSource that ralvorioAccountApiDataSourceProvider supplies.
     */
    public final dagger.internal.Provider accountDataSourceProvider;
    /**
     * Cast to MoveMoneyConfigVars and passed second, after the account data source.
     */
    public final dagger.internal.Provider moveMoneyConfigVarsProvider;
    /**
     * Yields CashOutLinkConfigVars, the third constructor argument.
     */
    public final dagger.internal.Provider cashOutLinkConfigVarsProvider;
    /**
     * Yields a MoveMoneyAnalytics.Factory rather than a MoveMoneyAnalytics, so the
     * CashOutLinkAnalyticsContext is supplied later when create is called.
     */
    public final dagger.internal.Provider analyticsFactoryProvider;
    /**
     * TrackingManager passed straight to the view model as the fifth argument; MoveMoneyAnalytics
     * gets its own through MoveMoneyAnalytics_Factory.
     */
    public final dagger.internal.Provider trackingManagerProvider;
    /**
     * HomeRepository, the sixth argument.
     */
    public final dagger.internal.Provider homeRepositoryProvider;
    /**
     * Cast to the concrete RalvorioAccountApiDataSource and passed seventh.
     */
    public final dagger.internal.Provider ralvorioAccountApiDataSourceProvider;
    /**
     * BankedEWAConfigVars, the eighth argument; NoFundsAvailableBottomSheetViewModel also takes
     * this type.
     */
    public final dagger.internal.Provider bankedEWAConfigVarsProvider;
    /**
     * DDUpgradeConfigVars, the ninth argument.
     */
    public final dagger.internal.Provider ddUpgradeConfigVarsProvider;
    /**
     * The field name is shorter than its type: the value is cast to
     * ShouldShowAddEarningsToDepositAccountUseCase and passed tenth.
     */
    public final dagger.internal.Provider shouldShowAddEarningsUseCaseProvider;
    /**
     * HomeDataLayerRefactorConfigVars, the eleventh argument.
     */
    public final dagger.internal.Provider homeDataLayerRefactorConfigVarsProvider;
    /**
     * GetMoveMoneyTransferOutEventUseCase, the twelfth argument; its factory takes no
     * dependencies.
     */
    public final dagger.internal.Provider transferOutEventUseCaseProvider;
    /**
     * MultiProductConfigVars, the thirteenth argument.
     */
    public final dagger.internal.Provider multiProductConfigVarsProvider;
    /**
     * ProductRepository, the fourteenth argument.
     */
    public final dagger.internal.Provider productRepositoryProvider;
    /**
     * AppEventRepository, the fifteenth argument.
     */
    public final dagger.internal.Provider appEventRepositoryProvider;
    /**
     * MinimumCashOutWheelAmountConfigVars, the sixteenth argument.
     */
    public final dagger.internal.Provider minimumCashOutWheelAmountConfigVarsProvider;
    /**
     * SubscriptionV2ConfigVars, the seventeenth argument; the view model also receives the
     * separate IsSubscriptionV2EnabledUseCase from isSubscriptionV2EnabledUseCaseProvider.
     */
    public final dagger.internal.Provider subscriptionV2ConfigVarsProvider;
    /**
     * IsMoveMoneyRedesignEnabledUseCase, the eighteenth argument.
     */
    public final dagger.internal.Provider isMoveMoneyRedesignEnabledUseCaseProvider;
    /**
     * IsSubscriptionV2EnabledUseCase, the nineteenth argument.
     */
    public final dagger.internal.Provider isSubscriptionV2EnabledUseCaseProvider;
    /**
     * IsRecurringTOEnabledUseCase, the twentieth argument.
     */
    public final dagger.internal.Provider isRecurringTOEnabledUseCaseProvider;
    /**
     * IsActiveRalvoRioPayrollUseCase, the twenty-first argument.
     */
    public final dagger.internal.Provider isActiveRalvoRioPayrollUseCaseProvider;
    /**
     * GetCashoutPayrollStateUseCase, the twenty-second argument.
     */
    public final dagger.internal.Provider cashoutPayrollStateUseCaseProvider;
    /**
     * EarlyPayFunnelAnalytics, the last of the twenty-three arguments.
     */
    public final dagger.internal.Provider earlyPayFunnelAnalyticsProvider;

    /**
     * Parameter order matches the field order and the argument order in get(). Adding a dependency
     * means changing all three together, because every parameter has the same raw Provider type
     * and the compiler cannot catch a swap.
     */
    public MoveMoneyViewModel_Factory(
            dagger.internal.Provider accountDataSourceProvider,
            dagger.internal.Provider moveMoneyConfigVarsProvider,
            dagger.internal.Provider cashOutLinkConfigVarsProvider,
            dagger.internal.Provider analyticsFactoryProvider,
            dagger.internal.Provider trackingManagerProvider,
            dagger.internal.Provider homeRepositoryProvider,
            dagger.internal.Provider ralvorioAccountApiDataSourceProvider,
            dagger.internal.Provider bankedEWAConfigVarsProvider,
            dagger.internal.Provider ddUpgradeConfigVarsProvider,
            dagger.internal.Provider shouldShowAddEarningsUseCaseProvider,
            dagger.internal.Provider homeDataLayerRefactorConfigVarsProvider,
            dagger.internal.Provider transferOutEventUseCaseProvider,
            dagger.internal.Provider multiProductConfigVarsProvider,
            dagger.internal.Provider productRepositoryProvider,
            dagger.internal.Provider appEventRepositoryProvider,
            dagger.internal.Provider minimumCashOutWheelAmountConfigVarsProvider,
            dagger.internal.Provider subscriptionV2ConfigVarsProvider,
            dagger.internal.Provider isMoveMoneyRedesignEnabledUseCaseProvider,
            dagger.internal.Provider isSubscriptionV2EnabledUseCaseProvider,
            dagger.internal.Provider isRecurringTOEnabledUseCaseProvider,
            dagger.internal.Provider isActiveRalvoRioPayrollUseCaseProvider,
            dagger.internal.Provider cashoutPayrollStateUseCaseProvider,
            dagger.internal.Provider earlyPayFunnelAnalyticsProvider) {
        this.accountDataSourceProvider = accountDataSourceProvider;
        this.moveMoneyConfigVarsProvider = moveMoneyConfigVarsProvider;
        this.cashOutLinkConfigVarsProvider = cashOutLinkConfigVarsProvider;
        this.analyticsFactoryProvider = analyticsFactoryProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.homeRepositoryProvider = homeRepositoryProvider;
        this.ralvorioAccountApiDataSourceProvider = ralvorioAccountApiDataSourceProvider;
        this.bankedEWAConfigVarsProvider = bankedEWAConfigVarsProvider;
        this.ddUpgradeConfigVarsProvider = ddUpgradeConfigVarsProvider;
        this.shouldShowAddEarningsUseCaseProvider = shouldShowAddEarningsUseCaseProvider;
        this.homeDataLayerRefactorConfigVarsProvider = homeDataLayerRefactorConfigVarsProvider;
        this.transferOutEventUseCaseProvider = transferOutEventUseCaseProvider;
        this.multiProductConfigVarsProvider = multiProductConfigVarsProvider;
        this.productRepositoryProvider = productRepositoryProvider;
        this.appEventRepositoryProvider = appEventRepositoryProvider;
        this.minimumCashOutWheelAmountConfigVarsProvider = minimumCashOutWheelAmountConfigVarsProvider;
        this.subscriptionV2ConfigVarsProvider = subscriptionV2ConfigVarsProvider;
        this.isMoveMoneyRedesignEnabledUseCaseProvider = isMoveMoneyRedesignEnabledUseCaseProvider;
        this.isSubscriptionV2EnabledUseCaseProvider = isSubscriptionV2EnabledUseCaseProvider;
        this.isRecurringTOEnabledUseCaseProvider = isRecurringTOEnabledUseCaseProvider;
        this.isActiveRalvoRioPayrollUseCaseProvider = isActiveRalvoRioPayrollUseCaseProvider;
        this.cashoutPayrollStateUseCaseProvider = cashoutPayrollStateUseCaseProvider;
        this.earlyPayFunnelAnalyticsProvider = earlyPayFunnelAnalyticsProvider;
    }

    @Override
    public final MoveMoneyViewModel get() {
        // Each call resolves all twenty-three providers and returns a new view model. A mis-bound
        // provider surfaces here as a ClassCastException, not at injection time.
        return new MoveMoneyViewModel((RalvorioAccountDataSource) this.accountDataSourceProvider.get(),
                (MoveMoneyConfigVars) this.moveMoneyConfigVarsProvider.get(),
                (CashOutLinkConfigVars) this.cashOutLinkConfigVarsProvider.get(),
                (MoveMoneyAnalytics.Factory) this.analyticsFactoryProvider.get(),
                (TrackingManager) this.trackingManagerProvider.get(),
                (HomeRepository) this.homeRepositoryProvider.get(),
                (RalvorioAccountApiDataSource) this.ralvorioAccountApiDataSourceProvider.get(),
                (BankedEWAConfigVars) this.bankedEWAConfigVarsProvider.get(),
                (DDUpgradeConfigVars) this.ddUpgradeConfigVarsProvider.get(),
                (ShouldShowAddEarningsToDepositAccountUseCase) this.shouldShowAddEarningsUseCaseProvider.get(),
                (HomeDataLayerRefactorConfigVars) this.homeDataLayerRefactorConfigVarsProvider.get(),
                (GetMoveMoneyTransferOutEventUseCase) this.transferOutEventUseCaseProvider.get(),
                (MultiProductConfigVars) this.multiProductConfigVarsProvider.get(),
                (ProductRepository) this.productRepositoryProvider.get(),
                (AppEventRepository) this.appEventRepositoryProvider.get(),
                (MinimumCashOutWheelAmountConfigVars) this.minimumCashOutWheelAmountConfigVarsProvider.get(),
                (SubscriptionV2ConfigVars) this.subscriptionV2ConfigVarsProvider.get(),
                (IsMoveMoneyRedesignEnabledUseCase) this.isMoveMoneyRedesignEnabledUseCaseProvider.get(),
                (IsSubscriptionV2EnabledUseCase) this.isSubscriptionV2EnabledUseCaseProvider.get(),
                (IsRecurringTOEnabledUseCase) this.isRecurringTOEnabledUseCaseProvider.get(),
                (IsActiveRalvoRioPayrollUseCase) this.isActiveRalvoRioPayrollUseCaseProvider.get(),
                (GetCashoutPayrollStateUseCase) this.cashoutPayrollStateUseCaseProvider.get(),
                (EarlyPayFunnelAnalytics) this.earlyPayFunnelAnalyticsProvider.get());
    }
}
