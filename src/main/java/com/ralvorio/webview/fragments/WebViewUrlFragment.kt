package com.ralvorio.webview.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.google.android.gms.internal.mlkit_vision_barcode.g5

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
            g5.a {
                WebViewUrlScreen(activity as? Listener)
            }
        }

    companion object
}
