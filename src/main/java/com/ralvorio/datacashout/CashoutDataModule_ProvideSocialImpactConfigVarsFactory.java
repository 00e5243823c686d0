/*
 * Provides SocialImpactConfigVars through a Dagger Factory. Its get passes a fixed selector to a
 * switch reduced by a runtime key; only the 1857 remainder builds a value, and any other remainder
 * returns null. InstanceHolder holds one factory for all callers and returns it from access$000
 * under the same kind of switch.
 */
package com.ralvorio.datacashout;

import com.ralvorio.datacashout.socialimpact.SocialImpactConfigVars;

import config.DispatchKeys;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CashoutDataModule_ProvideSocialImpactConfigVarsFactory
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
      // A new SocialImpactConfigVars is built each time this branch is hit, so two get calls give
      // two distinct objects.
      return (SocialImpactConfigVars)Preconditions.checkNotNullFromProvides(new SocialImpactConfigVars());
    }
    default:
      return null;
    }
  }
  
  @Override
  public Object get()
  {
    return CORBuildersFindViewById(819712);
  }
  
  public Object dispatch(int selector, Object... args)
  {
    return CORBuildersFindViewById(selector, args);
  }
  
  public static final class InstanceHolder
  {
    public static final CashoutDataModule_ProvideSocialImpactConfigVarsFactory INSTANCE = new CashoutDataModule_ProvideSocialImpactConfigVarsFactory();
    
    public static CashoutDataModule_ProvideSocialImpactConfigVarsFactory access$000()
    {
      return (CashoutDataModule_ProvideSocialImpactConfigVarsFactory)dispatch(757594);
    }
    
    public static Object dispatch(int selector, Object... args)
    {
      // The selector is reduced by a runtime key to pick the branch
      switch (selector % (0x4FAC69DD ^ DispatchKeys.getKey()))
      {
      // If the key-derived divisor works out to zero, the % operator throws ArithmeticException
      // before any case is tried.
      case 2:
        return INSTANCE;
      default:
        return null;
      }
    }
  }
}
