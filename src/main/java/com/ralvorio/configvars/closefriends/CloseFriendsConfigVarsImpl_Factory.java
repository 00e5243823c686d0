/*
 * Supplies CloseFriendsConfigVarsImpl objects to dependency injection; get() constructs a new one
 * on each call, so no instance is cached or shared.
 */
package com.ralvorio.configvars.closefriends;

import dagger.internal.Factory;

public final class CloseFriendsConfigVarsImpl_Factory implements Factory {

    public static final class InstanceHolder {
        static {
            new CloseFriendsConfigVarsImpl_Factory();
        }

        private InstanceHolder() {
        }
    }

    @Override
    public final Object get() {
        return new CloseFriendsConfigVarsImpl();
    }
}
