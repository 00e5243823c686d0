/*
 * Supplies RtpConfigRepository from HomeModule.INSTANCE, which needs no inputs. One shared factory
 * instance therefore serves every create() call, and each get() still calls the module and
 * null-checks its result.
 */
package com.ralvorio.home.di;

import com.ralvorio.cashout.cashout.data.RtpConfigRepository;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class HomeModule_ProvideRtpConfigRepositoryFactory implements Factory {
  public static HomeModule_ProvideRtpConfigRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RtpConfigRepository provideRtpConfigRepository() {
    RtpConfigRepository rtpConfigRepository = HomeModule.INSTANCE.provideRtpConfigRepository();
    Preconditions.checkNotNullFromProvides(rtpConfigRepository);
    return rtpConfigRepository;
  }

  @Override
  public RtpConfigRepository get() {
    return provideRtpConfigRepository();
  }

  /**
   * Holder idiom: INSTANCE is built when this class is first accessed, such as on the first
   * create(). The JVM's class initialization makes that one-time construction thread-safe.
   */
  public static final class InstanceHolder {
    static final HomeModule_ProvideRtpConfigRepositoryFactory INSTANCE = new HomeModule_ProvideRtpConfigRepositoryFactory();

    private InstanceHolder() {
    }
  }
}
