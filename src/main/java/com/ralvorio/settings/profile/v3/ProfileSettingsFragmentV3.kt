/*
 * Shows the profile settings screen as a Compose view inside a SecureFragment, backed by
 * SettingsProfileViewModelV2. The view model drives the MyProfileScreen composable, which reports
 * an error by showing it and then closing the screen with a back press. Each resume hides the
 * action bar and passes the resume on to the view model, while events from the view model go to
 * ProfileSettingsCallback.
 */
package com.ralvorio.settings.profile.v3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.core.utils.legacy.notifyFragmentError
import com.ralvorio.platform.security.SecureFragment
import com.ralvorio.settings.profile.v2.SettingsProfileViewModelV2
import com.ralvorio.settings.profile.v3.compose.MyProfileScreen
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.hideActionBar
import com.ralvorio.ui.util.extensions.observeOnOwner
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf

class ProfileSettingsFragmentV3 : Fragment(), SecureFragment {

    /**
     * Koin resolves the view model with this fragment's SavedStateHandle and "limits_info" argument
     * as its parameters.
     */
    private val viewModel by viewModels<SettingsProfileViewModelV2> { savedStateHandle ->
        get { parametersOf(savedStateHandle, arguments?.get("limits_info")) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentComposeUtils
            .createComposeView(this) {
                DS.DesignSystemTheme {
                    // An error is first reported through notifyFragmentError, then a back press is
                    // dispatched, so the activity's back handling decides where the user lands.
                    MyProfileScreen(viewModel = viewModel) { error ->
                        notifyFragmentError(error)
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                }
            }
    }

    override fun onResume() {
        super.onResume()
        hideActionBar()
        // Runs on every resume, returns from other screens included, not only once.
        viewModel.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner so observation stops when the view is destroyed. Each event
        // goes its own way; only GoToCloseAccount reaches the host's ActionListener.
        viewModel.eventStream.observeOnOwner(viewLifecycleOwner) {
            ProfileSettingsCallback(this, 1)(it)
        }
    }

    /**
     * A fun interface, so a host can supply it as a lambda.
     */
    fun interface ActionListener {
        fun onAction()
    }

    /**
     * Empty companion, which still gives extension functions a static-style scope to target.
     */
    companion object
}
