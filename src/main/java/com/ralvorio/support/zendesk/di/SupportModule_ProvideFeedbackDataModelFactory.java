/*
 * Supplies FeedbackConfigVars from SupportModule.INSTANCE through the dagger Factory interface; it
 * needs no dependencies, so one shared factory object serves every caller.
 */
package com.ralvorio.support.zendesk.di;

import com.ralvorio.support.zendesk.feedback.FeedbackConfigVars;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class SupportModule_ProvideFeedbackDataModelFactory implements Factory {

    public static final class InstanceHolder {
        /**
         * Built once, when create first touches InstanceHolder; every later create returns this
         * same object.
         */
        static final SupportModule_ProvideFeedbackDataModelFactory INSTANCE = new SupportModule_ProvideFeedbackDataModelFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public FeedbackConfigVars get() {
        return provideFeedbackDataModel();
    }

    public static SupportModule_ProvideFeedbackDataModelFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static FeedbackConfigVars provideFeedbackDataModel() {
        FeedbackConfigVars vars = SupportModule.INSTANCE.provideFeedbackDataModel();
        // Throws NullPointerException if the module returns null.
        Preconditions.checkNotNullFromProvides(vars);
        return vars;
    }
}
