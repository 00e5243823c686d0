package com.ralvorio.cashout.di;

import com.landemex.models.datamodel.PIFChainCalculationDataModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import config.DispatchKeys;

public final class CashOutModule_ProvidePIFChainCalculationDataModelFactory implements Factory {
  @Override
  public Object get() {
    return createPIFChainCalculationDataModel(208473);
  }

  // Picks the branch from the remainder of the call code against the runtime key.
  private Object createPIFChainCalculationDataModel(int switchingValue, Object... parameters) {
    switch (switchingValue % (DispatchKeys.key() ^ 0x4FAC69DD)) {
      case 1857: // 0x741
        CashOutModule _cashOutModule = CashOutModule.INSTANCE;
        PIFChainCalculationDataModel pIFChainCalculationDataModel = PIFChainCalculationDataModel.INSTANCE;
        return ((PIFChainCalculationDataModel) Preconditions.checkNotNullFromProvides(pIFChainCalculationDataModel));
      default: return null;
    }
  }

  public Object dispatch(int switchingValue, Object... parameters) {
    return createPIFChainCalculationDataModel(switchingValue, parameters);
  }

  public static final class InstanceHolder {
    public static final CashOutModule_ProvidePIFChainCalculationDataModelFactory INSTANCE = new CashOutModule_ProvidePIFChainCalculationDataModelFactory();

    public static Object selectInstance(int switchingValue, Object... parameters) {
      switch (switchingValue % (DispatchKeys.key() ^ 0x4FAC69DD)) {
        case 2: // '\u0002'
          return INSTANCE;
        default: return null;
      }
    }
  }
}
