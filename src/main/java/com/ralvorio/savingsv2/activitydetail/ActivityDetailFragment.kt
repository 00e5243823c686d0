/*
 * Shows one activity's detail. The dto in the fragment arguments is passed to an injected factory,
 * which builds the view model. The view model's state is then rendered by a Compose screen inside
 * the design system theme and a themed surface. The screen's callback pops the parent fragment
 * manager's back stack.
 */
package com.ralvorio.savingsv2.activitydetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils.compose
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.savingsv2.di.injector
import com.ralvorio.savingsv2.activitydetail.compose.ActivityDetailScreen
import com.ralvorio.ui.models.viewmodel.viewModels

internal class ActivityDetailFragment : Fragment() {
    /**
     * Built on first access through the savings v2 component. The arguments must hold the dto
     * under "dto", or this throws.
     */
    val viewModel: ActivityDetailViewModel by viewModels {
        injector.activityDetailViewModelFactory.create(
            requireArguments().get("dto") as ActivityDetailDto
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = compose {
        // The delegate reads the flow's current value and recomposes on each change. Because the
        // view model never emits again after construction, this stays at its first value.
        val transactionDetail by viewModel.uiState.collectAsState()
        DS.DesignSystemTheme {
            themedSurface {
                ActivityDetailScreen(
                    transactionDetail,
                    { parentFragmentManager.popBackStack() }
                )
            }
        }
    }

    companion object
}
