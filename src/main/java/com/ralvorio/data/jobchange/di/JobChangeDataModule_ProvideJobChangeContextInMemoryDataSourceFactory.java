/*
 * Supplies JobChangeContextInMemoryDataSource objects by delegating to the module's provider
 * method, with one shared factory held in InstanceHolder. This factory does no caching: every get
 * calls the module again. DaggerJobChangeDataComponent wraps it in DoubleCheck, which keeps one
 * source per component.
 */
package com.ralvorio.data.jobchange.di;

import com.ralvorio.data.jobchange.model.JobChangeContextInMemoryDataSource;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class JobChangeDataModule_ProvideJobChangeContextInMemoryDataSourceFactory implements Factory<JobChangeContextInMemoryDataSource> {
  @Override
  public JobChangeContextInMemoryDataSource get() {
    return provideJobChangeContextInMemoryDataSource();
  }

  public static JobChangeDataModule_ProvideJobChangeContextInMemoryDataSourceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JobChangeContextInMemoryDataSource provideJobChangeContextInMemoryDataSource() {
    JobChangeContextInMemoryDataSource source = JobChangeDataModule.INSTANCE.provideJobChangeContextInMemoryDataSource();
    // A null from the module throws NullPointerException here.
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }

  public static final class InstanceHolder {
    static final JobChangeDataModule_ProvideJobChangeContextInMemoryDataSourceFactory INSTANCE = new JobChangeDataModule_ProvideJobChangeContextInMemoryDataSourceFactory();

    private InstanceHolder() {
    }
  }
}
