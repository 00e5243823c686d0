package com.ralvorio.onboarding.multiproduct.productselector.ui

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.onboarding.multiproduct.productselector.ui.compose.YouAreInAnimationScreen
import kotlinx.parcelize.Parcelize

internal class YouAreInFragment : Fragment() {

    companion object {
        /**
         * Serves as both the fragment result request key and the bundle key, so listeners must
         * register under this exact string to receive completion.
         */
        val CLASS_NAME: String = YouAreInFragment::class.java.name
    }

    /**
     * Parcelable so the action can be stored in the result Bundle.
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
        // The whole view is Compose content, wrapped in the design-system theme and a themed
        // surface so it takes the app styling.
        return FragmentComposeUtils.createComposeView(this) {
            DS.DesignSystemTheme {
                themedSurface {
                    YouAreInAnimationScreen(
                        onAnimationEnd = {
                            // Reports completion to whoever listens under this fragment's class name
                            setFragmentResult(CLASS_NAME, bundleOf(CLASS_NAME to Action.OnComplete))
                        },
                    )
                }
            }
        }
    }
}
