package com.ralvorio.cashout.di;

import com.ralvorio.cashout.tieredlsfee.data.TieredLsFeeInformationDataModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import config.DispatchKeys;

public final class CashOutModule_ProvideTieredLsFeeInformationDataModelFactory implements Factory {
  @Override
  public Object get() {
    return createTieredLsFeeInformationDataModel(509788);
  }

  // Picks the branch from the remainder of the call code against the runtime key.
  private Object createTieredLsFeeInformationDataModel(int switchingValue, Object... parameters) {
    switch (switchingValue % (DispatchKeys.key() ^ 0x4FAC69DD)) {
      case 1857: // 0x741
        CashOutModule _cashOutModule = CashOutModule.INSTANCE;
        TieredLsFeeInformationDataModel tieredLsFeeInformationDataModel = CashOutModule.INSTANCE.provideTieredLsFeeInformationDataModel();
        return ((TieredLsFeeInformationDataModel) Preconditions.checkNotNullFromProvides(tieredLsFeeInformationDataModel));
      default: return null;
    }
  }

  public Object dispatch(int switchingValue, Object... parameters) {
    return createTieredLsFeeInformationDataModel(switchingValue, parameters);
  }

  public static final class InstanceHolder {
    public static final CashOutModule_ProvideTieredLsFeeInformationDataModelFactory INSTANCE = new CashOutModule_ProvideTieredLsFeeInformationDataModelFactory();

    public static Object selectInstance(int switchingValue, Object... parameters) {
      switch (switchingValue % (DispatchKeys.key() ^ 0x4FAC69DD)) {
        case 2: // '\u0002'
          return INSTANCE;
        default: return null;
      }
    }
  }
}
