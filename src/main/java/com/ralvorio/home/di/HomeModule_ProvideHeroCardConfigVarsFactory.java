/*
 * Supplies HeroCardConfigVars from HomeModule with no dependencies, so create() hands out one
 * shared factory held in InstanceHolder. Each get() calls the module method again and throws
 * NullPointerException if it returns null.
 */
package com.ralvorio.home.di;

import com.ralvorio.home.view.levelup.cardproviders.hero.HeroCardConfigVars;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeModule_ProvideHeroCardConfigVarsFactory implements Factory<HeroCardConfigVars> {
  @Override
  public HeroCardConfigVars get() {
    return provideHeroCardConfigVars();
  }

  public static HomeModule_ProvideHeroCardConfigVarsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HeroCardConfigVars provideHeroCardConfigVars() {
    HeroCardConfigVars vars = HomeModule.INSTANCE.provideHeroCardConfigVars();
    Preconditions.checkNotNullFromProvides(vars);
    return vars;
  }

  // Lazy holder: its INSTANCE field is set up when this holder class is first initialized, not
  // when the outer factory class loads.
  public static final class InstanceHolder {
    static final HomeModule_ProvideHeroCardConfigVarsFactory INSTANCE = new HomeModule_ProvideHeroCardConfigVarsFactory();

    private InstanceHolder() {}
  }
}
