package com.ralvorio.ddupgrade.paydayexperiencev2.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.ddupgrade.di.injector
import com.ralvorio.ddupgrade.models.PaydayExperienceData
import com.ralvorio.ddupgrade.paydayexperiencev2.PayDayExperienceViewModelV2
import com.ralvorio.ddupgrade.paydayexperiencev2.compose.PayDayExperienceContainer
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.ui.models.viewmodel.viewModels
import kotlinx.coroutines.launch

internal class PayDayExperienceV2Fragment : Fragment() {

    companion object {}

    /**
     * Built lazily on first access. It throws RalvorioException when the arguments lack a
     * PaydayExperienceData under "paydayExperienceData", so the fragment must be created with that
     * argument.
     */
    private val viewModel: PayDayExperienceViewModelV2 by viewModels {
        injector.payDayExperienceV2ViewModel.create(
            experienceData = arguments?.get("paydayExperienceData") as? PaydayExperienceData
                ?: throw RalvorioException("Unable to get paydayExperienceData from bundle argument")
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentComposeUtils.composeView(this) {
        // Recomposes the container each time the view model emits a new state.
        val state by viewModel.viewState.collectAsState()
        DS.DesignSystemTheme {
            themedSurface(
                modifier = Modifier.fillMaxSize(),
            ) {
                PayDayExperienceContainer(
                    state,
                    viewModel::showNextPage,
                    viewModel::showPreviousPage,
                    { exitedFromRecap ->
                        // Report the exit, then close the hosting activity
                        lifecycleScope.launch {
                            // finish runs only after the tracking call returns. If it throws or the scope
                            // is cancelled, the activity stays open.
                            // The recap page's exit button is the done action; the top bar's close
                            // button skips.
                            viewModel.trackInteraction(skipped = !exitedFromRecap)
                            requireActivity().finish()
                        }
                    },
                    viewModel::skipToRecap,
                    Modifier
                )
            }
        }
    }
}
