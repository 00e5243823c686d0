/*
 * Supplies the HelpCenterDataModel from SupportModule.INSTANCE through the dagger Factory
 * interface, sharing a single factory object because no dependencies are required.
 */
package com.ralvorio.support.zendesk.di;

import com.ralvorio.data.support.HelpCenterDataModel;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class SupportModule_ProvideHelpCenterDataModelFactory implements Factory {

    public static final class InstanceHolder {
        /**
         * Created the first time create reads InstanceHolder and reused by every call after that.
         */
        static final SupportModule_ProvideHelpCenterDataModelFactory INSTANCE = new SupportModule_ProvideHelpCenterDataModelFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public HelpCenterDataModel get() {
        return provideHelpCenterDataModel();
    }

    public static SupportModule_ProvideHelpCenterDataModelFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static HelpCenterDataModel provideHelpCenterDataModel() {
        HelpCenterDataModel model = SupportModule.INSTANCE.provideHelpCenterDataModel();
        // A null model from the module throws NullPointerException here.
        Preconditions.checkNotNullFromProvides(model);
        return model;
    }
}
