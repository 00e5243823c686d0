/*
 * Supplies the Chat singleton through a keyed switch. get() and dispatch() both pass an int key to
 * provideChat, which takes it modulo a constant XORed with DispatchKeys.keySeed(). Only a
 * remainder of 1833 returns Chat.INSTANCE, and any other remainder returns null. InstanceHolder
 * hands out one shared factory the same way, matching remainder 2.
 */
package com.ralvorio.support.zendesk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zendesk.chat.Chat;

import dispatch.DispatchKeys;

public final class SupportModule_ProvideChatFactory implements Factory {
  // Keys are resolved modulo a runtime seed.
  private Object provideChat(int i, Object... args){
      switch (i % (0x38ac8705 ^ DispatchKeys.keySeed())) {
          case 1833:
              {
                  SupportModule module = SupportModule.INSTANCE;
                  // checkNotNullFromProvides throws NullPointerException when Chat.INSTANCE is
                  // null, so the failure happens here rather than in a consumer.
                  return (Chat) Preconditions.checkNotNullFromProvides(Chat.INSTANCE);
              }
          default:
              return null;
      }
  }

  @Override
  public Object get() {
    return provideChat(379563);
  }

    public Object dispatch(int i, Object... args) {
        return provideChat(i, args);
    }

  public static final class InstanceHolder {
    public static final SupportModule_ProvideChatFactory INSTANCE = new SupportModule_ProvideChatFactory();

      public static SupportModule_ProvideChatFactory access$000() {
          return (SupportModule_ProvideChatFactory) dispatchInstance(453278);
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
