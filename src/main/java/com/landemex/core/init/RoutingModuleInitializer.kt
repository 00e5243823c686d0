/*
 * Initializes the routing module as an androidx startup step, timed under "init_routing_module";
 * with an empty dependency list it waits on no other initializer.
 */
package com.landemex.core.init

import android.content.Context

import androidx.startup.Initializer

import com.ralvorio.routing.di.RoutingModule
import com.ralvorio.tracking.performance.InitializerPerformanceTracer

internal class RoutingModuleInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        InitializerPerformanceTracer.getTracer().trackDuration("init_routing_module") {
            RoutingModule.init()
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return mutableListOf()
    }
}
