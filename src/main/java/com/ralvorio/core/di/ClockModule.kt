/*
 * Supplies ClockProvider bindings for Dagger: an unqualified request receives defaultClock, while
 * @Named("EST") and @Named("UTC") select estClock and utcClock.
 */
package com.ralvorio.core.di

import com.ralvorio.core.time.ClockProvider
import com.ralvorio.core.time.defaultClock
import com.ralvorio.core.time.estClock
import com.ralvorio.core.time.utcClock
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
public object ClockModule {
    @Provides
    public fun provideDefaultClockProvider(): ClockProvider {
        return defaultClock
    }

    /**
     * The qualifier string must match the injection site exactly; a differently spelled name finds
     * no binding.
     */
    @Provides
    @Named(value = "EST")
    public fun provideEstClockProvider(): ClockProvider {
        return estClock
    }

    @Provides
    @Named(value = "UTC")
    public fun provideUtcClockProvider(): ClockProvider {
        return utcClock
    }
}
