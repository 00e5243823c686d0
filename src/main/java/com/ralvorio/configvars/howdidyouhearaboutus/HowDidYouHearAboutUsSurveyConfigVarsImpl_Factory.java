/*
 * Dagger factory for HowDidYouHearAboutUsSurveyConfigVarsImpl, whose get() needs no injected
 * inputs and returns a fresh instance every time it is called.
 */
package com.ralvorio.configvars.howdidyouhearaboutus;

import dagger.internal.Factory;

public final class HowDidYouHearAboutUsSurveyConfigVarsImpl_Factory implements Factory<HowDidYouHearAboutUsSurveyConfigVarsImpl> {

    public static final class InstanceHolder {
        static {
            new HowDidYouHearAboutUsSurveyConfigVarsImpl_Factory();
        }

        private InstanceHolder() {}
    }

    @Override
    public HowDidYouHearAboutUsSurveyConfigVarsImpl get() {
        return new HowDidYouHearAboutUsSurveyConfigVarsImpl();
    }
}
