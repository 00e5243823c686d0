/*
 * Dagger module for the job change data scope. It creates one in-memory context source and passes
 * it, together with JobChangeSharedPrefs, to the repository implementation, so both share the same
 * state.
 */
package com.ralvorio.data.jobchange.di

import com.ralvorio.core.sources.sharedprefs.jobchange.JobChangeSharedPrefs
import com.ralvorio.data.jobchange.model.JobChangeContextInMemoryDataSource
import com.ralvorio.data.jobchange.repos.JobChangeRepository
import com.ralvorio.data.jobchange.repos.JobChangeRepositoryImpl
import com.ralvorio.data.jobchange.tracking.JobChangeDataEventTracker
import com.ralvorio.platform.services.logger.LoggerManager
import dagger.Module
import dagger.Provides

@Module
internal object JobChangeDataModule {
  /**
   * Returns the interface type, so the component exposes JobChangeRepository rather than the
   * implementation class.
   */
  @Provides
  @JobChangeDataScope
  fun provideJobChangeRepositoryImpl(
    jobChangeSharedPrefs: JobChangeSharedPrefs,
    jobChangeContextInMemoryDataSource: JobChangeContextInMemoryDataSource,
  ): JobChangeRepository {
    return JobChangeRepositoryImpl(jobChangeSharedPrefs, jobChangeContextInMemoryDataSource)
  }

  /**
   * Scoped, so every consumer in one component gets the same mutable context instance.
   */
  @Provides
  @JobChangeDataScope
  fun provideJobChangeContextInMemoryDataSource(): JobChangeContextInMemoryDataSource {
    return JobChangeContextInMemoryDataSource()
  }

  /**
   * Wraps LoggerManager, with one tracker per component.
   */
  @Provides
  @JobChangeDataScope
  fun provideEventTracker(logging: LoggerManager): JobChangeDataEventTracker {
    return JobChangeDataEventTracker(logging)
  }
}
