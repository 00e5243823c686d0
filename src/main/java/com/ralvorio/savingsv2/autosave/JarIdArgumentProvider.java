/*
 * Reads the fragment's current arguments bundle on each call and returns its "jar_id" string. It
 * returns null when the fragment has no arguments, and getString also yields null when the key is
 * absent.
 */
package com.ralvorio.savingsv2.autosave;

import android.os.BaseBundle;

import kotlin.jvm.functions.Function0;

public final class JarIdArgumentProvider implements Function0 {
  public final SetUpAutoSaveFragment fragment;

  public JarIdArgumentProvider(SetUpAutoSaveFragment setUpAutoSaveFragment) {
    fragment = setUpAutoSaveFragment;
  }

  @Override
  public final Object invoke() {
    SetUpAutoSaveFragment.Companion companion = SetUpAutoSaveFragment.Companion;
    BaseBundle arguments = fragment.getArguments();
    if (arguments != null) {
      return arguments.getString("jar_id");
    }
    return null;
  }
}
