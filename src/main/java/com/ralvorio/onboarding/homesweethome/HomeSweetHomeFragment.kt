package com.ralvorio.onboarding.homesweethome

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.onboarding.di.getInjector
import com.ralvorio.onboarding.homesweethome.compose.HomeSweetHomeScreen
import com.ralvorio.onboarding.homesweethome.models.HomeSweetHomeEvent
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.ui.models.viewmodel.viewModels
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Asks the user to put the app's icon on the home screen. "Add it now" leaves for the home screen,
 * where the steps shown are carried out; closing or postponing dismisses it (the home screen shows it as a dialog).
 */
class HomeSweetHomeFragment : DialogFragment() {

    private val viewModel: HomeSweetHomeViewModel by viewModels {
        getInjector().homeSweetHomeViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentComposeUtils.compose(this) {
            DS.DesignSystemTheme {
                themedSurface {
                    HomeSweetHomeScreen(
                        onDismiss = { viewModel.onEvent(HomeSweetHomeEvent.OnDismiss) },
                        onAddItNowClicked = { viewModel.onEvent(HomeSweetHomeEvent.OnAddItNowClicked) },
                        onDoLaterClick = { viewModel.onEvent(HomeSweetHomeEvent.OnDismiss) },
                    )
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collectLatest { event ->
                    when (event) {
                        HomeSweetHomeEvent.OnAddItNowClicked -> startActivity(
                            Intent(Intent.ACTION_MAIN)
                                .addCategory(Intent.CATEGORY_HOME)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        )
                        HomeSweetHomeEvent.OnDismiss -> dismiss()
                    }
                }
            }
        }
    }

    companion object : FragmentResolver<FragmentKey.HomeSweetHome> {
        override fun createFragment(key: FragmentKey.HomeSweetHome): Fragment = HomeSweetHomeFragment()
    }
}
