/*
 * Builds a new HelpCenterEnabledState on each successful resolution, passing it the pre-chat flag
 * read from the SkillBaseRoutingDataModel singleton at that moment. get() sends a fixed key to
 * provideHelpCenterEnabledState, which reduces it modulo a constant XORed with
 * DispatchKeys.keySeed(). Only remainder 1833 builds the state; any other remainder gives null.
 * dispatch exposes the same switch for caller-chosen keys. InstanceHolder returns its shared
 * INSTANCE only for remainder 2.
 */
package com.ralvorio.support.zendesk.di;

import com.ralvorio.support.zendesk.helpcenter.state.HelpCenterEnabledState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dispatch.DispatchKeys;

public final class SupportModule_ProvideHelpCenterEnabledState$feature_support_releaseFactory implements Factory {
  // Keys are resolved modulo a runtime seed.
  private Object provideHelpCenterEnabledState(int i, Object... args){
      switch (i % (0x38ac8705 ^ DispatchKeys.keySeed())) {
          case 1833:
              {
                  SupportModule module = SupportModule.INSTANCE;
                  // The flag is read on every call rather than once, so each resolution reflects
                  // the data model's value at that time; a null result throws instead of being
                  // injected.
                  return (HelpCenterEnabledState) Preconditions.checkNotNullFromProvides(new HelpCenterEnabledState(
                          com.ralvorio.support.zendesk.skillrouting.SkillBaseRoutingDataModel.INSTANCE.getPreChatEnabled()));
              }
          default:
              return null;
      }
  }

  @Override
  public Object get() {
    return provideHelpCenterEnabledState(136137);
  }

    public Object dispatch(int i, Object... args) {
        return provideHelpCenterEnabledState(i, args);
    }

  public static final class InstanceHolder {
    public static final SupportModule_ProvideHelpCenterEnabledState$feature_support_releaseFactory INSTANCE = new SupportModule_ProvideHelpCenterEnabledState$feature_support_releaseFactory();

      public static SupportModule_ProvideHelpCenterEnabledState$feature_support_releaseFactory access$000() {
          return (SupportModule_ProvideHelpCenterEnabledState$feature_support_releaseFactory) dispatchInstance(243428);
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
