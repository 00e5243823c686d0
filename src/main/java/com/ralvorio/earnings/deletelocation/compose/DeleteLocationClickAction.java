/*
 * Maps a numeric action id to a click handler for the remove-work-address screen. It either runs
 * the view model's main action or records a dismissal and emits a close event.
 */
package com.ralvorio.earnings.deletelocation.compose;

import com.ralvorio.earnings.deletelocation.DeleteLocationEvent;
import com.ralvorio.earnings.deletelocation.DeleteLocationViewModel;
import com.ralvorio.tools.analytics.TrackingManagerExtensionsKt;
import com.ralvorio.ui.util.livedata.SingleEventKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeleteLocationClickAction implements Function0<Unit> {
  /**
   * Fixed at construction. Only 0 selects the main button, and every other value, negative ones
   * included, acts as the dismissal path.
   */
  public final int actionId;

  public final DeleteLocationViewModel viewModel;

  public DeleteLocationClickAction(DeleteLocationViewModel deleteLocationViewModel, int i) {
    actionId = i;
    viewModel = deleteLocationViewModel;
  }

  @Override
  public final Unit invoke() {
    // 0 presses the main button; any other id tracks "Not now" and closes the screen
    switch (actionId) {
      case 0:
        this.viewModel.mainButtonPress();
        return Unit.INSTANCE;
      default:
        DeleteLocationViewModel viewModel = this.viewModel;
        // Tracking runs before the close event is set, so the dismissal is recorded even though
        // the screen is about to go away.
        TrackingManagerExtensionsKt.trackElementInteractionWithDefaults(viewModel.getTrackerManager(), "Not now", "Remove work address");
        SingleEventKt.setSingleEventValue(viewModel.mutableEvents, DeleteLocationEvent.Close.INSTANCE);
        return Unit.INSTANCE;
    }
  }
}
