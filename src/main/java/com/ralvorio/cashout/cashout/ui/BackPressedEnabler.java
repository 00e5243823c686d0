/*
 * A Runnable that, when run, enables the OnBackPressedCallback it was built with, so that callback
 * can start handling back presses.
 */
package com.ralvorio.cashout.cashout.ui;

import androidx.activity.OnBackPressedCallback;

public final class BackPressedEnabler implements Runnable {
  public final OnBackPressedCallback backPressedCallback;

  public BackPressedEnabler(OnBackPressedCallback backPressedCallback) {
    this.backPressedCallback = backPressedCallback;
  }

  @Override
  public final void run() {
    backPressedCallback.setEnabled(true);
  }
}
