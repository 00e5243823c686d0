/*
 * Builds a FetchJobChangeContactSupportUseCase for Dagger from an Android Context and job change
 * config vars supplied by providers.
 */
package com.ralvorio.jobchange.usecase;

import android.content.Context;

import com.ralvorio.configvars.jobchange.JobChangeConfigVars;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FetchJobChangeContactSupportUseCase_Factory implements Factory{
    public final Provider contextProvider;
    public final Provider configVarsProvider;
public FetchJobChangeContactSupportUseCase_Factory(Provider contextProvider, Provider configVarsProvider) {
        this.contextProvider = contextProvider;
        this.configVarsProvider = configVarsProvider;
    }
    @Override
    public final Object get(){
        // Nothing is cached, so every get() asks both providers again and constructs a new use
        // case.
        Context context = (Context)this.contextProvider.get();
        JobChangeConfigVars jobChangeConfigVars = (JobChangeConfigVars)this.configVarsProvider.get();
        return new FetchJobChangeContactSupportUseCase(context, jobChangeConfigVars);
    }

}
