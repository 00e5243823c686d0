/*
 * Wires the job-change data graph and exposes a JobChangeRepository. Builder collects the two
 * parent components, and build rejects a missing one before it makes JobChangeDataComponentImpl.
 * The constructor runs initialize, which links three providers in dependency order. The in-memory
 * source and the repository are each cached, so one component returns the same repository on every
 * call.
 */
package com.ralvorio.data.jobchange.di;

import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.core.di.CoreModule_ProvideJobChangeSharedPrefsFactory;
import com.ralvorio.core.di.CoreModule_ProvideSharedPrefsRepositoryFactory;
import com.ralvorio.data.jobchange.repos.JobChangeRepository;
import dagger.internal.Preconditions;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class DaggerJobChangeDataComponent {
  private DaggerJobChangeDataComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class JobChangeDataComponentImpl implements JobChangeDataComponent {
    private final JobChangeDataComponentImpl jobChangeDataComponentImpl = this;

    Provider provideJobChangeContextInMemoryDataSourceProvider;

    Provider provideJobChangeRepositoryImplProvider;

    Provider provideJobChangeSharedPrefsProvider;

    public JobChangeDataComponentImpl(LibConfigVarsComponent libConfigVarsComponentParam,
        CoreComponent coreComponentParam) {

      initialize(libConfigVarsComponentParam, coreComponentParam);

    }

    private void initialize(final LibConfigVarsComponent libConfigVarsComponentParam,
        final CoreComponent coreComponentParam) {
      // Order matters: both providers must be assigned before the repository factory is created,
      // since it captures them at this point and a null there would fail on the first lookup.
      this.provideJobChangeSharedPrefsProvider = CoreModule_ProvideJobChangeSharedPrefsFactory.create(CoreModule_ProvideSharedPrefsRepositoryFactory.create());
      // DoubleCheck keeps the first value it gets and returns it on every later call, even across
      // threads, so all users of this component share one in-memory source.
      this.provideJobChangeContextInMemoryDataSourceProvider = DoubleCheck.provider(JobChangeDataModule_ProvideJobChangeContextInMemoryDataSourceFactory.create());
      this.provideJobChangeRepositoryImplProvider = DoubleCheck.provider(JobChangeDataModule_ProvideJobChangeRepositoryImplFactory.create(provideJobChangeSharedPrefsProvider, provideJobChangeContextInMemoryDataSourceProvider));
    }

    @Override
    public JobChangeRepository getJobChangeRepository() {
      // The first call builds the repository and later calls return the cached one.
      return (JobChangeRepository) provideJobChangeRepositoryImplProvider.get();
    }
  }

  public static final class Builder {
    private LibConfigVarsComponent libConfigVarsComponent;

    private CoreComponent coreComponent;

    private Builder() {
    }

    /**
     * Calling getClass throws NullPointerException on a null argument before the field is set, so
     * a rejected value leaves the builder unchanged.
     */
    public Builder libConfigVarsComponent(LibConfigVarsComponent libConfigVarsComponent) {
      // Null check
      libConfigVarsComponent.getClass();
      this.libConfigVarsComponent = libConfigVarsComponent;
      return this;
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      // Null check
      coreComponent.getClass();
      this.coreComponent = coreComponent;
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the missing class if either
     * setter was never called.
     */
    public JobChangeDataComponent build() {
      Preconditions.checkBuilderRequirement(libConfigVarsComponent, LibConfigVarsComponent.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new JobChangeDataComponentImpl(libConfigVarsComponent, coreComponent);
    }
  }
}
