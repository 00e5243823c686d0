/*
 * Debug fragment whose view is a ComposeView made by FragmentComposeUtils.composeLayout. Its
 * content is GraduatedInterceptDebugFragmentOnCreateViewLambda, which themes and shows the
 * graduated intercept screen.
 */
package com.landemex.debug.feature.cardwaitlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils

class GraduatedInterceptDebugFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return with(FragmentComposeUtils) {
            // Passing this fragment lets the back and toast callbacks reach its activity and
            // context.
            composeLayout(content = composableLambdaInstance(-1487167374, true, GraduatedInterceptDebugFragmentOnCreateViewLambda(this@GraduatedInterceptDebugFragment)) as @Composable () -> Unit)
        }
    }

    companion object
}
