/*
 * Turns a fixed id into one user action on the below-threshold screens, acting on the captured
 * view model. Four of the six branches record an analytics event through the tracking manager,
 * then post a matching event wrapped in a new SingleEvent. Ids 1 and 3 instead hand off to
 * onClosePressed, with true and false respectively. Every branch returns Unit.
 */
package com.ralvorio.ddupgrade.directdeposit.compose;

import com.ralvorio.ddupgrade.models.event.DDThresholdEvent;
import com.ralvorio.ddupgrade.viewmodels.DDBelowThresholdViewModel;
import com.ralvorio.tools.analytics.TrackingManagerExtensionsKt;
import com.ralvorio.ui.util.livedata.SingleEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DDBelowThresholdClickHandler implements Function0 {
    public final DDBelowThresholdViewModel model;
    /**
     * Chosen at construction: 0 is back from manual setup, 2 is form download and 4 is payroll
     * integration, and any id other than 0 to 4 triggers the manual-switch action.
     */
    public final int $id;

    public DDBelowThresholdClickHandler(DDBelowThresholdViewModel dDBelowThresholdViewModel, int i) {
        this.$id = i;
        this.model = dDBelowThresholdViewModel;
    }

    @Override
    public final Object invoke() {
        switch ($id) {
            case 0:
                {
                    DDBelowThresholdViewModel viewModel = this.model;
                    // Each tracking call runs before its event is posted, so the event is recorded
                    // whatever an observer then does.
                    TrackingManagerExtensionsKt.trackEvent$default(viewModel.analyticsTracker.trackingManager, "BelowThresholdManualSetupBack", null, null, 6);
                    viewModel.events.setValue(new SingleEvent<>(DDThresholdEvent.OnBackPressed.INSTANCE));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Close is handed to the view model rather than handled here; ids 1 and 3
                    // differ only in the flag they pass.
                    this.model.onClosePressed(true);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    DDBelowThresholdViewModel viewModel = this.model;
                    TrackingManagerExtensionsKt.trackEvent$default(viewModel.analyticsTracker.trackingManager, "BelowThresholdFormDownload", null, null, 6);
                    viewModel.events.setValue(new SingleEvent<>(DDThresholdEvent.OnFormDownloadClicked.INSTANCE));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    this.model.onClosePressed(false);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    DDBelowThresholdViewModel viewModel = this.model;
                    TrackingManagerExtensionsKt.trackEvent$default(viewModel.analyticsTracker.trackingManager, "BelowThresholdEnterAtomic", null, null, 6);
                    viewModel.events.setValue(new SingleEvent<>(DDThresholdEvent.OnPayrollIntegrationClicked.INSTANCE));
                    return Unit.INSTANCE;
                }
            default:
                {
                    DDBelowThresholdViewModel viewModel = this.model;
                    TrackingManagerExtensionsKt.trackEvent$default(viewModel.analyticsTracker.trackingManager, "BelowThresholdManualSwitch", null, null, 6);
                    viewModel.events.setValue(new SingleEvent<>(DDThresholdEvent.OnManualSetupClicked.INSTANCE));
                    return Unit.INSTANCE;
                }
        }
    }
}
