/*
 * Exposes core utilities to callers that already hold a CoreComponent and a PlatformComponent; a
 * Builder requires both before it builds. The implementation keeps no providers and no cache, so
 * each getter calls a static CoreModule factory method anew. Whether repeated calls yield one
 * object therefore rests on those module methods. Only the Context comes from CoreComponent and
 * only the LoggerManager from PlatformComponent; each is null-checked where it is used, before it
 * reaches the module.
 */
package com.ralvorio.core.di;

import android.content.Context;

import com.ralvorio.core.data.deviceinfo.DeviceInfoSource;
import com.ralvorio.core.sources.OverrideDecisionCache;
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs;
import com.ralvorio.core.sources.sharedprefs.LightningSpeedSharedPrefs;
import com.ralvorio.core.sources.sharedprefs.QuorumCampaignSharedPrefs;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.core.sources.sharedprefs.jobchange.JobChangeSharedPrefs;
import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.core.time.CountdownTimerFactory;
import com.ralvorio.core.time.DateUtils;
import com.ralvorio.core.utils.EspressoController;
import com.ralvorio.core.utils.graphqlmigration.GraphQLMigrationResolver;
import com.ralvorio.core.utils.location.LocationHelper;
import com.ralvorio.platform.di.PlatformComponent;
import com.ralvorio.platform.services.logger.LoggerManager;
import dagger.internal.Preconditions;

import java.util.Objects;

public final class DaggerCoreMigrationComponent {
  private DaggerCoreMigrationComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CoreComponent coreComponent;

    private PlatformComponent platformComponent;

    private Builder() {
    }

    /**
     * Rejects null right away; a dependency that was never set is caught later, in build.
     */
    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Objects.requireNonNull(coreComponent);
      return this;
    }

    public Builder platformComponent(PlatformComponent platformComponent) {
      this.platformComponent = Objects.requireNonNull(platformComponent);
      return this;
    }

    public CoreMigrationComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming the missing class if its
      // setter was never called; platformComponent is checked the same way on the next line.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(platformComponent, PlatformComponent.class);
      return new CoreMigrationComponentImpl(coreComponent, platformComponent);
    }
  }

  /**
   * Holds only the two parent components, so its getters can be called in any order and any number
   * of times.
   */
  public static final class CoreMigrationComponentImpl implements CoreMigrationComponent {
    private final CoreMigrationComponentImpl coreMigrationComponentImpl = this;

    private final CoreComponent coreComponent;

    private final PlatformComponent platformComponent;

    public CoreMigrationComponentImpl(CoreComponent coreComponentParam,
        PlatformComponent platformComponentParam) {
      this.coreComponent = coreComponentParam;
      this.platformComponent = platformComponentParam;
    }

    @Override
    public OverrideDecisionCache getOverrideDecisionCache() {
      // Takes no arguments, so the module method alone decides whether callers get a new cache or
      // a shared one.
      return CoreModule_ProvidesOverrideDecisionCacheFactory.providesOverrideDecisionCache();
    }

    @Override
    public EspressoController getEspController() {
      return CoreModule_ProvideEspControllerFactory.provideEspController();
    }

    @Override
    public long getVersionBuild() {
      Context context = coreComponent.getContext();
      // Throws a NullPointerException if the core component returns null, instead of letting the
      // module receive null.
      Preconditions.checkNotNullFromComponent(context);
      // Calls the module singleton directly rather than through a factory wrapper; the result is a
      // primitive long, so there is nothing to null-check.
      return CoreModule.INSTANCE.provideVersionBuild(context);
    }

    @Override
    public String getVersionName() {
      Context context = coreComponent.getContext();
      Preconditions.checkNotNullFromComponent(context);
      // Repeats the context lookup and null check from getVersionBuild on every call.
      return CoreModule_ProvideVersionNameFactory.provideVersionName(context);
    }

    @Override
    public DeviceInfoSource getDeviceInfoSource() {
      return CoreModule_ProvideDeviceInfoSourceFactory.provideDeviceInfoSource();
    }

    @Override
    public DateUtils getDateUtils() {
      return CoreModule_ProvideDateUtilsFactory.provideDateUtils();
    }

    @Override
    public LightningSpeedSharedPrefs getLightningSpeedSharedPrefs() {
      return CoreModule_ProvideLightningSpeedSharedPrefsFactory.provideLightningSpeedSharedPrefs();
    }

    @Override
    public UserModelPrefs getUserModelPrefs() {
      return CoreModule_ProvideUserModelPrefsFactory.provideUserModelPrefs();
    }

    @Override
    public CashOutSharedPrefs getCashoutSharedPrefs() {
      return CoreModule_ProvideCashoutSharedPrefsFactory.provideCashoutSharedPrefs();
    }

    @Override
    public SharedPrefsRepository getSharedPrefsRepository() {
      return CoreModule_ProvideSharedPrefsRepositoryFactory.provideSharedPrefsRepository();
    }

    @Override
    public QuorumCampaignSharedPrefs getQuorumCampaignSharedPrefs() {
      // The repository argument comes from a new call to CoreModule's repository method, not from
      // the repository that CoreComponent's DoubleCheck provider caches.
      return CoreModule_ProvideQuorumCampaignSharedPrefsFactory.provideQuorumCampaignSharedPrefs(CoreModule_ProvideSharedPrefsRepositoryFactory.provideSharedPrefsRepository());
    }

    @Override
    public JobChangeSharedPrefs getJobChangeSharedPrefs() {
      // Follows the same pattern as getQuorumCampaignSharedPrefs and gets its repository from its
      // own separate module call.
      return CoreModule_ProvideJobChangeSharedPrefsFactory.provideJobChangeSharedPrefs(CoreModule_ProvideSharedPrefsRepositoryFactory.provideSharedPrefsRepository());
    }

    @Override
    public LocationHelper getLocationHelper() {
      Context context = coreComponent.getContext();
      Preconditions.checkNotNullFromComponent(context);
      return CoreModule_ProvideLocationHelperFactory.provideLocationHelper(context);
    }

    @Override
    public CountdownTimerFactory getCountdownTimerFactory() {
      return CoreModule_ProvideCountdownTimerFactoryFactory.provideCountdownTimerFactory();
    }

    @Override
    public GraphQLMigrationResolver getGraphQLMigrationResolver() {
      LoggerManager loggerManager = platformComponent.getLoggerManager();
      // Guards against a null logger from PlatformComponent before the resolver is built with it.
      Preconditions.checkNotNullFromComponent(loggerManager);
      return CoreModule_ProvideGraphQLMigrationResolverFactory.provideGraphQLMigrationResolver(loggerManager);
    }
  }
}
