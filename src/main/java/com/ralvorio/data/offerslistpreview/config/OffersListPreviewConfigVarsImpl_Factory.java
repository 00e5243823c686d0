/*
 * Builds OffersListPreviewConfigVarsImpl, which needs no dependencies; get returns a new instance
 * on every call, and InstanceHolder keeps one shared factory object.
 */
package com.ralvorio.data.offerslistpreview.config;

import dagger.internal.Factory;

public final class OffersListPreviewConfigVarsImpl_Factory implements Factory<OffersListPreviewConfigVarsImpl> {
    @Override
    public OffersListPreviewConfigVarsImpl get() {
        return new OffersListPreviewConfigVarsImpl();
    }

    public static final class InstanceHolder {
        private static final OffersListPreviewConfigVarsImpl_Factory INSTANCE = new OffersListPreviewConfigVarsImpl_Factory();

        private InstanceHolder() {
        }
    }
}
