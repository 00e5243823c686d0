/*
 * Builds CashOutViewModel instances for CashOutViewModel.Factory. create passes its flow data and
 * flow mode as varargs to route, which picks a branch by the keyed remainder of the id. The branch
 * pulls a data model, two config-variable objects and a use case from the delegate's providers and
 * passes them after the caller's two values. dispatch routes any id the same way and returns null
 * when no case matches. The class also exposes several style resource ids as static fields.
 */
package com.ralvorio.cashout.cashout.ui;

import com.landemex.R;
import com.ralvorio.cashout.cashout.data.CashOutDataModel;
import com.ralvorio.cashout.data.CashOutFlowData;
import com.ralvorio.cashout.data.CashOutFlowMode;
import com.ralvorio.cashout.higherdailymax.data.HasHigherDailyMaxCashoutUseCase;
import com.ralvorio.configvars.bankedewa.BankedEWAConfigVars;
import com.ralvorio.configvars.cashout.CashoutE32ConfigVars;

import config.DispatchKeys;

public final class CashOutViewModel_Factory_Impl implements CashOutViewModel.Factory {
  /**
   * These style ids are copied from R.style when the class is initialized; being non-final, they
   * can be reassigned at runtime.
   */
  public static int AddressBookDialogThemeSlide = R.style.AddressBookDialogThemeSlide;

  public static int BodyM = R.style.BodyM;

  public static int BodyS = R.style.BodyS;

  public static int DialogAnimationSlideInSlideOut = R.style.DialogAnimationSlideInSlideOut;

  public static int DialogAnimationSlideSlideOutOnly = R.style.DialogAnimationSlideSlideOutOnly;

  public static int H2 = R.style.H2;

  public static int ReferralsDialogTheme = R.style.ReferralsDialogTheme;

  public static int RoundedCornerBottomSheetDialog = R.style.RoundedCornerBottomSheetDialog;

  public final CashOutViewModel_Factory delegateFactory;

  public CashOutViewModel_Factory_Impl(CashOutViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Routes calls by id; the modulus is derived from a runtime key.
  private Object route(int i, Object... os) {
    switch (i % (0x4fac69dd ^ DispatchKeys.key())) {
      case 1050:
        {
          CashOutFlowData data = (CashOutFlowData) os[0];
          // The second vararg must be a CashOutFlowMode; a wrong type throws ClassCastException,
          // and a one-element array throws ArrayIndexOutOfBoundsException.
          CashOutFlowMode mode = (CashOutFlowMode) os[1];
          CashOutViewModel_Factory delegateFactory = this.delegateFactory;
          CashOutDataModel model = delegateFactory.cashOutDataModelProvider.get();
          BankedEWAConfigVars bankedVars = delegateFactory.bankedEWAConfigVarsProvider.get();
          CashoutE32ConfigVars e32Vars = delegateFactory.cashoutE32ConfigVarsProvider.get();
          HasHigherDailyMaxCashoutUseCase useCase = delegateFactory.hasHigherDailyMaxCashoutUseCaseProvider.get();
          return new CashOutViewModel(data, mode, model, bankedVars, e32Vars, useCase);
        }
      default:
        return null;
    }
  }

  @Override
  public CashOutViewModel create(CashOutFlowData cashoutFlowData, CashOutFlowMode cashoutFlowMode) {
    // The id differs from the case label, so the branch depends on its remainder under the
    // runtime-keyed divisor; a null result passes through the cast unchanged.
    return (CashOutViewModel) route(844732, cashoutFlowData, cashoutFlowMode);
  }

  @Override
  public Object dispatch(int i, Object... os) {
    return route(i, os);
  }
}
