/*
 * Adapts an activity into a no-argument function returning its default ViewModel factory.
 */
package com.ralvorio.support.survey.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the activity's default ViewModel factory.
 */
class DefaultViewModelProviderFactoryLambda(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The property is read on each call, not captured at construction.
        return activity.defaultViewModelProviderFactory
    }
}
