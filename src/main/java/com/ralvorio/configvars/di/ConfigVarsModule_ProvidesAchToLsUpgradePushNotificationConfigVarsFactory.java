/*
 * Serves AchToLsUpgradeDeepLinkConfigVars to Dagger. The provider method is named for a push
 * notification config, but the type it returns is the deep link config vars, and Dagger binds by
 * type. Each get() goes to ConfigVarsModule.INSTANCE and null-checks the result.
 */
package com.ralvorio.configvars.di;

import com.ralvorio.configvars.cashout.AchToLsUpgradeDeepLinkConfigVars;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ConfigVarsModule_ProvidesAchToLsUpgradePushNotificationConfigVarsFactory implements Factory<AchToLsUpgradeDeepLinkConfigVars> {
    public static ConfigVarsModule_ProvidesAchToLsUpgradePushNotificationConfigVarsFactory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public AchToLsUpgradeDeepLinkConfigVars get() {
        return providesAchToLsUpgradePushNotificationConfigVars();
    }

    public static AchToLsUpgradeDeepLinkConfigVars providesAchToLsUpgradePushNotificationConfigVars() {
        AchToLsUpgradeDeepLinkConfigVars vars = ConfigVarsModule.INSTANCE.providesAchToLsUpgradePushNotificationConfigVars();
        Preconditions.checkNotNullFromProvides(vars);
        return vars;
    }

    public static final class InstanceHolder {
        /**
         * The holder class is initialised only when create() first reads INSTANCE, so the instance
         * is built lazily and only once.
         */
        static final ConfigVarsModule_ProvidesAchToLsUpgradePushNotificationConfigVarsFactory INSTANCE = new ConfigVarsModule_ProvidesAchToLsUpgradePushNotificationConfigVarsFactory();

        private InstanceHolder() {
        }
    }
}
