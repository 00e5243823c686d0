/*
 * Shows a scrollable Compose menu of savings screens, with one design-system button for each entry
 * in screens, and runs that entry's action when the button is tapped. The activity is also the
 * navigation listener for the screens it opens. Rename starts SavingsV2Activity in a deposit flow,
 * while settings and transaction history add fragments through showFragment. Fragments stack above
 * the menu, and the back callback pops them one entry at a time before it finishes the activity.
 * The window draws edge to edge with the status bar hidden, so the menu pads itself for the
 * navigation bar.
 */
package com.ralvorio.savingsv2.debug

import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.ralvorio.savingsv2.R
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.kmp.savingsv2.routing.SavingsV2NavigationFlow
import com.ralvorio.savingsv2.SavingsV2Activity
import com.ralvorio.savingsv2.autosave.SetUpAutoSaveNavigationListener
import com.ralvorio.savingsv2.createnewjar.CreateNewJarNavigationListener
import com.ralvorio.savingsv2.enterjaramount.EnterJarAmountFlowType
import com.ralvorio.savingsv2.enterjaramount.EnterJarAmountFragment
import com.ralvorio.savingsv2.enterjaramount.EnterJarAmountNavigationListener
import com.ralvorio.savingsv2.explainer.ExplainerNavigationListener
import com.ralvorio.savingsv2.routing.toParcelable
import com.ralvorio.savingsv2.savingsactivity.views.SavingsActivityFragment
import com.ralvorio.savingsv2.viewjar.ViewJarNavigationListener
import com.ralvorio.ui.util.extensions.transact

/**
 * Debug activity that lists savings screens and opens the selected one.
 */
class SavingsV2DebugActivity : AppCompatActivity(),
    ExplainerNavigationListener,
    SetUpAutoSaveNavigationListener,
    ViewJarNavigationListener,
    EnterJarAmountNavigationListener,
    CreateNewJarNavigationListener {

    /**
     * Pairs a button's visible label with the no-argument action its tap runs; the action is
     * called again on every tap of that button.
     */
    data class SavingsScreen(
        val label: String,
        val actions: () -> Unit
    )

    /**
     * Buttons appear in this order. Each action is the DebugScreenLauncher case of its screen: the
     * two demo jar-closure states open the view-jar screen (cases 6 and 12), "Jar Closure (with
     * balance)" the closure balance screen (case 11), the create-jar flow the launcher's default.
     */
    private val screens = listOf(
        SavingsScreen(
            label = "🔒 Test Jar Closure (State 1: Pending + Balance)",
            actions = DebugScreenLauncher(this, 6)
        ),
        SavingsScreen(
            label = "🔒 Test Jar Closure (State 2: Pending, No Balance)",
            actions = DebugScreenLauncher(this, 12)
        ),
        SavingsScreen(
            label = "💸 Withdrawal Flow",
            actions = DebugScreenLauncher(this, 13)
        ),
        SavingsScreen(
            label = "🚀 Create Jar Flow",
            actions = DebugScreenLauncher(this, 14)
        ),
        SavingsScreen(
            label = "Create Jar Screen",
            actions = DebugScreenLauncher(this, 0)
        ),
        SavingsScreen(
            label = "View Jar Screen",
            actions = DebugScreenLauncher(this, 1)
        ),
        SavingsScreen(
            label = "Enter Jar Amount Screen (Holiday Gifts)",
            actions = DebugScreenLauncher(this, 2)
        ),
        SavingsScreen(
            label = "Transfer Success Screen",
            actions = DebugScreenLauncher(this, 3)
        ),
        SavingsScreen(
            label = "Explainer Screen",
            actions = DebugScreenLauncher(this, 4)
        ),
        SavingsScreen(
            label = "Jar Success Screen",
            actions = DebugScreenLauncher(this, 5)
        ),
        SavingsScreen(
            label = "Jar Closure Screen",
            actions = DebugScreenLauncher(this, 7)
        ),
        SavingsScreen(
            label = "Savings Activity Screen",
            actions = DebugScreenLauncher(this, 8)
        ),
        SavingsScreen(
            label = "Transaction Details",
            actions = DebugScreenLauncher(this, 9)
        ),
        SavingsScreen(
            label = "Jar Closure Disclosure (with balance)",
            actions = DebugScreenLauncher(this, 10)
        ),
        SavingsScreen(
            label = "Jar Closure (with balance)",
            actions = DebugScreenLauncher(this, 11)
        )
    )

    /**
     * super.onCreate runs first, and setContentView must come before findViewById, because
     * compose_container only exists once the layout is inflated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_savings_v2_debug)
        // The safe call leaves nothing to do when the theme provides no action bar.
        supportActionBar?.hide()
        // With decor fitting turned off, content draws behind the system bars, which is why the
        // Column below applies navigation-bar insets padding itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // The status bar is hidden and comes back for a moment on a swipe.
        val insetsController = WindowCompat.getInsetsController(window, window.decorView)
        insetsController.hide(WindowInsetsCompat.Type.statusBars())
        insetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

        // Registered against this activity's lifecycle and enabled from the start, so it
        // intercepts every back press while the activity is active. Each press pops one fragment
        // back-stack entry, and only an empty back stack finishes the activity.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (supportFragmentManager.backStackEntryCount > 0) {
                    supportFragmentManager.popBackStack()
                    return
                } else {
                    finish()
                }
            }
        })
        // The layout must contain a ComposeView with the id compose_container; otherwise container
        // is null and the next call throws.
        val container = findViewById<ComposeView>(R.id.compose_container)
        // The composition is disposed when the view tree's lifecycle owner is destroyed rather
        // than when the view is detached, so it survives fragments being added on top of it.
        container.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        container.setContent {
            DS.DesignSystemTheme {
                themedSurface {
                    // Modifiers apply in order: fill, insets padding, spacing padding, then
                    // verticalScroll. Because the padding sits outside the scroll, it stays fixed
                    // while the list of buttons scrolls when the buttons do not fit the screen.
                    Column(
                        modifier = Modifier.fillMaxSize(1f).windowInsetsPadding(WindowInsets.navigationBars)
                            .padding(
                                horizontal = DS.spacing.x.standalone,
                                vertical = DS.spacing.y.large
                            )
                            .verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.spacedBy(
                            DS.spacing.y.small
                        ),
                        horizontalAlignment = androidx.compose.ui.Alignment.Start
                    ) {
                        // Centered full-width header, with extra bottom padding that separates it
                        // from the first button.
                        DS.ContentV2(
                            properties = DSContentV2.Properties(
                                alignment = DSLabel.Alignment.Center,
                                label = rawData("Secure Line Of Credit Debug Menu"),
                            ),
                            modifier = Modifier.fillMaxWidth(1f)
                                .padding(bottom = DS.spacing.y.large),
                        )

                        // Buttons are emitted in list order, so reordering screens reorders the
                        // menu.
                        for (screen in screens) {
                            // onClick receives screen.actions itself, so a tap invokes the stored
                            // action directly; every button is always enabled.
                            DS.Button(
                                properties = DSButton.Properties(
                                    label = rawData(screen.label),
                                ),
                                modifier = Modifier.fillMaxWidth(1f)
                                    .padding(
                                        vertical = DS.spacing.y.medium
                                    ),
                                state = DSButton.State(enabled = true),
                                onClick = screen.actions,
                            )
                        }

                    }
                }
            }
        }
    }

    /**
     * The jarId from the rename callback is passed unchanged into the Deposit flow. finish is not
     * called, so this activity stays beneath the newly started one.
     */
    override fun onRenameJar(jarId: String) {
        // Navigate to Deposit Flow
        val parcelableActualNavigationFlow = SavingsV2NavigationFlow.Deposit(jarId).toParcelable()
        // The flow is converted with toParcelable before SavingsV2Activity.createIntent builds the
        // intent from it.
        val intent = SavingsV2Activity.createIntent(this, parcelableActualNavigationFlow)
        startActivity(intent)
    }

    override fun onSettings(jarId: String) {
        // Opens the amount-entry screen for this jar in its withdraw mode as a fragment above the
        // menu.
        showFragment(EnterJarAmountFragment.newInstance(jarId, EnterJarAmountFlowType.WITHDRAW))
    }

    override fun onTransactionHistory(jarId: String) {
        // jarId is not used here; a fresh SavingsActivityFragment is created with no arguments.
        showFragment(SavingsActivityFragment())
    }

    override fun onJarClosure(jarId: String) {
    }

    fun showFragment(fragment: Fragment) {
        // add is used rather than replace, so each call stacks another fragment over the menu
        // under the same tag "test_fragment", and earlier fragments stay beneath it.
        transact(null) { add(2131362391, fragment, "test_fragment") }
    }

    companion object
}
