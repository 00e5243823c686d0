/*
 * Exposes the SkillBaseRoutingDataModel singleton as an injectable binding. This is the same
 * INSTANCE that the help-center state factory reads its pre-chat flag from. get() sends a fixed
 * key into provideSkillBasedRoutingDataModel, which takes it modulo a constant XORed with
 * DispatchKeys.keySeed(). Only remainder 1833 returns the singleton; other remainders return null.
 * InstanceHolder gives out one factory through dispatchInstance, matching only remainder 2.
 */
package com.ralvorio.support.zendesk.di;

import com.ralvorio.support.zendesk.skillrouting.SkillBaseRoutingDataModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dispatch.DispatchKeys;

public final class SupportModule_ProvideSkillBasedRoutingDataModelFactory implements Factory {
  // Keys are resolved modulo a runtime seed.
  private Object provideSkillBasedRoutingDataModel(int i, Object... args){
      // If the XOR result is zero, the % throws ArithmeticException; a negative key leaves a
      // non-positive remainder, which falls to default.
      switch (i % (0x38ac8705 ^ DispatchKeys.keySeed())) {
          case 1833:
              {
                  SupportModule module = SupportModule.INSTANCE;
                  return (SkillBaseRoutingDataModel) Preconditions.checkNotNullFromProvides(SkillBaseRoutingDataModel.INSTANCE);
              }
          default:
              return null;
      }
  }

  @Override
  public Object get() {
    return provideSkillBasedRoutingDataModel(816051);
  }

    public Object dispatch(int i, Object... args) {
        return provideSkillBasedRoutingDataModel(i, args);
    }

  public static final class InstanceHolder {
    public static final SupportModule_ProvideSkillBasedRoutingDataModelFactory INSTANCE = new SupportModule_ProvideSkillBasedRoutingDataModelFactory();

      public static SupportModule_ProvideSkillBasedRoutingDataModelFactory access$000() {
          return (SupportModule_ProvideSkillBasedRoutingDataModelFactory) dispatchInstance(805826);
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
