package com.ralvorio.savings.jars.all;

import dagger.internal.d;

/**
 * The Impl passes these to the view model in field order: tracking manager, user model,
 * repository.
 */
public final class ViewAllJarsViewModel_Factory {
    public final d trackingManagerProvider;
    public final d userModelProvider;
    public final d repositoryProvider;

    public ViewAllJarsViewModel_Factory(d dVar, d dVar2, d dVar3) {
        this.trackingManagerProvider = dVar;
        this.userModelProvider = dVar2;
        this.repositoryProvider = dVar3;
    }
}
