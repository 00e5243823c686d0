/*
 * Shows a frameless dialog that tells the user a request to a named granter failed. The companion
 * resolver builds the fragment from a routing key and stores the granter's name in its arguments.
 * The config vars are injected in onAttach. In onCreateView, the name is read back and substituted
 * into the modal's title and description. Dismissing the modal and tapping its link both close the
 * dialog.
 */
package com.ralvorio.maxes.employerboost.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import com.ralvorio.configvars.maxes.MaxBoostConfigVars
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.resourceWithReplacements
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.maxes.R
import com.ralvorio.maxes.di.getInjector
import com.ralvorio.maxes.employerboost.ui.compose.EmployerBoostErrorModal
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver

import javax.inject.Inject

class EmployerBoostFailedFragment : DialogFragment() {
    /**
     * Injection happens here, so the injected field is set before onCreate and onCreateView run.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        getInjector().inject(this)
    }

    @Inject lateinit var boostConfigVars: MaxBoostConfigVars

    companion object : FragmentResolver<FragmentKey.Maxes.RequestFailed> {

        override fun createFragment(key: FragmentKey.Maxes.RequestFailed): Fragment {
            return EmployerBoostFailedFragment().apply {
                // This argument key must match the key read in onCreateView, or the view will
                // throw.
                arguments = Bundle().apply { putString("KEY_GRANTER_NAME", key.granterName) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because it has to be in place before the dialog window is
        // created.
        setStyle(STYLE_NO_FRAME, R.style.NoMaxFlagDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentComposeUtils.composeView(this) {
            DS.DesignSystemTheme {
                themedSurface {
                    // If the argument is absent, null, or not a String, this throws while the UI
                    // is being composed. A fragment that was not created through createFragment
                    // would fail here.
                    val granterName = arguments?.get("KEY_GRANTER_NAME") as? String
                        ?: throw RalvorioException("Unable to get KEY_GRANTER_NAME from bundle argument")
                    val refId = R.string.headline_request_failed
                    // The title is built into its final form. The description is passed with its
                    // replacements still unresolved, for the modal to render.
                    EmployerBoostErrorModal(
                        title = resourceWithReplacements(
                            refId,
                            mapOf("{granter_first_name}" to granterName)
                        ).build(),
                        description = resourceWithReplacements(
                            R.string.bodyLarge_default,
                            mapOf("{granter_first_name}" to granterName)
                        ),
                        descriptionLinkText = getString(R.string.button),
                        onDismiss = { dismiss() },
                        onLinkTapped = { dismiss() },
                    )
                }
            }
        }
    }
}
