/*
 * Wires the intercepts use cases together from three parent components supplied through a builder.
 * Callers get a Builder from builder(), pass the core, earnings-data and config-vars components,
 * and call build(), which refuses to go on until all three are set. The resulting implementation
 * keeps the core and earnings components. On every accessor call it pulls the context or GPS
 * earnings use case from them and hands those, plus shared prefs and a tracking manager, to the
 * static provide methods of the module factories. Nothing is cached, so each accessor call runs
 * the whole chain again.
 */
package com.ralvorio.intercepts.di;

import android.content.Context;

import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.core.di.CoreModule_ProvideSharedPrefsRepositoryFactory;
import com.ralvorio.data.earnings.di.EarningsDataComponent;
import com.ralvorio.data.earnings.usecase.IsGpsEarningsEligibleUseCase;
import com.ralvorio.intercepts.data.InterceptSharedPrefs;
import com.ralvorio.intercepts.usecase.IsNotificationPermissionRequestNeededUseCase;
import com.ralvorio.intercepts.usecase.IsPermissionInterceptNeededUseCase;
import com.ralvorio.intercepts.usecase.PermissionInterceptUseCase;
import com.ralvorio.platform.di.PlatformModule_ProvideTrackingManagerFactory;
import dagger.internal.Preconditions;

import java.util.Objects;

/**
 * Holds only static entry points; the private constructor keeps it from being instantiated.
 */
public final class DaggerInterceptsDataComponent {
  private DaggerInterceptsDataComponent() {
  }

  /**
   * Passes a throwaway 0 because the int constructor ignores its argument and delegates to the
   * private no-arg one.
   */
  public static Builder builder() {
    return new Builder(0);
  }

  public static final class Builder {
    private CoreComponent coreComponent;

    private LibConfigVarsComponent libConfigVarsComponent;

    private EarningsDataComponent earningsDataComponent;

    /**
     * The int parameter is ignored; this constructor lets builder() create an instance while the
     * no-arg constructor stays private.
     */
    public Builder(int i) {
      this();
    }

    private Builder() {
    }

    /**
     * Each requirement check fails when its component was never set, so a partly configured
     * builder cannot produce a component; the checks run in the order core, earnings, config vars.
     */
    public InterceptsDataComponent build() {
      Preconditions.checkBuilderRequirement(this.coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(this.earningsDataComponent, EarningsDataComponent.class);
      Preconditions.checkBuilderRequirement(this.libConfigVarsComponent, LibConfigVarsComponent.class);
      return new InterceptsDataComponentImpl(coreComponent, earningsDataComponent, libConfigVarsComponent);
    }

    /**
     * Setters reject null at once with a NullPointerException and return the builder for chaining;
     * calling one twice keeps the last value.
     */
    public Builder coreComponent(CoreComponent coreComponent) {
      Objects.requireNonNull(coreComponent);
      this.coreComponent = coreComponent;
      return this;
    }

    public Builder earningsDataComponent(EarningsDataComponent earningsDataComponent) {
      Objects.requireNonNull(earningsDataComponent);
      this.earningsDataComponent = earningsDataComponent;
      return this;
    }

    public Builder libConfigVarsComponent(LibConfigVarsComponent libConfigVarsComponent) {
      Objects.requireNonNull(libConfigVarsComponent);
      this.libConfigVarsComponent = libConfigVarsComponent;
      return this;
    }
  }

  /**
   * Reads its dependencies lazily: every accessor asks the parent components again instead of
   * storing results.
   */
  public static final class InterceptsDataComponentImpl implements InterceptsDataComponent {
    private final CoreComponent coreComponent;

    private final EarningsDataComponent earningsDataComponent;

    private final InterceptsDataComponentImpl interceptsDataComponentImpl = this;

    public InterceptsDataComponentImpl(CoreComponent coreComponentParam,
        EarningsDataComponent earningsDataComponentParam,
        LibConfigVarsComponent libConfigVarsComponentParam) {
      this.coreComponent = coreComponentParam;
      this.earningsDataComponent = earningsDataComponentParam;
    }

    @Override
    public InterceptSharedPrefs getInterceptSharedPrefs() {
      // The shared prefs repository comes from the core module's static factory rather than from
      // the coreComponent field, and the prefs wrapper is rebuilt on each call.
      return InterceptsModule_ProvideInterceptSharedPrefsFactory.provideInterceptSharedPrefs(CoreModule_ProvideSharedPrefsRepositoryFactory.provideSharedPrefsRepository());
    }

    @Override
    public PermissionInterceptUseCase getPermissionInterceptUseCase() {
      // Both values from parent components are checked for null before use, so a component that
      // returns null fails here rather than inside the use case.
      Context context = coreComponent.getContext();
      Preconditions.checkNotNullFromComponent(context);
      IsGpsEarningsEligibleUseCase gpsEarningsEligibleUseCase = earningsDataComponent.isGpsEarningsEligibleUseCase();
      Preconditions.checkNotNullFromComponent(gpsEarningsEligibleUseCase);
      return InterceptsModule_ProvidePermissionInterceptUseCaseFactory.providePermissionInterceptUseCase(context, gpsEarningsEligibleUseCase, getInterceptSharedPrefs());
    }

    @Override
    public IsNotificationPermissionRequestNeededUseCase isNotificationPermissionRequestNeededUseCase(
        ) {
      // Prefs are obtained before the context check, so the prefs factory runs even when the
      // context then proves to be null.
      InterceptSharedPrefs interceptSharedPrefs = getInterceptSharedPrefs();
      Context context = coreComponent.getContext();
      Preconditions.checkNotNullFromComponent(context);
      return InterceptsModule_ProvideIsNotificationPermissionRequestNeededUseCaseFactory.provideIsNotificationPermissionRequestNeededUseCase(interceptSharedPrefs, context, PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager());
    }

    @Override
    public IsPermissionInterceptNeededUseCase isPermissionInterceptNeededUseCase() {
      InterceptSharedPrefs interceptSharedPrefs = getInterceptSharedPrefs();
      Context context = coreComponent.getContext();
      Preconditions.checkNotNullFromComponent(context);
      // Calls the sibling accessor, so building this use case also builds a fresh
      // notification-permission use case and, with it, a second shared prefs instance.
      return InterceptsModule_ProvideIsPermissionInterceptNeededUseCaseFactory.provideIsPermissionInterceptNeededUseCase(interceptSharedPrefs, context, isNotificationPermissionRequestNeededUseCase());
    }
  }
}
