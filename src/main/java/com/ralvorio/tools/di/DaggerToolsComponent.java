/*
 * Assembles tools services from three parent components supplied through a builder. The builder
 * rejects null at each setter and will not build unless all three were set. The resulting
 * component caches nothing itself. Every accessor calls straight through to parent components or
 * static module methods and null-checks what the parents return.
 */
package com.ralvorio.tools.di;

import com.ralvorio.core.data.deviceinfo.DeviceInfoSource;
import com.ralvorio.core.di.CoreMigrationComponent;
import com.ralvorio.core.di.DispatcherComponent;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.platform.di.PlatformComponent;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.logger.LoggerManager;
import com.ralvorio.platform.services.rum.RumActionListener;
import com.ralvorio.tools.analytics.AnonymousUserIdProvider;
import com.ralvorio.tools.analytics.adjust.AdjustDataModel;
import com.ralvorio.tools.launch.LaunchTypeDetector;
import com.ralvorio.tools.rum.RumTracker;
import com.ralvorio.tools.rum.datadog.TrackingRumActionListener;
import com.ralvorio.tools.subscription.SubscriptionsConfigVars;
import dagger.internal.Preconditions;

import java.util.Objects;

public final class DaggerToolsComponent {
  private DaggerToolsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CoreMigrationComponent coreMigrationComponent;

    private DispatcherComponent dispatcherComponent;

    private PlatformComponent platformComponent;

    private Builder() {
    }

    public ToolsComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing component class if
      // its setter was never called.
      Preconditions.checkBuilderRequirement(this.coreMigrationComponent, CoreMigrationComponent.class);
      Preconditions.checkBuilderRequirement(this.dispatcherComponent, DispatcherComponent.class);
      Preconditions.checkBuilderRequirement(this.platformComponent, PlatformComponent.class);
      return new ToolsComponentImpl(this.coreMigrationComponent, this.dispatcherComponent, this.platformComponent);
    }

    public Builder coreMigrationComponent(CoreMigrationComponent coreMigrationComponent) {
      // Null is rejected here with NullPointerException before the field changes, so a bad call
      // keeps any earlier value.
      Objects.requireNonNull(coreMigrationComponent);
      this.coreMigrationComponent = coreMigrationComponent;
      return this;
    }

    public Builder dispatcherComponent(DispatcherComponent dispatcherComponent) {
      Objects.requireNonNull(dispatcherComponent);
      this.dispatcherComponent = dispatcherComponent;
      return this;
    }

    public Builder platformComponent(PlatformComponent platformComponent) {
      Objects.requireNonNull(platformComponent);
      this.platformComponent = platformComponent;
      return this;
    }
  }

  public static final class ToolsComponentImpl implements ToolsComponent {
    private final CoreMigrationComponent coreMigrationComponent;

    private final PlatformComponent platformComponent;

    private final ToolsComponentImpl toolsComponentImpl;

    public ToolsComponentImpl(CoreMigrationComponent coreMigrationComponent, DispatcherComponent dispatcherComponent, PlatformComponent platformComponent) {
      this.toolsComponentImpl = this;
      this.coreMigrationComponent = coreMigrationComponent;
      this.platformComponent = platformComponent;
    }

    /**
     * Builds a fresh listener on every call from the platform's tracking and logger managers. A
     * null from either getter fails with NullPointerException through checkNotNullFromComponent.
     */
    public TrackingRumActionListener trackingRumActionListener() {
      TrackingManager trackingManager = this.platformComponent.getTrackingManager();
      Preconditions.checkNotNullFromComponent(trackingManager);
      LoggerManager loggerManager = this.platformComponent.getLoggerManager();
      Preconditions.checkNotNullFromComponent(loggerManager);
      return new TrackingRumActionListener(trackingManager, loggerManager);
    }

    @Override
    public AdjustDataModel getAdjustDataModel() {
      SharedPrefsRepository sharedPrefsRepository = this.coreMigrationComponent.getSharedPrefsRepository();
      Preconditions.checkNotNullFromComponent(sharedPrefsRepository);
      // Preferences come from the core migration component and are passed to the module method
      // that supplies the Adjust model.
      return ToolsModule_ProvideAdjustDataModelFactory.provideAdjustDataModel(sharedPrefsRepository);
    }

    @Override
    public AnonymousUserIdProvider getAnonymousUserIdProvider() {
      return ToolsModule_ProvideAnonymousUserIdProviderFactory.provideAnonymousUserIdProvider();
    }

    @Override
    public LaunchTypeDetector getLaunchTypeDetector() {
      return InternalToolsProvidesModule_ProvidesLaunchTypeDetectorFactory.providesLaunchTypeDetector();
    }

    @Override
    public RumActionListener getRumActionListener() {
      // Callers reach this through the RumActionListener interface, so they get a new
      // TrackingRumActionListener each time.
      return trackingRumActionListener();
    }

    @Override
    public RumTracker getRumTracker() {
      // The logger and device-info sources are fetched and null-checked on every call before the
      // module builds the tracker.
      LoggerManager loggerManager = this.platformComponent.getLoggerManager();
      Preconditions.checkNotNullFromComponent(loggerManager);
      DeviceInfoSource deviceInfoSource = this.coreMigrationComponent.getDeviceInfoSource();
      Preconditions.checkNotNullFromComponent(deviceInfoSource);
      return ToolsModule_ProvideRumTrackerFactory.provideRumTracker(loggerManager, deviceInfoSource);
    }

    @Override
    public SubscriptionsConfigVars getSubscriptionConfigVars() {
      return ToolsModule_ProvideSubscriptionConfigVarsFactory.provideSubscriptionConfigVars();
    }
  }
}
