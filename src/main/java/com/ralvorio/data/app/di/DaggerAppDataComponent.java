/*
 * Builds a component with no upstream dependencies that hands out the app event repository.
 * create() is shorthand for builder().build(), and each call yields a fresh component. Within one
 * component, the repository is created on the first getAppEventRepo() and reused afterwards.
 */
package com.ralvorio.data.app.di;

import com.ralvorio.data.app.repos.AppEventRepository;
import com.ralvorio.data.app.repos.AppEventRepositoryImpl_Factory;

import dagger.internal.Provider;
import dagger.internal.DoubleCheck;

public final class DaggerAppDataComponent {
  private DaggerAppDataComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static AppDataComponent create() {
    return new Builder().build();
  }

  public static final class Builder {
    private Builder() {
    }

    public AppDataComponent build() {
      return new AppDataComponentImpl();
    }
  }

  public static final class AppDataComponentImpl implements AppDataComponent {
    private final AppDataComponentImpl appDataComponentImpl = this;

    Provider bindAppEventRepositoryProvider;

    public AppDataComponentImpl() {

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Wraps the shared factory so the repository is built only once per component.
      this.bindAppEventRepositoryProvider = DoubleCheck.provider(AppEventRepositoryImpl_Factory.create());
    }

    @Override
    public AppEventRepository getAppEventRepo() {
      return ((AppEventRepository) bindAppEventRepositoryProvider.get());
    }
  }
}
