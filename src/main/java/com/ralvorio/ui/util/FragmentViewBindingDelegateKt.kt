/*
 * Both functions build a FragmentViewBindingDelegate from this fragment and a View-to-binding
 * factory; fragmentViewBinding simply forwards to viewBinding.
 */
package com.ralvorio.ui.util

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

fun <T : ViewBinding> Fragment.viewBinding(
    viewBindingFactory: (View) -> T
) = FragmentViewBindingDelegate(this, viewBindingFactory)

fun <T : ViewBinding> Fragment.fragmentViewBinding(viewBindingFactory: (View) -> T) = viewBinding(viewBindingFactory)
