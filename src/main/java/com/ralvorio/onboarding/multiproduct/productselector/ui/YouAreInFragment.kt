/*
 * Shows a full-screen Compose animation inside the design system theme and surface. When the
 * animation ends, it posts a completion result to the parent fragment manager. The result key
 * joins the Action class name with that manager's hash code, so a listener must build its key from
 * the same manager instance to receive it. The bundle carries Action.OnComplete under "Result".
 */
package com.ralvorio.onboarding.multiproduct.productselector.ui

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.onboarding.multiproduct.productselector.ui.compose.YouAreInAnimationScreen
import kotlinx.parcelize.Parcelize

internal class YouAreInFragment : Fragment() {

    companion object {
        /** The back-stack entry's name, by which the fragment is popped once it completes. */
        val CLASS_NAME: String = YouAreInFragment::class.java.name
    }

    /**
     * Action is Parcelable so its values can be stored in the result Bundle and restored on the
     * listening side.
     */
    sealed interface Action : Parcelable {
        @Parcelize
        object OnComplete : Action
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is built through the shared compose helper, and the animation screen is nested
        // inside the theme and then the themed surface.
        return FragmentComposeUtils.createComposeView(this) {
            DS.DesignSystemTheme {
                themedSurface {
                    YouAreInAnimationScreen(
                        onAnimationEnd = {
                            // Reports completion under the key ActOnboard listens on for Action results
                            parentFragmentManager.setFragmentResult(
                                "${Action::class.java.name}${parentFragmentManager.hashCode()}",
                                bundleOf("Result" to Action.OnComplete)
                            )
                        },
                    )
                }
            }
        }
    }
}
