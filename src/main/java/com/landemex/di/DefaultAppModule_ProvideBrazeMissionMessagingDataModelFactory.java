/*
 * Supplies the BrazeMissionMessagingDataModel singleton to Dagger; get() keeps no state, so the
 * one factory held in InstanceHolder can serve every request.
 */
package com.landemex.di;

import com.landemex.models.datamodel.BrazeMissionMessagingDataModel;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class DefaultAppModule_ProvideBrazeMissionMessagingDataModelFactory implements Factory {
    @Override
    public final Object get() {
        // Calling getClass here throws NullPointerException if the module instance is null, before
        // any value is read.
        DefaultAppModule.INSTANCE.getClass();
        BrazeMissionMessagingDataModel dataModel = BrazeMissionMessagingDataModel.INSTANCE;
        Preconditions.checkNotNullFromProvides(dataModel);
        return dataModel;
    }

    public static final class InstanceHolder {
        public static final DefaultAppModule_ProvideBrazeMissionMessagingDataModelFactory INSTANCE = new DefaultAppModule_ProvideBrazeMissionMessagingDataModelFactory();

        private InstanceHolder() {}
    }
}
