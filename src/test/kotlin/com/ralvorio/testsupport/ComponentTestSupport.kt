package com.ralvorio.testsupport

import android.app.Application
import com.ralvorio.di.ComponentManagerProvider
import com.ralvorio.di.DefaultComponentManager
import java.lang.reflect.Proxy

// Shared by the component tests: the application the feature injectors look up, and an interface answering only the
// named members (others give null, Unit-returning ones nothing).
class ComponentTestApp : Application(), ComponentManagerProvider {
    override val componentManager = DefaultComponentManager()
}

inline fun <reified T> inert(vararg answers: Pair<String, Any?>): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { self, m, args ->
        when (m.name) {
            "equals" -> self === args?.get(0)
            "hashCode" -> System.identityHashCode(self)
            "toString" -> T::class.java.simpleName
            else -> answers.firstOrNull { it.first == m.name }?.second
        }
    } as T
