/*
 * Runs the app's early startup work under androidx.startup once NetworkInitializer has run. It
 * times the whole step, and each sub-step, with the performance tracer. create starts five tasks
 * inside runBlocking and returns only after all of them finish, so startup waits until intercepts,
 * location, screen contexts, products and deep links are set up. The screen-context task replaces
 * the contents of ScreenContextTracker's shared map.
 */
package com.landemex.core.init

import android.content.Context
import androidx.annotation.Keep
import androidx.annotation.VisibleForTesting
import androidx.startup.Initializer
import com.landemex.core.DebugBridge
import com.landemex.features.earningsselection.ChooseEarningsActivity
import com.landemex.features.settings.ActSettings
import com.ralvorio.onboarding.ui.onboard.ActOnboard
import com.ralvorio.sensors.LocationModule
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.tracking.performance.InitializerPerformanceTracer
import com.ralvorio.tracking.utils.ScreenContextTracker
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Performs initialization operations required at application launch. Each initialization
 * task is launched as its own coroutine and all of them are awaited before returning.
 */
@Keep
class EarlyAppInitializer : Initializer<Unit> {

    override fun create(context: Context) =
        InitializerPerformanceTracer.getTracer().trackDuration("init_early_app") {
            // Blocks the calling thread until every task has joined. runBlocking runs its children
            // on that thread's own event loop, and none of the launched functions is a suspending
            // function, so the tasks run one after another in list order rather than in parallel.
            runBlocking {
                listOf(
                    launch { initializeInterceptManager() },
                    launch { initializeLocationModule(context = context) },
                    launch { initializeScreenContextTracker() },
                    launch { initializeProductModule(context = context) },
                    launch { initializeDeepLinkModule(context = context) },
                ).joinAll()
            }
        }

    @VisibleForTesting
    internal fun initializeScreenContextTracker() =
        InitializerPerformanceTracer.getTracer().trackDuration("init_screen_context_tracker") {
            // Built-in mapping from each activity class to the screen context reported for it.
            val screenContextMap = hashMapOf<Class<*>, ScreenContext>(
                ActOnboard::class.java to ScreenContext.Registration,
                ActSettings::class.java to ScreenContext.Settings,
                ChooseEarningsActivity::class.java to ScreenContext.EarningsMethod,
            )
            // Debug entries are added after the built-in ones, so a debug entry for the same class
            // replaces it; for example, an ActSettings entry would replace ScreenContext.Settings.
            screenContextMap.putAll(DebugBridge.getScreenContexts())
            // Clearing first makes the shared map match exactly the new map on every call, so
            // entries from an earlier run are not kept.
            ScreenContextTracker.screenContexts.clear()
            ScreenContextTracker.screenContexts.putAll(screenContextMap)
        }

    @VisibleForTesting
    internal fun initializeInterceptManager() {
        InitializerPerformanceTracer.getTracer().trackDuration("init_intercept_manager") {
            InterceptManagerInitializer.initialize()
        }
    }

    @VisibleForTesting
    internal fun initializeLocationModule(context: Context) {
        InitializerPerformanceTracer.getTracer().trackDuration("init_location_module") {
            LocationModule.init(context)
        }
    }

    @VisibleForTesting
    internal fun initializeDeepLinkModule(context: Context) {
        InitializerPerformanceTracer.getTracer().trackDuration("init_deep_link_module") {
            DeepLinkModuleInitializer().init(context)
        }
    }

    @VisibleForTesting
    internal fun initializeProductModule(context: Context) {
        InitializerPerformanceTracer.getTracer().trackDuration("init_product_module") {
            ProductModuleInitializer().init(context)
        }
    }

    /**
     * androidx.startup runs NetworkInitializer before create is called.
     */
    override fun dependencies(): List<Class<out Initializer<*>?>> =
        listOf(NetworkInitializer::class.java)
}
