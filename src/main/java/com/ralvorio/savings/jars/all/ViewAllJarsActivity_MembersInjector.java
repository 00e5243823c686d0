/*
 * A members injector whose constructor ignores its provider and whose injectMembers leaves the
 * instance unchanged.
 */
package com.ralvorio.savings.jars.all;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ViewAllJarsActivity_MembersInjector implements MembersInjector {
    public ViewAllJarsActivity_MembersInjector(Provider dVar) {
    }
    @Override public void injectMembers(Object instance) {}
}
