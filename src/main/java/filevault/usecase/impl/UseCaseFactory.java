/*
 * Builds one object per get() call from two providers, with caseIndex choosing which. Each case
 * casts the providers or their values to different types. A factory must therefore be paired with
 * the providers its case expects, or get() throws ClassCastException.
 */
package filevault.usecase.impl;

import android.content.Context;

import com.ralvorio.platform.di.PlatformModule_ProvideLoggerManagerFactory;
import com.ralvorio.platform.services.logger.LoggerManager;

import dagger.internal.Provider;
import dagger.internal.SetFactory;

import io.smooch.core.facade.g;
import io.smooch.core.facade.i;
import io.smooch.core.utils.e;

import java.util.Set;

public final class UseCaseFactory implements dagger.internal.Factory {
    public final int caseIndex;
    /**
     * The field names fit only case 0; in the other cases these providers supply other types.
     */
    public final Provider contextProvider;
    public final Provider loggerManagerProvider;

    public UseCaseFactory(Provider provider1, Provider provider2, int i) {
        this.caseIndex = i;
        this.contextProvider = provider1;
        this.loggerManagerProvider = provider2;
    }

    @Override
    public final Object get() {
        switch (this.caseIndex) {
            case 0:
                Context ctx = (Context) this.contextProvider.get();
                // The logger provider itself is cast to its concrete factory class before get(),
                // so only that factory works in this slot.
                LoggerManager logger = (LoggerManager) ((PlatformModule_ProvideLoggerManagerFactory) this.loggerManagerProvider).get();
                return new FileInfoUseCase(ctx, logger);
            case 1:
                Object provider1 = this.contextProvider.get();
                Object provider2 = this.loggerManagerProvider.get();
                return new g((i) provider1, (io.smooch.core.facade.c) provider2);
            case 2:
                io.smooch.core.utils.a info2 = (io.smooch.core.utils.a) ((io.smooch.core.facade.d) this.contextProvider).get();
                e info3 = (e) ((io.smooch.core.facade.d) this.loggerManagerProvider).get();
                return new io.smooch.core.network.a(info2, info3);
        }
        // Any index other than 0 to 2 takes two SetFactory providers and combines the two sets
        // they yield.
        Set set1 = (Set) ((SetFactory) this.contextProvider).get();
        Set set2 = (Set) ((SetFactory) this.loggerManagerProvider).get();
        return new io.smooch.core.network.b(set1, set2);
    }
}
