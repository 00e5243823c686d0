/*
 * Supplies DateUtils from CoreModule.INSTANCE.provideDateUtils. Both the instance get and the
 * static provideDateUtils reject a null result through Preconditions.checkNotNullFromProvides.
 * create reuses one stateless factory from InstanceHolder.
 */
package com.ralvorio.core.di;

import com.ralvorio.core.time.DateUtils;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class CoreModule_ProvideDateUtilsFactory implements Factory {

    @Override
    public final DateUtils get() {
        Object dateUtils = CoreModule.INSTANCE.provideDateUtils();
        // The module result is typed Object until this check passes, then cast.
        Preconditions.checkNotNullFromProvides(dateUtils);
        return (DateUtils) dateUtils;
    }

    public static CoreModule_ProvideDateUtilsFactory create() {
        return CoreModule_ProvideDateUtilsFactory.InstanceHolder.INSTANCE;
    }

    public static DateUtils provideDateUtils() {
        // Same steps as get, for use without a factory instance.
        Object dateUtils = CoreModule.INSTANCE.provideDateUtils();
        Preconditions.checkNotNullFromProvides(dateUtils);
        return (DateUtils) dateUtils;
    }

    public static final class InstanceHolder {

        static final CoreModule_ProvideDateUtilsFactory INSTANCE = new CoreModule_ProvideDateUtilsFactory();

        private InstanceHolder() {}
    }
}
