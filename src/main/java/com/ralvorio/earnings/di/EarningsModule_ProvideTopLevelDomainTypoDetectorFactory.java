/*
 * Supplies the earnings module's top-level-domain typo detector through a shared stateless factory
 * or a static call, and throws NullPointerException if the module returns null.
 */
package com.ralvorio.earnings.di;

import com.ralvorio.earnings.util.TopLevelDomainTypoDetector;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class EarningsModule_ProvideTopLevelDomainTypoDetectorFactory implements Factory {
  @Override
  public TopLevelDomainTypoDetector get() {
    return provideTopLevelDomainTypoDetector();
  }

  public static EarningsModule_ProvideTopLevelDomainTypoDetectorFactory create() {
    // Returns the single factory held by InstanceHolder, which is created the first time this
    // runs.
    return InstanceHolder.INSTANCE;
  }

  public static TopLevelDomainTypoDetector provideTopLevelDomainTypoDetector() {
    TopLevelDomainTypoDetector detector = EarningsModule.INSTANCE.provideTopLevelDomainTypoDetector();
    // The null check runs on both paths, since get delegates to this method.
    Preconditions.checkNotNullFromProvides(detector);
    return detector;
  }

  public static final class InstanceHolder {
    static final EarningsModule_ProvideTopLevelDomainTypoDetectorFactory INSTANCE = new EarningsModule_ProvideTopLevelDomainTypoDetectorFactory();

    private InstanceHolder() {
    }
  }
}
