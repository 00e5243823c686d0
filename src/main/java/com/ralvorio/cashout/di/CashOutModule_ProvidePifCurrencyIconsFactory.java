/*
 * Dagger factory for the list of PifCurrencyChainIcon values from CashOutModule. It is stateless:
 * create() returns one shared instance, and get() calls the static provide method.
 */
package com.ralvorio.cashout.di;

import com.ralvorio.core.design.supporting.adapters.pifcurrency.PifCurrencyChainIcon;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

import java.util.List;

public final class CashOutModule_ProvidePifCurrencyIconsFactory implements Factory {
  @Override
  public List<PifCurrencyChainIcon> get() {
    return providePifCurrencyIcons();
  }

  public static CashOutModule_ProvidePifCurrencyIconsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static List<PifCurrencyChainIcon> providePifCurrencyIcons() {
    List<PifCurrencyChainIcon> icons = CashOutModule.INSTANCE.providePifCurrencyIcons();
    // Only a null list is rejected here. An empty list passes the check and reaches the caller
    // unchanged.
    Preconditions.checkNotNullFromProvides(icons);
    return icons;
  }

  public static final class InstanceHolder {
    /**
     * One factory for the whole process, created when the holder class is first loaded.
     */
    static final CashOutModule_ProvidePifCurrencyIconsFactory INSTANCE = new CashOutModule_ProvidePifCurrencyIconsFactory();

    private InstanceHolder() {
    }
  }
}
