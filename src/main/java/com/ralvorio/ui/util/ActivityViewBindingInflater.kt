/*
 * A no-argument function that, on each call, runs the factory afresh with the activity's layout
 * inflater to produce a ViewBinding.
 */
package com.ralvorio.ui.util

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

class ActivityViewBindingInflater<T: ViewBinding>(
    private val factory: (LayoutInflater) -> T,
    private val activity: Activity
): () -> T {
    override fun invoke(): T {
        return factory(activity.layoutInflater)
    }
}
