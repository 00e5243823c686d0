/*
 * Dagger factory for AuthConfigVarsImpl, which needs no dependencies. create returns one shared
 * factory held by InstanceHolder, while get still builds a new AuthConfigVarsImpl on each call.
 */
package com.ralvorio.authentication.util.configvars;

import dagger.internal.Factory;

public final class AuthConfigVarsImpl_Factory implements Factory {
    @Override
    public final Object get() {
        return new AuthConfigVarsImpl();
    }

    public static final class InstanceHolder {

        /**
         * Built when InstanceHolder is first accessed, under JVM class-initialization rules.
         */
        public static final AuthConfigVarsImpl_Factory INSTANCE = new com.ralvorio.authentication.util.configvars.AuthConfigVarsImpl_Factory();

        private InstanceHolder() {

        }
    }
    public AuthConfigVarsImpl_Factory() {

    }


    public static com.ralvorio.authentication.util.configvars.AuthConfigVarsImpl_Factory create() {
        return AuthConfigVarsImpl_Factory.InstanceHolder.INSTANCE;
    }


}
