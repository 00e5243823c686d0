/*
 * Factory through which Dagger obtains NotificationCenterConfigVarsImpl, with get() constructing a
 * separate dependency-free object every time it runs.
 */
package com.ralvorio.configvars.notificationcenter;

import dagger.internal.Factory;

public final class NotificationCenterConfigVarsImpl_Factory implements Factory<NotificationCenterConfigVarsImpl> {

    public static final class InstanceHolder {
        static {
            new NotificationCenterConfigVarsImpl_Factory();
        }

        private InstanceHolder() {}
    }

    @Override
    public NotificationCenterConfigVarsImpl get() {
        return new NotificationCenterConfigVarsImpl();
    }
}
