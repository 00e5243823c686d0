package com.ralvorio.savingsv2.debug

import androidx.core.view.WindowCompat
import com.ralvorio.savingsv2.R
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.I
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.c
import androidx.compose.foundation.layout.d
import androidx.compose.foundation.layout.j
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.u0
import androidx.core.view.v0
import androidx.core.view.w0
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
import com.google.android.gms.internal.mlkit_vision_barcode.H7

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
     * One menu entry: the button text and the action run when it is tapped.
     */
    data class SavingsScreen(
        val label: String,
        val actions: () -> Unit
    )

    /**
     * Buttons appear in this order. Each action builds a new DebugScreenLauncher on this activity
     * at tap time. "Jar Closure Screen" and "Jar Closure (with balance)" both call
     * launchJarClosure.
     */
    private val screens = listOf(
        SavingsScreen(
            label = "🔒 Test Jar Closure (State 1: Pending + Balance)",
            actions = {
                val launcher = DebugScreenLauncher(this)
                launcher.launchDemoJarClosureState1()
            }
        ),
        SavingsScreen(
            label = "🔒 Test Jar Closure (State 2: Pending, No Balance)",
            actions = {
                val launcher = DebugScreenLauncher(this)
                launcher.launchDemoJarClosureState2()
            }
        ),
        SavingsScreen(
            label = "💸 Withdrawal Flow",
            actions = {
                val launcher = DebugScreenLauncher(this)
                launcher.launchWithdrawalFlow()
            }
        ),
        SavingsScreen(
            label = "🚀 Create Jar Flow",
            actions = {
                val launcher = DebugScreenLauncher(this)
                launcher.launchCreateJarFlow()
            }
        ),
        SavingsScreen(
            label = "Create Jar Screen",
            actions = {
                val launcher = DebugScreenLauncher(this)
                launcher.launchCreateJar()
            }
        ),
        SavingsScreen(
            label = "View Jar Screen",
            actions = {
                val launcher = DebugScreenLauncher(this)
                launcher.launchViewJar()
            }
        ),
        SavingsScreen(
            label = "Enter Jar Amount Screen (Holiday Gifts)",
            actions = {
                val launcher = DebugScreenLauncher(this)
                launcher.launchHolidayGiftsDeposit()
            }
        ),
        SavingsScreen(
            label = "Transfer Success Screen",
            actions = {
                val launcher = DebugScreenLauncher(this)
                launcher.launchTransferSuccess()
            }
        ),
        SavingsScreen(
            label = "Explainer Screen",
            actions = {
                val launcher = DebugScreenLauncher(this)
                launcher.launchExplainer()
            }
        ),
        SavingsScreen(
            label = "Jar Success Screen",
            actions = {
                val launcher = DebugScreenLauncher(this)
                launcher.launchJarSuccess()
            }
        ),
        SavingsScreen(
            label = "Jar Closure Screen",
            actions = {
                val launcher = DebugScreenLauncher(this)
                launcher.launchJarClosure()
            }
        ),
        SavingsScreen(
            label = "Savings Activity Screen",
            actions = {
                val launcher = DebugScreenLauncher(this)
                launcher.launchSavingsActivity()
            }
        ),
        SavingsScreen(
            label = "Transaction Details",
            actions = {
                val launcher = DebugScreenLauncher(this)
                launcher.launchTransactionDetails()
            }
        ),
        SavingsScreen(
            label = "Jar Closure Disclosure (with balance)",
            actions = {
                val launcher = DebugScreenLauncher(this)
                launcher.launchJarClosureHold()
            }
        ),
        SavingsScreen(
            label = "Jar Closure (with balance)",
            actions = {
                val launcher = DebugScreenLauncher(this)
                launcher.launchJarClosure()
            }
        )
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_savings_v2_debug)
        supportActionBar?.hide()
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val insetsController = I(window.decorView)
        // Choose the implementation based on Android version
        val edgeToEdgeHelper: H7 = when {
            // VANILLA_ICE_CREAM must be tested before R because it is the higher level. Swapping
            // them would leave this branch unreachable.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM -> w0(window, insetsController)
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> v0(window, insetsController)
            else -> u0(window, insetsController)
        }
        edgeToEdgeHelper.e(1)
        edgeToEdgeHelper.j()

        // Enabled from creation and tied to this activity's lifecycle, so it replaces the default
        // back handling for as long as the activity lives.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (supportFragmentManager.B() > 0) {
                    supportFragmentManager.M()
                    return
                } else {
                    finish()
                }
            }
        })
        // The layout must hold a ComposeView with this id. A missing view or one of another type
        // fails here or on the next call.
        val container = findViewById<ComposeView>(R.id.compose_container)
        container.setViewCompositionStrategy(androidx.compose.ui.platform.v0.c)
        container.setContent {
            DS.DesignSystemTheme {
                themedSurface {
                    // Padding comes before verticalScroll, so it stays outside the scrolling area.
                    // The button list can grow past the screen height and still be reached.
                    Column(
                        modifier = d.J(Modifier.fillMaxSize(1f), c.e(currentComposer).e)
                            .padding(
                                horizontal = DS.spacing.x.small,
                                vertical = DS.spacing.y.large
                            )
                            .verticalScroll(rememberScrollState()),
                        verticalArrangement = j.g(
                            DS.spacing.y.small
                        ),
                        horizontalAlignment = androidx.compose.ui.Alignment.Start
                    ) {
                        DS.ContentV2(
                            properties = DSContentV2.Properties(
                                alignment = DSLabel.Alignment.Center,
                                label = rawData("Secure Line Of Credit Debug Menu"),
                            ),
                            modifier = Modifier.fillMaxWidth(1f)
                                .padding(bottom = DS.spacing.y.large),
                        )

                        // One button per entry in screens, in list order. Tapping runs that
                        // entry's actions lambda directly.
                        for (screen in screens) {
                            DS.Button(
                                properties = DSButton.Properties(
                                    label = rawData(screen.label),
                                ),
                                modifier = Modifier.fillMaxWidth(1f)
                                    .padding(
                                        vertical = DS.spacing.y.medium
                                    ),
                                state = DSButton.State(enabled = true),
                                actions = screen.actions,
                            )
                        }

                    }
                }
            }
        }
    }

    /**
     * Despite the callback name, this starts a separate SavingsV2Activity in the Deposit flow for
     * jarId rather than showing a fragment in this activity.
     */
    override fun onRenameJar(jarId: String) {
        // Navigate to Deposit Flow
        val parcelableActualNavigationFlow = toParcelable(
            SavingsV2NavigationFlow.Deposit(jarId)
        )
        val intent = SavingsV2Activity.createIntent(this, parcelableActualNavigationFlow)
        startActivity(intent)
    }

    override fun onSettings(jarId: String) {
        // The settings callback opens the amount screen in WITHDRAW mode for the same jar.
        showFragment(EnterJarAmountFragment.newInstance(jarId, EnterJarAmountFlowType.WITHDRAW))
    }

    override fun onTransactionHistory(jarId: String) {
        // jarId is not passed on, and the fragment is built with no arguments.
        showFragment(SavingsActivityFragment())
    }

    override fun onJarClosure(jarId: String) {
    }

    /**
     * Uses add, not replace, so earlier fragments stay attached beneath the new one. Every
     * fragment gets the tag "test_fragment", so a lookup by that tag finds only one of several.
     */
    fun showFragment(fragment: Fragment) {
        transact(null) { add(2131362391, fragment, "test_fragment") }
    }

    companion object
}
