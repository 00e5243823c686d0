/*
 * Creates a new CrossSellSorterImpl on each get call, passing it the CrossSellConfigVars resolved
 * from the single handle at that moment.
 */
package com.ralvorio.data.cross.sell.sorter;

import com.ralvorio.configvars.crosssell.CrossSellConfigVars;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CrossSellSorterImpl_Factory implements Factory {
  public final Provider configVarsProvider;

  public CrossSellSorterImpl_Factory(final Provider configVarsProvider) {
    this.configVarsProvider = configVarsProvider;
  }

  @Override
  public final Object get() {
    return new CrossSellSorterImpl((CrossSellConfigVars) this.configVarsProvider.get());
  }
}
