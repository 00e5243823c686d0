/*
 * Builds a ComposeView for a fragment whose composition is disposed with the fragment's view
 * lifecycle. Only createComposeView does the work; every other function forwards to it under
 * another name, in two forms: an extension on Fragment and a plain function that takes the
 * fragment as its first argument. Each call makes a new ComposeView.
 */
package com.ralvorio.core.design.compose.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

object FragmentComposeUtils {
    /**
     * requireContext and viewLifecycleOwner both throw if the fragment has no context or no view
     * lifecycle yet, so call this from onCreateView or later while the view exists.
     */
    fun Fragment.createComposeView(content: @Composable () -> Unit): ComposeView {
        return ComposeView(requireContext()).apply {
            // Disposal is tied to the view lifecycle, not the fragment's own, which can outlive
            // its view, for example on the back stack; the composition ends when that view
            // lifecycle is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                    this@createComposeView.viewLifecycleOwner.lifecycle
                )
            )
            // Inside apply the receiver is the ComposeView, so this resolves to its own setContent
            // member rather than the Fragment.setContent extension below, and does not recurse.
            setContent(content)
        }
    }

    /** The same view, for callers that pass the fragment in: FragmentComposeUtils.createComposeView(this) { ... }. */
    @JvmName("createComposeViewOf")
    fun createComposeView(fragment: Fragment, content: @Composable () -> Unit): ComposeView = fragment.createComposeView(content)

    /** The names the screens build their compose layout by; each is createComposeView. */
    fun Fragment.composeView(content: @Composable () -> Unit): ComposeView = createComposeView(content)

    /**
     * The extension and the plain form compile to the same JVM signature, so each plain form gets
     * its own JvmName to avoid the clash.
     */
    @JvmName("composeViewOf")
    fun composeView(fragment: Fragment, content: @Composable () -> Unit): ComposeView = fragment.createComposeView(content)

    fun Fragment.composeLayout(content: @Composable () -> Unit): ComposeView = createComposeView(content)

    @JvmName("composeLayoutOf")
    fun composeLayout(fragment: Fragment, content: @Composable () -> Unit): ComposeView = fragment.createComposeView(content)

    /** More names the screens build their compose layout by, in both call forms; each is createComposeView. */
    fun Fragment.compose(content: @Composable () -> Unit): ComposeView = createComposeView(content)

    @JvmName("composeOf")
    fun compose(fragment: Fragment, content: @Composable () -> Unit): ComposeView = fragment.createComposeView(content)

    fun Fragment.setContent(content: @Composable () -> Unit): ComposeView = createComposeView(content)

    @JvmName("setContentOf")
    fun setContent(fragment: Fragment, content: @Composable () -> Unit): ComposeView = fragment.createComposeView(content)

    fun Fragment.setComposeContent(content: @Composable () -> Unit): ComposeView = createComposeView(content)

    @JvmName("setComposeContentOf")
    fun setComposeContent(fragment: Fragment, content: @Composable () -> Unit): ComposeView = fragment.createComposeView(content)

    fun Fragment.composeContent(content: @Composable () -> Unit): ComposeView = createComposeView(content)

    @JvmName("composeContentOf")
    fun composeContent(fragment: Fragment, content: @Composable () -> Unit): ComposeView = fragment.createComposeView(content)

    fun Fragment.createView(content: @Composable () -> Unit): ComposeView = createComposeView(content)

    @JvmName("createViewOf")
    fun createView(fragment: Fragment, content: @Composable () -> Unit): ComposeView = fragment.createComposeView(content)
}
