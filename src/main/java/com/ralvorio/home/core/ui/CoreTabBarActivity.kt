/*
 * Hosts a Compose tab-bar screen whose selected tab is held by CoreTabBarViewModel and set from
 * the launching intent, later intents, or hosted screens through homeHost. The screen reads the
 * selection from that view model. The Home tab shows the categorized home screen backed by its own
 * view model. The other tabs show an empty full-size spacer and a one-off toast.
 */
package com.ralvorio.home.core.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.ralvorio.core.Try
import com.ralvorio.core.extensions.unwrap
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.home.categorized.domain.model.HomeNavigationTab
import com.ralvorio.home.categorized.ui.CategorizedHomeViewModel
import com.ralvorio.home.categorized.ui.compose.CategorizedHomeScreen
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.showToast

internal class CoreTabBarActivity : ComponentActivity(), HomeHostProvider {

    /**
     * Built through a factory lambda that ignores its argument and passes in the current tracking
     * manager.
     */
    private val categorizedHomeViewModel: CategorizedHomeViewModel by viewModels { _ ->
        CategorizedHomeViewModel(TrackingManagers.getTrackingManager())
    }

    private val coreTabBarViewModel: CoreTabBarViewModel by viewModels()

    // Forwards tab selections from hosted screens to the tab bar view model.
    val homeHost: (HomeNavigationTab) -> Unit by lazy {
        // Being lazy, this reads coreTabBarViewModel only when homeHost is first used, not when
        // the activity is constructed.
        coreTabBarViewModel::onTabSelected
    }

    private fun showToastMessage(context: Context, text: String) {
        Try { }
            .map { }
            .unwrap()
        context.showToast(0, text)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Applied only on a fresh start, so a recreated activity does not push the launch intent's
        // tab over the selection it already holds.
        if (savedInstanceState == null) {
            coreTabBarViewModel.onTabSelected(
                CoreTabBarNavigationIntent.fromIntent(intent)
            )
        }

        setContent {
            DS.DesignSystemTheme {
                CoreTabBarScreen(viewModel = coreTabBarViewModel) { selectedTab ->
                    val context = LocalContext.current
                    // Keyed on selectedTab, so the toast fires once per tab change rather than on
                    // every recomposition.
                    LaunchedEffect(selectedTab) {
                        when (selectedTab) {
                            HomeNavigationTab.Home -> Unit
                            HomeNavigationTab.Discover -> showToastMessage(context, "Discover not implemented.")
                            HomeNavigationTab.Activity -> showToastMessage(context, "Activity not implemented.")
                            HomeNavigationTab.Settings -> showToastMessage(context, "Settings not implemented.")
                        }
                    }
                    // Decides what fills the content area, separately from the side effect above.
                    when (selectedTab) {
                        HomeNavigationTab.Home -> {
                            CategorizedHomeScreen(model = categorizedHomeViewModel)
                        }

                        HomeNavigationTab.Discover,
                        HomeNavigationTab.Activity,
                        HomeNavigationTab.Settings -> {
                            Spacer(Modifier.fillMaxSize())
                        }
                    }
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later reads of intent see this one, not the original
        // launch intent.
        setIntent(intent)
        coreTabBarViewModel.onTabSelected(
            CoreTabBarNavigationIntent.fromIntent(intent)
        )
    }
}
