/*
 * Builds the notification center object graph with Dagger: a Builder collects a CoreComponent and
 * a LibConfigVarsComponent, and build() hands both to NotificationCenterComponentImpl, whose
 * initialize() wires the providers in dependency order. The context and config vars come from the
 * two supplied components through small adapter providers. Shared prefs, the JSON serializer and
 * the IO dispatcher come from static module factories. Braze content card storage and the
 * notification repository are each wrapped in DoubleCheck, so one instance of each exists per
 * component and both accessor methods share it.
 */
package com.ralvorio.notificationcenter.di;

import android.content.Context;

import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.configvars.notificationcenter.NotificationCenterConfigVars;
import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.core.di.CoreModule_ProvideSharedPrefsRepositoryFactory;
import com.ralvorio.core.di.DispatcherModule_ProvideIoDispatcherFactory;
import com.ralvorio.network.NetworkModule_ProvidesJsonSerializerFactory;
import com.ralvorio.notificationcenter.data.BrazeContentCardsStorageImpl_Factory;
import com.ralvorio.notificationcenter.data.NotificationRepository;
import com.ralvorio.notificationcenter.data.NotificationRepositoryImpl_Factory;
import com.ralvorio.notificationcenter.domain.RefreshNotificationsUseCase;
import dagger.internal.Preconditions;

import java.util.Objects;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class DaggerNotificationCenterComponent {
  private DaggerNotificationCenterComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CoreComponent coreComponent;

    private LibConfigVarsComponent libConfigVarsComponent;

    private Builder() {
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      // Null is rejected here with NullPointerException, so build() only has to detect a setter
      // that was never called.
      this.coreComponent = Objects.requireNonNull(coreComponent);
      return this;
    }

    public Builder libConfigVarsComponent(LibConfigVarsComponent libConfigVarsComponent) {
      this.libConfigVarsComponent = Objects.requireNonNull(libConfigVarsComponent);
      return this;
    }

    /**
     * Dagger throws IllegalStateException naming the missing class, and CoreComponent is checked
     * first.
     */
    public NotificationCenterComponent build() {
      // Fails when a required component was not supplied to the builder
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(libConfigVarsComponent, LibConfigVarsComponent.class);
      return new NotificationCenterComponentImpl(coreComponent, libConfigVarsComponent);
    }
  }

  public static final class NotificationCenterComponentImpl implements NotificationCenterComponent {
    private final NotificationCenterComponentImpl notificationCenterComponentImpl = this;

    /**
     * The bind* fields are DoubleCheck wrappers around the matching *ImplProvider fields; the
     * other providers are unscoped, so each get() on them does the work again.
     */
    Provider provideAppboyProvider;

    Provider bindBrazeContentCardsStorageProvider;

    Provider bindNotificationRepositoryProvider;

    Provider getContextProvider;

    Provider getNotificationCenterConfigVarsProvider;

    Provider brazeContentCardsStorageImplProvider;

    Provider notificationRepositoryImplProvider;

    public NotificationCenterComponentImpl(CoreComponent coreComponent,
        LibConfigVarsComponent libConfigVarsComponentParam) {

      initialize(coreComponent, libConfigVarsComponentParam);
    }

    private void initialize(final CoreComponent coreComponent,
        final LibConfigVarsComponent libConfigVarsComponentParam) {
      // The context adapter is assigned inline and passed straight to the Braze factory; that
      // factory is not cached, but only the repository factory reads it, so Braze is fetched once
      // per component.
      this.provideAppboyProvider = NotificationCenterModule_ProvideAppboyFactory.create(getContextProvider = new GetContextProvider(coreComponent));

      this.brazeContentCardsStorageImplProvider = new BrazeContentCardsStorageImpl_Factory(CoreModule_ProvideSharedPrefsRepositoryFactory.create(), NetworkModule_ProvidesJsonSerializerFactory.create());
      // The first get() builds the storage and every later get() returns that same instance.
      this.bindBrazeContentCardsStorageProvider = DoubleCheck.provider(brazeContentCardsStorageImplProvider);

      this.getNotificationCenterConfigVarsProvider = new GetNotificationCenterConfigVarsProvider(libConfigVarsComponentParam);

      // Must run after the providers it captures are assigned, or the factory would hold null; its
      // dependencies are resolved only when its get() runs.
      this.notificationRepositoryImplProvider = new NotificationRepositoryImpl_Factory(provideAppboyProvider, bindBrazeContentCardsStorageProvider, getNotificationCenterConfigVarsProvider, DispatcherModule_ProvideIoDispatcherFactory.create());
      this.bindNotificationRepositoryProvider = DoubleCheck.provider(notificationRepositoryImplProvider);
    }

    @Override
    public NotificationRepository getNotificationRepository() {
      return (NotificationRepository) bindNotificationRepositoryProvider.get();
    }

    @Override
    public RefreshNotificationsUseCase getRefreshNotificationsUseCase() {
      // A new use case is built on every call, but all of them share the one cached repository;
      // the cast is needed because the fields are raw.
      return new RefreshNotificationsUseCase((NotificationRepository) bindNotificationRepositoryProvider.get());
    }

    /**
     * Adapts CoreComponent.getContext() to a Provider for the Braze factory, calling the component
     * again on each get().
     */
    public static final class GetContextProvider implements Provider<Context> {
      private final CoreComponent coreComponent;

      public GetContextProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public Context get() {
        Context context = coreComponent.getContext();
        // Rejects a null result from the component method
        Preconditions.checkNotNullFromComponent(context);
        return context;
      }
    }

    public static final class GetNotificationCenterConfigVarsProvider implements Provider<NotificationCenterConfigVars> {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetNotificationCenterConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public NotificationCenterConfigVars get() {
        NotificationCenterConfigVars notificationCenterConfigVars = libConfigVarsComponent.getNotificationCenterConfigVars();
        // Throws NullPointerException if the component returns null, so the repository factory
        // does not receive null config vars.
        Preconditions.checkNotNullFromComponent(notificationCenterConfigVars);
        return notificationCenterConfigVars;
      }
    }
  }
}
