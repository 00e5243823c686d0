/*
 * Creates EarlyPayHeroCardMapper with no dependencies, so each get() returns a new instance.
 */
package com.ralvorio.home.view.levelup.cardproviders.earlypay;

import dagger.internal.Factory;

public final class EarlyPayHeroCardMapper_Factory implements Factory<EarlyPayHeroCardMapper> {
  @Override
  public EarlyPayHeroCardMapper get() {
    return new EarlyPayHeroCardMapper();
  }

  /**
   * The constructor is private, and the static block runs once, when the holder is initialized.
   */
  public static final class InstanceHolder {
    static {
      new EarlyPayHeroCardMapper_Factory();
    }

    private InstanceHolder() {}
  }
}
