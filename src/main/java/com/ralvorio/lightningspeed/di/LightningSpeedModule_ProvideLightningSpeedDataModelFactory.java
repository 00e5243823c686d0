/*
 * Provides the LightningSpeedDataModel from LightningSpeedModule through a single shared factory.
 * This class keeps no instance, so whether each get() yields a new or a reused model depends on
 * the module.
 */
package com.ralvorio.lightningspeed.di;

import com.ralvorio.lightningspeed.datamodel.LightningSpeedDataModel;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class LightningSpeedModule_ProvideLightningSpeedDataModelFactory implements Factory {
    public static final class InstanceHolder {
        static final LightningSpeedModule_ProvideLightningSpeedDataModelFactory INSTANCE = new LightningSpeedModule_ProvideLightningSpeedDataModelFactory();

        private InstanceHolder() {
        }
    }

    public static LightningSpeedModule_ProvideLightningSpeedDataModelFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static LightningSpeedDataModel provideLightningSpeedDataModel() {
        LightningSpeedDataModel provideLightningSpeedDataModel = LightningSpeedModule.INSTANCE.provideLightningSpeedDataModel();
        // Rejects a null data model with an exception rather than letting it reach the injection
        // site.
        Preconditions.checkNotNullFromProvides(provideLightningSpeedDataModel);
        return provideLightningSpeedDataModel;
    }

    @Override
    public LightningSpeedDataModel get() {
        return provideLightningSpeedDataModel();
    }
}
