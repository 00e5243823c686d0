package com.ralvorio.savings.jars.all;

import dagger.b;
import dagger.internal.Provider;

/**
 * Dagger members injector for ViewAllJarsActivity, built from a single provider.
 */
public final class ViewAllJarsActivity_MembersInjector implements b {
    public ViewAllJarsActivity_MembersInjector(Provider dVar) {
    }
}
