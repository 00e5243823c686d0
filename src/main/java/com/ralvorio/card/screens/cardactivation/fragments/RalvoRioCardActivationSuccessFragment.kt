package com.ralvorio.card.screens.cardactivation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.card.di.getInjector
import com.ralvorio.card.screens.cardactivation.compose.RalvoRioCardActivationSuccessScreen
import com.ralvorio.card.viewmodels.RalvoRioCardActivationSuccessViewModel
import com.ralvorio.card.viewmodels.RalvoRioCardActivationViewModel
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.ui.models.viewmodel.viewModels

class RalvoRioCardActivationSuccessFragment : Fragment() {

    val successViewModel: RalvoRioCardActivationSuccessViewModel by viewModels { _ ->
        getInjector().ralvoRioCardActivationSuccessViewModel
    }
    private val activationViewModel by activityViewModels<RalvoRioCardActivationViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentComposeUtils.compose(this) {
        val state by successViewModel.state.collectAsState()

        DS.DesignSystemTheme {
            // Closing finishes the whole host activity, not just this fragment, and with back
            // swallowed this callback is the only way off the screen.
            RalvoRioCardActivationSuccessScreen(
                state,
                onDoneClick = {
                    requireActivity().finish()
                },
                onTrackScreenView = successViewModel::onTrackScreenView
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so the same view model can be initialized more than
        // once, for example after the view is recreated.
        successViewModel.initialize()

        // Back navigation is swallowed while this screen is shown.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            // Tied to viewLifecycleOwner, so back handling returns once this view is destroyed.
            override fun handleOnBackPressed() {
                return Unit
            }
        })
    }

    companion object
}
