/*
 * Provides the LSPassDebugConfig singleton through a Dagger Factory whose get sends a fixed
 * selector into a key-reduced switch. When the remainder hits the providing branch,
 * LSPassDebugConfig.INSTANCE is returned after a non-null check, and any other remainder yields
 * null. InstanceHolder keeps one shared factory instance, which access$000 returns through the
 * same kind of switch.
 */
package com.ralvorio.datacashout;

import com.ralvorio.datacashout.lspass.LSPassDebugConfig;

import config.DispatchKeys;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CashoutDataModule_ProvideLSPassDebugConfigFactory
  implements Factory
{
  private Object CORBuildersFindViewById(int selector, Object... args)
  {
    // The selector is reduced by a runtime key to pick the branch
    switch (selector % (0x4FAC69DD ^ DispatchKeys.getKey()))
    {
    case 1857:
    {
      CashoutDataModule module = CashoutDataModule.INSTANCE;
      // checkNotNullFromProvides throws NullPointerException if INSTANCE is null, so this branch
      // never hands a null to the caller.
      return (LSPassDebugConfig)Preconditions.checkNotNullFromProvides(LSPassDebugConfig.INSTANCE);
    }
    default:
      return null;
    }
  }
  
  @Override
  public Object get()
  {
    return CORBuildersFindViewById(613096);
  }
  
  public Object dispatch(int selector, Object... args)
  {
    return CORBuildersFindViewById(selector, args);
  }
  
  public static final class InstanceHolder
  {
    public static final CashoutDataModule_ProvideLSPassDebugConfigFactory INSTANCE = new CashoutDataModule_ProvideLSPassDebugConfigFactory();
    
    public static CashoutDataModule_ProvideLSPassDebugConfigFactory access$000()
    {
      return (CashoutDataModule_ProvideLSPassDebugConfigFactory)dispatch(335753);
    }
    
    public static Object dispatch(int selector, Object... args)
    {
      // The selector is reduced by a runtime key to pick the branch
      switch (selector % (0x4FAC69DD ^ DispatchKeys.getKey()))
      {
      case 2:
        return INSTANCE;
      default:
        return null;
      }
    }
  }
}
