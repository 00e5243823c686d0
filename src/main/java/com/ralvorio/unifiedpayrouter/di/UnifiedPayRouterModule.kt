/*
 * Supplies the Application, cast from any context's applicationContext, and a system UTC clock,
 * both under the custom scope.
 */
package com.ralvorio.unifiedpayrouter.di

import android.app.Application
import android.content.Context
import java.time.Clock

object UnifiedPayRouterModule {

    @UnifiedPayRouterScope
    fun provideApplication(context: Context): Application {
        return context.applicationContext as Application
    }

    @UnifiedPayRouterScope
    fun provideUtcClock(): Clock {
        return Clock.systemUTC()
    }
}
