/*
 * Binds the CxChatbotConfig interface to the CxChatbotConfigImpl singleton, so consumers depend on
 * the interface while one implementation object is shared. A key from get() or dispatch() goes
 * into provideCxChatbotConfig, which reduces it modulo a constant XORed with
 * DispatchKeys.keySeed(). Only remainder 1833 returns the config. Other remainders return null
 * without throwing. InstanceHolder.access$000 returns the shared factory only when its key leaves
 * remainder 2 in dispatchInstance.
 */
package com.ralvorio.support.zendesk.di;

import com.ralvorio.support.zendesk.cxchatbot.model.CxChatbotConfig;
import com.ralvorio.support.zendesk.cxchatbot.model.CxChatbotConfigImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dispatch.DispatchKeys;

public final class SupportModule_ProvidesCxChatbotConfig$feature_support_releaseFactory implements Factory {
  // Keys are resolved modulo a runtime seed.
  private Object provideCxChatbotConfig(int i, Object... args){
      switch (i % (0x38ac8705 ^ DispatchKeys.keySeed())) {
          case 1833:
              {
                  SupportModule module = SupportModule.INSTANCE;
                  // Returned as the CxChatbotConfig interface; checkNotNullFromProvides throws
                  // NullPointerException if the singleton is null instead of passing null on.
                  return (CxChatbotConfig) Preconditions.checkNotNullFromProvides(CxChatbotConfigImpl.INSTANCE);
              }
          default:
              return null;
      }
  }

  @Override
  public Object get() {
    return provideCxChatbotConfig(522261);
  }

    public Object dispatch(int i, Object... args) {
        return provideCxChatbotConfig(i, args);
    }

  public static final class InstanceHolder {
    public static final SupportModule_ProvidesCxChatbotConfig$feature_support_releaseFactory INSTANCE = new SupportModule_ProvidesCxChatbotConfig$feature_support_releaseFactory();

      public static SupportModule_ProvidesCxChatbotConfig$feature_support_releaseFactory access$000() {
          return (SupportModule_ProvidesCxChatbotConfig$feature_support_releaseFactory) dispatchInstance(335762);
      }

      public static Object dispatchInstance(int i, Object... args) {
          switch (i % (0x38ac8705 ^ DispatchKeys.keySeed())) {
              case 2:
                  return INSTANCE;
              default:
                  return null;
          }
      }
  }
}
