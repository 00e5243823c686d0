/*
 * Builds a FetchJobChangeCompletedModelUseCase for Dagger from an Android Context and a
 * JobChangeRepository obtained from providers.
 */
package com.ralvorio.jobchange.usecase;

import android.content.Context;

import com.ralvorio.data.jobchange.repos.JobChangeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FetchJobChangeCompletedModelUseCase_Factory implements Factory{
    public final Provider contextProvider;
    public final Provider jobChangeRepositoryProvider;
public FetchJobChangeCompletedModelUseCase_Factory(Provider contextProvider, Provider jobChangeRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.jobChangeRepositoryProvider = jobChangeRepositoryProvider;
    }
    @Override
    public final Object get(){
        // Each get() resolves both dependencies and returns a new instance. A mismatched provider
        // type throws ClassCastException here.
        Context context = (Context)this.contextProvider.get();
        JobChangeRepository jobChangeRepository = (JobChangeRepository)this.jobChangeRepositoryProvider.get();
        return new FetchJobChangeCompletedModelUseCase(context, jobChangeRepository);
    }

}
