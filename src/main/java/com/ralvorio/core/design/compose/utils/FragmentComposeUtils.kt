package com.ralvorio.core.design.compose.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

object FragmentComposeUtils {
    fun Fragment.createComposeView(content: @Composable () -> Unit): ComposeView {
        return ComposeView(requireContext()).apply {
            // Ties disposal to the view lifecycle rather than the fragment's. This frees the
            // composition when the view is destroyed while the fragment lives on. It has to be
            // called while the view exists.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                    this@createComposeView.viewLifecycleOwner.lifecycle
                )
            )
            setContent(content)
        }
    }
}
