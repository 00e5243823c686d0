/*
 * Adds viewModels and activityViewModels overloads for activities and fragments that take an
 * optional constructor built from a SavedStateHandle. With a provider, each overload gives the
 * library delegate a factory producer that builds an anonymous saved-state factory. The library
 * invokes that producer lazily on first access. create, and so the provider, runs only when the
 * store does not yet hold the model.
 */
package com.ralvorio.ui.models.viewmodel

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

// Without a provider the default factory is used; otherwise the view model is built from its SavedStateHandle.
inline fun <reified T : ViewModel> ComponentActivity.viewModels(
    noinline provider: ((SavedStateHandle) -> T)? = null
): Lazy<T> = if (provider == null) {
    viewModels<T>()
} else {
    viewModels<T> {
        // Here this is the activity, whose saved-state registry backs the handle; the empty Bundle
        // gives the handle no defaults.
        object : AbstractSavedStateViewModelFactory(this, Bundle()) {
            @Suppress("UNCHECKED_CAST")
            override fun <VM : ViewModel> create(key: String, modelClass: Class<VM>, handle: SavedStateHandle): VM =
                provider(handle) as VM
        }
    }
}

inline fun <reified T : ViewModel> Fragment.viewModels(
    noinline provider: ((SavedStateHandle) -> T)? = null
): Lazy<T> = if (provider == null) {
    viewModels<T>()
} else {
    viewModels<T> {
        object : AbstractSavedStateViewModelFactory(this, Bundle()) {
            @Suppress("UNCHECKED_CAST")
            override fun <VM : ViewModel> create(key: String, modelClass: Class<VM>, handle: SavedStateHandle): VM =
                provider(handle) as VM
        }
    }
}

inline fun <reified T : ViewModel> Fragment.activityViewModels(
    noinline provider: ((SavedStateHandle) -> T)? = null
): Lazy<T> = if (provider == null) {
    activityViewModels<T>()
} else {
    activityViewModels<T> {
        // Here this is the fragment, not the activity: the handle comes from the fragment's saved
        // state, while the instance lives in the activity's store.
        object : AbstractSavedStateViewModelFactory(this, Bundle()) {
            @Suppress("UNCHECKED_CAST")
            override fun <VM : ViewModel> create(key: String, modelClass: Class<VM>, handle: SavedStateHandle): VM =
                provider(handle) as VM
        }
    }
}
