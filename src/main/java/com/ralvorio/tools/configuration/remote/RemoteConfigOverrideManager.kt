/*
 * Registers each name/value override by building an instance through a reflected constructor. It
 * then passes that instance to a reflected method on the given resource manager.
 */
package com.ralvorio.tools.configuration.remote

import java.lang.reflect.Constructor
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object RemoteConfigOverrideManager {
    
    /**
     * Applies configuration overrides using reflection
     */
    suspend fun setOverrides(
        overrides: Map<String, String>,
        overrideInstanceClass: Constructor<*>,
        addConfigOverrideMethod: Method,
        resourceManager: Any?
    ) {
        // Results of the reflective calls are ignored
        val continuation = object : Continuation<Any> {
            override val context: CoroutineContext
                get() = EmptyCoroutineContext

            // This no-op continuation lets the reflected suspend method be called as a plain
            // method; whatever it resumes with is discarded.
            override fun resumeWith(result: Result<Any>) { }
        }
        // If the constructor or invoke throws, the loop stops and later overrides stay unapplied.
        overrides.forEach { (name, value) ->
            val overrideInstance = overrideInstanceClass.newInstance(name, value)
            addConfigOverrideMethod.invoke(resourceManager, overrideInstance, continuation)
        }
    }
}
