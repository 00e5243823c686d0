/*
 * Shows a frameless dialog telling users they opened their own Employer Boost link. The companion
 * resolver builds the dialog when routing asks for its key. The module injector fills the config
 * vars in onAttach, and onCreate applies a no-frame, zero-elevation style. onCreateView then
 * renders EmployerBoostErrorModal inside the design system theme and surface. Both of the modal's
 * callbacks just dismiss the dialog.
 */
package com.ralvorio.maxes.employerboost.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.ralvorio.configvars.maxes.MaxBoostConfigVars
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.rawBuilder
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.maxes.R
import com.ralvorio.maxes.di.getInjector
import com.ralvorio.maxes.employerboost.ui.compose.EmployerBoostErrorModal
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import javax.inject.Inject

/**
 * Dialog fragment shown when a user opens their own Employer Boost link.
 */
class EmployerBoostOpenedOwnLinkFragment : DialogFragment() {
    /**
     * Lets routing build this dialog from a FragmentKey.Maxes.OpenedOwnLink; the key carries
     * nothing the fragment reads, so every call returns a new, argument-free instance.
     */
    companion object : FragmentResolver<FragmentKey.Maxes.OpenedOwnLink> {
        override fun createFragment(key: FragmentKey.Maxes.OpenedOwnLink): Fragment {
            return EmployerBoostOpenedOwnLinkFragment()
        }
    }

    /**
     * Filled by getInjector().inject in onAttach, which runs before onCreate and onCreateView;
     * reading it before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var configVars: MaxBoostConfigVars

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection follows super.onAttach so the fragment is attached before the injector is
        // looked up.
        getInjector().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it sits in onCreate;
        // STYLE_NO_FRAME drops the default dialog frame so the themed Compose surface sets the
        // look.
        setStyle(STYLE_NO_FRAME, R.style.ZeroElevationDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The title and body are wrapped into design system text types with rawData and
        // rawBuilder, while the close label is passed as a plain String.
        return FragmentComposeUtils.compose(this) {
            DS.DesignSystemTheme {
                themedSurface {
                    // The body is plain text with no link. Both the button and the close icon only
                    // dismiss the dialog.
                    EmployerBoostErrorModal(
                        title = rawData(
                            stringResource(R.string.maxes_employer_boost_unenrolled_own_link)
                        ),
                        description = stringResource(R.string.maxes_employer_boost_unenrolled_own_link_body).rawBuilder(),
                        descriptionLinkText = getString(R.string.button_close),
                        onDismiss = remember(this@EmployerBoostOpenedOwnLinkFragment) {
                            {
                                // dismiss closes the dialog through its fragment manager, and
                                // remembering with the fragment as key keeps this lambda across
                                // recompositions.
                                dismiss()
                            }
                        },
                        onLinkTapped = remember(this@EmployerBoostOpenedOwnLinkFragment) {
                            {
                                // The link action reuses dismiss, so tapping the close label has
                                // the same effect as the close icon.
                                dismiss()
                            }
                        }
                    )
                }
            }
        }
    }

}
