/*
 * Hands the injection graph the shared CloseAccountConfigVars.INSTANCE on every get, building
 * nothing and needing no dependencies.
 */
package com.landemex.features.settings.closeaccount.di;

import com.landemex.features.settings.closeaccount.confirmation.CloseAccountConfigVars;

import dagger.internal.Factory;

public final class CloseAccountModule_CloseAccountConfigVarsFactory implements Factory<CloseAccountConfigVars> {
  @Override
  public CloseAccountConfigVars get() {
    return CloseAccountConfigVars.INSTANCE;
  }
}
