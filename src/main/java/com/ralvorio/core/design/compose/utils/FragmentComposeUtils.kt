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

    /** The same view, for callers that pass the fragment in: FragmentComposeUtils.createComposeView(this) { ... }. */
    @JvmName("createComposeViewOf")
    fun createComposeView(fragment: Fragment, content: @Composable () -> Unit): ComposeView = fragment.createComposeView(content)

    /** The names the screens build their compose layout by; each is createComposeView. */
    fun Fragment.composeView(content: @Composable () -> Unit): ComposeView = createComposeView(content)

    @JvmName("composeViewOf")
    fun composeView(fragment: Fragment, content: @Composable () -> Unit): ComposeView = fragment.createComposeView(content)

    fun Fragment.composeLayout(content: @Composable () -> Unit): ComposeView = createComposeView(content)

    @JvmName("composeLayoutOf")
    fun composeLayout(fragment: Fragment, content: @Composable () -> Unit): ComposeView = fragment.createComposeView(content)
}
