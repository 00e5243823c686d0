/*
 * Creates a KYCExplainerViewModel from a caller-supplied PlaidKycDto and from tracking and
 * serializer instances taken from the delegate factory's providers. Both create and dispatch go
 * through route, where the key's remainder selects the branch. Which branch a given key reaches
 * depends on the value DispatchKeys.mask() returns at runtime.
 */
package com.ralvorio.cashout.experiment17.explainer;

import com.ralvorio.cashout.experiment17.repository.PlaidKycDto;
import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.platform.services.analytics.TrackingManager;

import constants.DispatchKeys;

public final class KYCExplainerViewModel_Factory_Impl implements KYCExplainerViewModel.Factory {
  public final KYCExplainerViewModel_Factory delegateFactory;

  public KYCExplainerViewModel_Factory_Impl(KYCExplainerViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * A negative key gives a negative remainder, which matches no case and returns null. If the XOR
   * yields zero, the modulo throws ArithmeticException.
   */
  private Object route(int key, Object... args) {
    // The action is picked by the key modulo a divisor derived at runtime.
    switch (key % (0x2675ea28 ^ DispatchKeys.mask())) {
      case 1301: {
        // The caller must pass a PlaidKycDto first. A missing argument throws
        // ArrayIndexOutOfBoundsException, and another type throws ClassCastException.
        PlaidKycDto dto = (PlaidKycDto) args[0];
        KYCExplainerViewModel_Factory delegateFactory = this.delegateFactory;
        // Both providers are asked anew on each call, so whether instances are shared depends on
        // how the providers are scoped.
        TrackingManager manager = delegateFactory.trackingManagerProvider.get();
        JsonSerializer serializer = delegateFactory.jsonSerializerProvider.get();
        return new KYCExplainerViewModel(dto, manager, serializer);
      }
      default:
        return null;
    }
  }

  @Override
  public KYCExplainerViewModel create(PlaidKycDto plaidKycDto) {
    // The cast does not reject null, so if this key's remainder matches no case, create returns
    // null rather than failing.
    return (KYCExplainerViewModel) route(48361, plaidKycDto);
  }

  public Object dispatch(int key, Object... args) {
    return route(key, args);
  }
}
