/*
 * Function0 that turns a UI action into a navigation event posted on the view model's singleEvent.
 * Action 0 posts GotoAddWorkLocation. Any other code posts GotoManageLocation carrying the address
 * from the view model's current map state. Both paths return Unit.
 */
package com.ralvorio.earnings.info.gps.compose;

import com.ralvorio.earnings.info.gps.LocationComposeViewModel;
import com.ralvorio.earnings.info.gps.LocationEvent;
import com.ralvorio.ui.util.livedata.SingleEventKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LocationActionHandler implements Function0 {
    public final int action;
    public final LocationComposeViewModel viewModel;

    public LocationActionHandler(LocationComposeViewModel locationComposeViewModel, int action) {
        this.action = action;
        this.viewModel = locationComposeViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.action) {
            case 0:
                // GotoAddWorkLocation is a shared singleton with no payload, so every click posts
                // the same object.
                SingleEventKt.postSingleEvent(this.viewModel.singleEvent, LocationEvent.GotoAddWorkLocation.INSTANCE);
                return Unit.INSTANCE;
            default: {
                LocationComposeViewModel viewModel = this.viewModel;
                // The address is read from currentState when the click happens, so it reflects the
                // latest map state rather than one captured when the handler was built.
                SingleEventKt.postSingleEvent(viewModel.singleEvent,
                        new LocationEvent.GotoManageLocation(viewModel.currentState().getMapState().getAddress()));
                return Unit.INSTANCE;
            }
        }
    }
}
