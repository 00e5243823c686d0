/*
 * Yields the host activity's ViewModelStore, so fragments of one activity can share the same view
 * models.
 */
package com.landemex.ui.fragments.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProducer4(private val fragment: Fragment) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
