/*
 * Implements the view model's Factory interface by combining a screen context given at call time
 * with dependencies drawn from the delegate factory's providers.
 */
package com.ralvorio.creditmonitoring.details;

import android.content.Context;

import com.ralvorio.configvars.promotions.CreditMonitoringPromoCardConfigVars;
import com.ralvorio.promotions.domain.usecases.TrackPromotionUiEventUseCase;
import com.ralvorio.promotions.presentation.usecases.GetPromotionsWithPropertiesUseCase;
import com.ralvorio.routing.IntentKey;

public final class CreditMonitoringPromotionsViewModel_Factory_Impl implements CreditMonitoringPromotionsViewModel.Factory {
    public final CreditMonitoringPromotionsViewModel_Factory delegateFactory;

    public CreditMonitoringPromotionsViewModel_Factory_Impl(CreditMonitoringPromotionsViewModel_Factory creditMonitoringPromotionsViewModel_Factory) {
        this.delegateFactory = creditMonitoringPromotionsViewModel_Factory;
    }

    @Override // com.ralvorio.creditmonitoring.details.CreditMonitoringPromotionsViewModel.Factory
    public final CreditMonitoringPromotionsViewModel create(IntentKey.CreditMonitoringDetails.ScreenContext screenContext) {
        return new CreditMonitoringPromotionsViewModel(screenContext, (Context) this.delegateFactory.contextProvider.get(), (CreditMonitoringPromoCardConfigVars) this.delegateFactory.configVarsProvider.get(), (GetPromotionsWithPropertiesUseCase) this.delegateFactory.getPromotionsProvider.get(), (TrackPromotionUiEventUseCase) this.delegateFactory.trackEventProvider.get());
    }
}
