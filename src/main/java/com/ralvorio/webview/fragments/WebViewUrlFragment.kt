/*
 * Shows the URL entry screen as Compose content inside a fragment and reports the chosen URL to
 * its activity.
 */
package com.ralvorio.webview.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme

class WebViewUrlFragment : Fragment() {
    interface Listener {
        fun onUrlSelected(url: String)
    }

    @Suppress("UndocumentedPublicFunction")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        FragmentComposeUtils.composeView(this) {
            RalvorioTheme {
                // The activity is passed only if it implements Listener; otherwise null is passed
                // and the button does nothing.
                WebViewUrlScreen(activity as? Listener)
            }
        }

    companion object
}
