/*
 * Registers a login launcher in the owner's activity result registry when the observed lifecycle
 * is created, and unregisters it when that lifecycle is destroyed. onLoginSuccessful runs only
 * when the contract returns true. The owner's application must implement TokenExpirationHandler,
 * or the cast in onCreate throws.
 */
package com.ralvorio.ui.util.navigationcallbacks

import android.app.Activity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

class TokenExpirationUseCase(
    lifecycle: Lifecycle,
    private val registry: () -> ActivityResultRegistry,
    private val onLoginSuccessful: () -> Unit = {}
) : DefaultLifecycleObserver {

    var loginLauncher: ActivityResultLauncher<Unit>? = null
        private set

    init {
        lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        val handler = when (owner) {
            is Activity -> owner.application
            is Fragment -> owner.activity?.application
            else -> throw IllegalStateException("Unsupported lifecycle owner")
        } as TokenExpirationHandler

        // The registry lambda is called here rather than at construction, because a fragment owner
        // has no activity yet when it is constructed.
        loginLauncher = registry.invoke ().register(
            "tokenhandler",
            handler.getLoginContract()
        ) { loggedIn: Boolean ->
            // The contract reads RESULT_OK as true.
            if (loggedIn) {
                onLoginSuccessful.invoke()
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        loginLauncher?.unregister()
        loginLauncher = null
    }
}
