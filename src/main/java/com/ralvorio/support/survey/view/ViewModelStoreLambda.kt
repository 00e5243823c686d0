/*
 * Adapts an activity into a no-argument function returning its ViewModelStore.
 */
package com.ralvorio.support.survey.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the activity's ViewModelStore.
 */
class ViewModelStoreLambda(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The property is read on each invoke, not stored up front.
        return activity.viewModelStore
    }
}
