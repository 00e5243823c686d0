/*
 * Holds the three providers that ViewAllJarsViewModel_Factory_Impl reads for tracking, the user
 * model and the repository when it builds a ViewAllJarsViewModel.
 */
package com.ralvorio.savings.jars.all;

import dagger.internal.Provider;

public final class ViewAllJarsViewModel_Factory {
    public final Provider trackingManagerProvider;
    public final Provider userModelProvider;
    public final Provider repositoryProvider;

    public ViewAllJarsViewModel_Factory(Provider dVar, Provider dVar2, Provider dVar3) {
        this.trackingManagerProvider = dVar;
        this.userModelProvider = dVar2;
        this.repositoryProvider = dVar3;
    }
}
