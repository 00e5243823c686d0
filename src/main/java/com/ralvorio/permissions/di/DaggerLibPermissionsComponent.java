/*
 * Wires the permissions library's dependency graph. A Builder collects a required CoreComponent
 * and an optional LibPermissionsModule, and build() returns a LibPermissionsComponentImpl. That
 * implementation chains two providers: GetContextProvider reads the context from CoreComponent,
 * and a cached factory hands that context to the module. As a result, the location-permission
 * status use case is created on first request and reused after that.
 */
package com.ralvorio.permissions.di;

import android.content.Context;

import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.permissions.usecases.GetLocationPermissionStatusUseCase;
import dagger.internal.Preconditions;

import java.util.Objects;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class DaggerLibPermissionsComponent {
  private DaggerLibPermissionsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CoreComponent coreComponent;

    private LibPermissionsModule libPermissionsModule;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException, so a null core component fails here rather
     * than later.
     */
    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Objects.requireNonNull(coreComponent);
      return this;
    }

    public Builder libPermissionsModule(LibPermissionsModule libPermissionsModule) {
      this.libPermissionsModule = Objects.requireNonNull(libPermissionsModule);
      return this;
    }

    /**
     * When no module was given, a default instance is used. If the core component was never set,
     * checkBuilderRequirement throws IllegalStateException.
     */
    public LibPermissionsComponent build() {
      if (libPermissionsModule == null) {
        this.libPermissionsModule = new LibPermissionsModule();
      }
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new LibPermissionsComponentImpl(libPermissionsModule, coreComponent);
    }
  }

  public static final class LibPermissionsComponentImpl implements LibPermissionsComponent {
    private final LibPermissionsComponentImpl libPermissionsComponentImpl = this;

    Provider getContextProvider;

    Provider provideGetLocationPermissionStatusUseCaseProvider;

    public LibPermissionsComponentImpl(LibPermissionsModule libPermissionsModule,
        CoreComponent coreComponentParam) {

      initialize(libPermissionsModule, coreComponentParam);

    }

    /**
     * The context provider must be assigned first. The factory captures the provider reference
     * when it is created and would otherwise hold null.
     */
    private void initialize(final LibPermissionsModule libPermissionsModule,
        final CoreComponent coreComponentParam) {
      this.getContextProvider = new GetContextProvider(coreComponentParam);
      // DoubleCheck caches the first use case built. Every later get() returns that same instance,
      // so the context is read only once.
      this.provideGetLocationPermissionStatusUseCaseProvider = DoubleCheck.provider(LibPermissionsModule_ProvideGetLocationPermissionStatusUseCaseFactory.create(libPermissionsModule, getContextProvider));
    }

    @Override
    public GetLocationPermissionStatusUseCase getGetLocationPermissionStatusUseCase() {
      return (GetLocationPermissionStatusUseCase) provideGetLocationPermissionStatusUseCaseProvider.get();
    }

    public static final class GetContextProvider implements Provider {
      private final CoreComponent coreComponent;

      public GetContextProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      /**
       * Asks the core component for the context on every call and throws NullPointerException if
       * it is null.
       */
      @Override
      public Context get() {
        Context context = coreComponent.getContext();
        Preconditions.checkNotNullFromComponent(context);
        return context;
      }
    }
  }
}
