package com.ralvorio.crosssell;

import com.ralvorio.core.Result;
import com.ralvorio.crosssell.compose.CrossSellUiState;
import com.ralvorio.data.cross.sell.model.CrossSellDetails;
import com.ralvorio.data.cross.sell.model.CrossSellType;
import com.ralvorio.product.analytics.EarlyPayFunnelAnalytics;
import com.ralvorio.promotions.domain.models.PromotionUIEvent;
import com.ralvorio.tools.analytics.TrackingManagerExtensionsKt;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Handles the three actions on a loaded cross-sell offer, chosen by kind: 0 accepts it, 1 runs the
 * secondary action, and any other value follows the link. Each branch first reports to the view
 * model's CrossSellManager when crossSellDetails is set, then tells the fragment's listener, if
 * there is one, using the destination from the captured Result.Success. The destination therefore
 * comes from the state captured when this action was built, not from later results.
 */
public final class CrossSellResultAction
        implements Function0 {

    public final int kind;
    public final CrossSellFragment fragment;
    /**
     * Its data must be a CrossSellUiState, because each branch casts it to read destination.
     */
    public final Result.Success success;

    public CrossSellResultAction(
            CrossSellFragment crosssellfragment,
            Result.Success result,
            int i
    ) {
        kind = i;
        fragment = crosssellfragment;
        success = result;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
            {
                CrossSellFragment.Companion companion = CrossSellFragment.Companion;
                CrossSellViewModel viewModel = fragment.getViewModel();
                CrossSellDetails details = viewModel.crossSellDetails;
                if (details != null) {
                    viewModel.crossSellManager.onAccepted(details);
                    // Accepting also records a Click promotion event, which the other two branches
                    // do not send.
                    viewModel.trackPromotionUiEvent(PromotionUIEvent.Type.Click, details.getType());
                    // Only EarlyPay offers add funnel tracking: the entrypoint is set to
                    // CashoutCmsEarlyPay before the ClickEntrypoint properties are built and sent
                    // as the Cross Sell CTA event.
                    if (details.getType() instanceof CrossSellType.EarlyPay) {
                        EarlyPayFunnelAnalytics.Entrypoint.CashoutCmsEarlyPay entrypoint = EarlyPayFunnelAnalytics.Entrypoint.CashoutCmsEarlyPay.INSTANCE;
                        EarlyPayFunnelAnalytics analytics = viewModel.earlyPayFunnelAnalytics;
                        EarlyPayFunnelAnalytics.setEntrypoint(analytics, entrypoint);
                        LinkedHashMap properties = analytics.buildProperties(EarlyPayFunnelAnalytics.FunnelStep.ClickEntrypoint.INSTANCE);
                        TrackingManagerExtensionsKt.trackEvent(viewModel.trackingManager, "Cross Sell CTA", "Cross Sell", properties);
                    }
                }
                // Read through listener$delegate; a null listener only skips the callback, and the
                // manager call above has already run by then.
                CrossSellFragment.Listener listener = (CrossSellFragment.Listener) fragment.listener$delegate.getValue();
                if (listener != null) {
                    listener.onCrossSellAccepted(((CrossSellUiState) success.getData()).destination);
                }
                return unit;
            }

            case 1:
            {
                CrossSellFragment.Companion companion = CrossSellFragment.Companion;
                CrossSellViewModel viewModel = fragment.getViewModel();
                CrossSellDetails details = viewModel.crossSellDetails;
                if (details != null) {
                    viewModel.crossSellManager.onSecondaryActionClicked(details);
                }
                CrossSellFragment.Listener listener = (CrossSellFragment.Listener) fragment.listener$delegate.getValue();
                if (listener != null) {
                    listener.onCrossSellSecondaryAction(((CrossSellUiState) success.getData()).destination);
                }
                return unit;
            }

            // Any kind other than 0 or 1 is treated as a link click.
            default:
            {
                CrossSellFragment.Companion companion = CrossSellFragment.Companion;
                CrossSellViewModel viewModel = fragment.getViewModel();
                CrossSellDetails details = viewModel.crossSellDetails;
                if (details != null) {
                    viewModel.crossSellManager.onLinkClicked(details);
                }
                CrossSellFragment.Listener listener = (CrossSellFragment.Listener) fragment.listener$delegate.getValue();
                if (listener != null) {
                    listener.onCrossSellLinkClicked(((CrossSellUiState) success.getData()).destination);
                }
                return unit;
            }
        }
    }
}
