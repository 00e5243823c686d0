/*
 * Builds a JobChangeRepository from shared prefs and the in-memory context source. The constructor
 * or create stores two providers; get resolves both on every call and passes them to the static
 * provideJobChangeRepositoryImpl, which delegates to the module and rejects a null result.
 * DaggerJobChangeDataComponent wraps this factory in DoubleCheck, so within one component get runs
 * only once.
 */
package com.ralvorio.data.jobchange.di;

import com.ralvorio.core.sources.sharedprefs.jobchange.JobChangeSharedPrefs;
import com.ralvorio.data.jobchange.model.JobChangeContextInMemoryDataSource;
import com.ralvorio.data.jobchange.repos.JobChangeRepository;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class JobChangeDataModule_ProvideJobChangeRepositoryImplFactory implements Factory<JobChangeRepository> {
  /**
   * Read on every get call; in DaggerJobChangeDataComponent it is not cached, so each call goes
   * back to the shared-prefs factory.
   */
  private final Provider<JobChangeSharedPrefs> jobChangeSharedPrefsProvider;

  /**
   * In DaggerJobChangeDataComponent this provider is cached, so every repository built there gets
   * the same in-memory source.
   */
  private final Provider<JobChangeContextInMemoryDataSource> jobChangeContextInMemoryDataSourceProvider;

  public JobChangeDataModule_ProvideJobChangeRepositoryImplFactory(
      Provider<JobChangeSharedPrefs> jobChangeSharedPrefsProvider,
      Provider<JobChangeContextInMemoryDataSource> jobChangeContextInMemoryDataSourceProvider) {
    this.jobChangeSharedPrefsProvider = jobChangeSharedPrefsProvider;
    this.jobChangeContextInMemoryDataSourceProvider = jobChangeContextInMemoryDataSourceProvider;
  }

  @Override
  public JobChangeRepository get() {
    // Shared prefs are resolved before the in-memory source, following the argument order; an
    // exception from either provider stops the call before the module runs.
    return provideJobChangeRepositoryImpl(jobChangeSharedPrefsProvider.get(), jobChangeContextInMemoryDataSourceProvider.get());
  }

  public static JobChangeDataModule_ProvideJobChangeRepositoryImplFactory create(
      Provider<JobChangeSharedPrefs> jobChangeSharedPrefsProvider,
      Provider<JobChangeContextInMemoryDataSource> jobChangeContextInMemoryDataSourceProvider) {
    return new JobChangeDataModule_ProvideJobChangeRepositoryImplFactory(jobChangeSharedPrefsProvider, jobChangeContextInMemoryDataSourceProvider);
  }

  /**
   * Static so callers that already hold both dependencies can build a repository without making a
   * factory.
   */
  public static JobChangeRepository provideJobChangeRepositoryImpl(
      JobChangeSharedPrefs jobChangeSharedPrefs,
      JobChangeContextInMemoryDataSource jobChangeContextInMemoryDataSource) {
    JobChangeRepository repository = JobChangeDataModule.INSTANCE.provideJobChangeRepositoryImpl(jobChangeSharedPrefs, jobChangeContextInMemoryDataSource);
    // Throws NullPointerException if the module returned null, so get never hands out a null
    // repository.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
