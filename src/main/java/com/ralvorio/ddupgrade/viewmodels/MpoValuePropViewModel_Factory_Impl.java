/*
 * Builds an MpoValuePropViewModel for one ScreenContext by combining that caller-supplied value
 * with eleven dependencies taken from the delegate factory's providers. The constructor only
 * stores the delegate. Each call to create reads every provider once, casts the result to the
 * matching constructor parameter type, and passes them in a fixed order after screenContext.
 */
package com.ralvorio.ddupgrade.viewmodels;

import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars;
import com.ralvorio.configvars.earlypay.EarlyPayConfigVars;
import com.ralvorio.configvars.externaldocument.ExternalDocumentConfigVars;
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository;
import com.ralvorio.data.home.RalvorioAccountApiDataSource;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.ddupgrade.tracker.UpgradeFlowTracker;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.rum.ContextRumTraceManager;
import com.ralvorio.product.analytics.EarlyPayFunnelAnalytics;
import com.ralvorio.tracking.models.ScreenContext;

public final class MpoValuePropViewModel_Factory_Impl implements MpoValuePropViewModel.Factory {
    /**
     * Every injected dependency comes from here: create reads this object's provider fields
     * directly, so they must already be set when create is called.
     */
    public final MpoValuePropViewModel_Factory delegateFactory;

    public MpoValuePropViewModel_Factory_Impl(MpoValuePropViewModel_Factory mpoValuePropViewModel_Factory) {
        this.delegateFactory = mpoValuePropViewModel_Factory;
    }

    @Override
    public final MpoValuePropViewModel create(ScreenContext screenContext) {
        MpoValuePropViewModel_Factory mpoValuePropViewModel_Factory = this.delegateFactory;
        // The providers are asked again on every create call, so whether a dependency is new or
        // shared depends on how its provider is scoped. The argument order must match the
        // MpoValuePropViewModel constructor exactly.
        return new MpoValuePropViewModel(screenContext, (DirectDepositApiRepository) mpoValuePropViewModel_Factory.directDepositRepositoryProvider.get(), (HomeRepository) mpoValuePropViewModel_Factory.homeRepositoryProvider.get(), (RalvorioAccountApiDataSource) mpoValuePropViewModel_Factory.ralvorioAccountDataSourceProvider.get(), (ProductRepository) mpoValuePropViewModel_Factory.productRepositoryProvider.get(), (DDUpgradeConfigVars) mpoValuePropViewModel_Factory.ddUpgradeConfigVarsProvider.get(), (EarlyPayConfigVars) mpoValuePropViewModel_Factory.earlyPayConfigVarsProvider.get(), (ExternalDocumentConfigVars) mpoValuePropViewModel_Factory.externalDocumentConfigVarsProvider.get(), (UpgradeFlowTracker) mpoValuePropViewModel_Factory.trackerProvider.get(), (ContextRumTraceManager) mpoValuePropViewModel_Factory.rumTraceManagerProvider.get(), (EarlyPayFunnelAnalytics) mpoValuePropViewModel_Factory.analyticsProvider.get(), (TrackingManager) mpoValuePropViewModel_Factory.trackingManagerProvider.get());
    }
}
