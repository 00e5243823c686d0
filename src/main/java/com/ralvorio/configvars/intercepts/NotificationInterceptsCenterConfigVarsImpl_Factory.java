/*
 * Hands Dagger a NotificationInterceptsCenterConfigVarsImpl for each request through get(), which
 * builds the object directly because it takes no constructor dependencies.
 */
package com.ralvorio.configvars.intercepts;

import dagger.internal.Factory;

public final class NotificationInterceptsCenterConfigVarsImpl_Factory implements Factory<NotificationInterceptsCenterConfigVarsImpl> {

    public static final class InstanceHolder {
        static {
            new NotificationInterceptsCenterConfigVarsImpl_Factory();
        }

        private InstanceHolder() {}
    }

    @Override
    public NotificationInterceptsCenterConfigVarsImpl get() {
        return new NotificationInterceptsCenterConfigVarsImpl();
    }
}
