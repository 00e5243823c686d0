/*
 * Routes clicks for a PinPadView by case index. Index 0 sends the clicked view to
 * onPadButtonClicked, and any other index asks the pad's listener for the next step.
 */
package com.ralvorio.authentication.base.views;

import android.view.View;

public final class PinPadClickListener implements View.OnClickListener {
  public final int caseIndex;
  public final PinPadView pinPad;

  public PinPadClickListener(PinPadView view, final int caseIndex) {
    this.caseIndex = caseIndex;
    this.pinPad = view;
  }

  @Override
  public final void onClick(View view) {
    switch (this.caseIndex) {
      case 0:
        this.pinPad.onPadButtonClicked(view);
        return;
      default:
        PinPadView.PinPadClayActionListener listener = pinPad.getListener();
        // When no listener is set, the click is ignored.
        if (listener != null)
          listener.onNextRequested();
        return;
    }
  }
}
