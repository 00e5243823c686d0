/*
 * Supplies a CxChatbotMessageStore backed by a CxChatBotMessageMemoryStore. get() passes a fixed
 * selector to a private dispatcher, and the remainder after dividing by a constant XOR-ed with
 * DispatchKeys.key() picks the branch. A remainder of 1833 creates a new store on each call. A
 * nested holder returns one shared factory when its own remainder is 2, and otherwise null.
 */
package com.ralvorio.data.support;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zs.DispatchKeys;

public final class SupportDataModule_ProvideCxChatbotMessageStore$data_support_releaseFactory implements Factory {
  // Picks the branch from the selector reduced modulo a runtime key
  private Object dispatchMessageStore(int selector, Object... args) {
    switch (selector % (0x38ac8705 ^ DispatchKeys.key())) {
      case 1833: {
        SupportDataModule module = SupportDataModule.INSTANCE;
        // A new memory store is made on every call through this branch, so sharing one store
        // depends on how the graph scopes this binding.
        return (CxChatbotMessageStore) Preconditions.checkNotNullFromProvides(new CxChatBotMessageMemoryStore());
      }
      default:
        return null;
    }
  }

  @Override
  public Object get() {
    return dispatchMessageStore(446715);
  }

  /**
   * Forwards a caller-chosen selector and args to the dispatcher.
   */
  public Object call(int selector, Object... args) {
    return dispatchMessageStore(selector, args);
  }

  public static final class InstanceHolder {
    /**
     * Built once on first use of InstanceHolder and returned by every lookup that hits case 2.
     */
    public static final SupportDataModule_ProvideCxChatbotMessageStore$data_support_releaseFactory INSTANCE = new SupportDataModule_ProvideCxChatbotMessageStore$data_support_releaseFactory();

    // Picks the branch from the selector reduced modulo a runtime key
    public static Object lookupMessageStoreFactory(int selector, Object... args) {
      switch (selector % (0x38ac8705 ^ DispatchKeys.key())) {
        case 2:
          return INSTANCE;
        default:
          return null;
      }
    }
  }
}
