/*
 * Shows a debug screen for savings: a Compose view with two equal-height tiles, one with buttons
 * that open savings screens and onboarding flows, the other with buttons that change a config
 * override. Dependencies are injected in onAttach, before the view exists, so the tiles and
 * startFlow can use them. The three onboarding flows save an onboarding source through the
 * repository in a view-scoped coroutine, then start the resolved activity through resultLauncher.
 * Single screens replace the activity's content container through navigateTo, while the KYC bottom
 * sheet is added on top. Savings fragment results posted to the activity's fragment manager are
 * shown as a toast with the result's class name.
 */
package com.ralvorio.savings.debug

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.configvars.savings.SavingsConfigVars
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils.createComposeView
import com.ralvorio.data.savings.repos.OnboardingSource
import com.ralvorio.data.savings.repos.SavingsOnboardingRepository
import com.ralvorio.design_system.components.containers.list_item.DSListItem
import com.ralvorio.design_system.components.containers.list_item.ListItem
import com.ralvorio.design_system.components.containers.list_item.rememberDSListItemState
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.containers.tile.Tile
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.routing.observeResult
import com.ralvorio.savings.di.injector
import com.ralvorio.savings.jars.kyc.bottomsheet.SavingsKycBottomSheetFragment
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.ui.util.extensions.showFragmentToast
import com.ralvorio.ui.util.extensions.transact
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Built through the companion resolver for the DebugMenu key, with no arguments, so all its state
 * comes from injection.
 */
class SavingsDebugFragment : Fragment() {
    /**
     * Actions that change settings instead of opening a screen; runAction handles each constant in
     * its own branch.
     */
    internal enum class SavingsDebugAction {
        ToggleMultiProductSavings,
    }

    /**
     * Screens and flows the debug menu can open. In startFlow, three of them launch an activity,
     * one adds a bottom sheet and the other six replace the content container.
     */
    internal enum class SavingsDebugFlow {
        Intro,
        OnboardingJarName,
        SetupAutoSave,
        KycBottomSheet,
        KycSuccess,
        KycExplainer,
        Onboarding,
        OnboardingSuccess,
        CashbackRewards,
        Privonor,
    }

    init {
        RoutingComponent.instance.navigator
    }

    /**
     * Registered in a field initializer, which happens while the fragment is constructed; the
     * Activity Result API requires registration before the fragment is created, so it cannot be
     * done lazily inside startFlow.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
    }

    /**
     * These lateinit fields are set only by the inject call in onAttach; reading any of them
     * earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var savingsConfigVars: SavingsConfigVars

    @Inject
    lateinit var multiProductConfigVars: MultiProductConfigVars

    @Inject
    lateinit var savingsOnboardingRepository: SavingsOnboardingRepository

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onCreateView and any startFlow call, since both rely on the injected
        // repository and config vars.
        this.injector.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        createComposeView {
            // Wraps the content in the design-system theme and surface so the DS tiles and list
            // items below get their colours and typography.
            DS.DesignSystemTheme {
                com.ralvorio.design_system.components.containers.themedSurface {
                    // Both children have weight 0.5, so each tile takes half the column's height,
                    // however many rows it holds.
                    Column {
                        SavingsFlows(
                            modifier = Modifier.weight(0.5f),
                        )

                        SavingsActions(
                            modifier = Modifier.weight(0.5f),
                        )
                    }
                }
            }
        }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is registered on the activity's fragment manager, not on this fragment's
        // own manager, because navigateTo and the bottom sheet put their fragments into the
        // activity's manager; results they post come back here. Only the result's class name is
        // shown, e.g. a result of class Done shows the toast "Done".
        requireActivity().supportFragmentManager.observeResult<FragmentAction.Savings>(requireActivity()) {
            showFragmentToast(it::class.java.simpleName)
        }
    }

    @Composable
    private fun SavingsFlows(modifier: Modifier) {
        // Header label "Screens"; each row below calls startFlow with one SavingsDebugFlow value.
        DS.Tile(
            properties = DSTile.Properties(
                type = DSTile.Type.FullBleed,
                header = DSHeader.Properties(
                    context = DSHeader.Context.Standalone,
                    content = DSContent.Properties(
                        size = DSContent.Size.Large,
                        label = rawData("Screens"),
                    ),
                ),
            ),
            modifier = modifier,
        ) {
            Column {
                // Rows appear in this order, not in enum order, so reordering the enum changes
                // nothing on screen.
                ActionItem("Launch Onboarding Funnel") {
                    startFlow(SavingsDebugFlow.Onboarding)
                }
                ActionItem("Cashback FMS Onboarding") {
                    startFlow(SavingsDebugFlow.CashbackRewards)
                }
                ActionItem("Playtime FMS Onboarding") {
                    startFlow(SavingsDebugFlow.Privonor)
                }
                ActionItem("Intro") {
                    startFlow(SavingsDebugFlow.Intro)
                }
                ActionItem("Onboarding Jar Name") {
                    startFlow(SavingsDebugFlow.OnboardingJarName)
                }
                ActionItem("Setup Auto Save") {
                    startFlow(SavingsDebugFlow.SetupAutoSave)
                }
                ActionItem("Onboarding Success") {
                    startFlow(SavingsDebugFlow.OnboardingSuccess)
                }
                ActionItem("Kyc Success") {
                    startFlow(SavingsDebugFlow.KycSuccess)
                }
                ActionItem("Kyc Explainer") {
                    startFlow(SavingsDebugFlow.KycExplainer)
                }
                ActionItem("Kyc Bottom Sheet") {
                    startFlow(SavingsDebugFlow.KycBottomSheet)
                }
            }
        }
    }

    @Composable
    private fun SavingsActions(modifier: Modifier) {
        // Header label "Actions"; rows here call runAction instead of startFlow.
        DS.Tile(
            properties = DSTile.Properties(
                type = DSTile.Type.FullBleed,
                header = DSHeader.Properties(
                    context = DSHeader.Context.Standalone,
                    content = DSContent.Properties(
                        size = DSContent.Size.Large,
                        label = rawData("Actions"),
                    ),
                ),
            ),
            modifier = modifier,
        ) {
            Column {
                ActionItem("Toggle Multi-Product Savings Flag") {
                    runAction(SavingsDebugAction.ToggleMultiProductSavings)
                }
            }
        }
    }

    /**
     * One tappable row whose text is the given label. The list item state is remembered per call
     * site, so each row keeps its own state across recompositions.
     */
    @Composable
    private fun ActionItem(
        label: String,
        onClick: () -> Unit,
    ) {
        // The label is passed as raw text, not as a string resource, so it is shown exactly as
        // written.
        DS.ListItem(
            properties = DSListItem.Properties(
                content = DSContent.Properties(label = rawData(label)),
            ),
            state = DS.rememberDSListItemState().value,
            onClick = onClick,
        )
    }

    /**
     * Sets the static override on SavingsConfigVars to the opposite of the value the injected
     * instance reports now. For example, if isRemoteMultiProductSavingsOnboardingEnabled is true,
     * the override becomes false, and a second tap sets it back to true.
     */
    private fun runAction(action: SavingsDebugAction) {
        when (action) {
            SavingsDebugAction.ToggleMultiProductSavings -> {
                SavingsConfigVars.remoteMultiProductSavingsOnboardingOverride =
                    !savingsConfigVars.isRemoteMultiProductSavingsOnboardingEnabled
            }
        }
    }

    /**
     * Maps each flow to the way it is opened; three of the branches start a coroutine, so they
     * return before their screen appears.
     */
    internal fun startFlow(flow: SavingsDebugFlow) {
        when (flow) {
            // The onboarding source is saved inside the coroutine before the intent is resolved
            // and launched, so it is stored before the flow starts. CashbackRewards and Privonor
            // follow the same steps and differ only in the saved source and the source string. The
            // coroutine is tied to the view lifecycle, so if the view is destroyed mid-save
            // nothing is launched.
            SavingsDebugFlow.Onboarding -> {
                viewLifecycleOwner.lifecycleScope.launch {
                    savingsOnboardingRepository.saveOnboardingSource(OnboardingSource.DefaultHomeScreen)

                    val intentKey =
                        IntentKey.FullOnboardingFlow(
                            enrollmentProduct = "Savings",
                            screenContext = ScreenContext.HomeScreen,
                        )
                    // requireContext is called inside the coroutine, after the save finishes; it
                    // throws IllegalStateException if the fragment is no longer attached at that
                    // point.
                    val intent =
                        RoutingComponent.instance.navigator.resolveIntent(
                            requireContext(),
                            intentKey,
                        )

                    // Starts the activity through the launcher registered at construction, so the
                    // activity is started on behalf of this fragment.
                    resultLauncher.launch(intent)
                }
            }

            // This and the other navigateTo branches replace the debug menu in the content
            // container; leaving the opened screen depends on how transact records the
            // transaction.
            SavingsDebugFlow.OnboardingJarName -> {
                navigateTo(
                    RoutingComponent.instance.navigator.resolveFragment(
                        FragmentKey.Savings.OnboardingJarName,
                    ),
                )
            }

            // AutoSaveSetup and AutoSaveSuccess both get the Onboarding context, so they open in
            // their onboarding variant.
            SavingsDebugFlow.SetupAutoSave -> {
                navigateTo(
                    RoutingComponent.instance.navigator.resolveFragment(
                        FragmentKey.Savings.AutoSaveSetup(FragmentKey.Savings.Context.Onboarding),
                    ),
                )
            }

            SavingsDebugFlow.OnboardingSuccess -> {
                navigateTo(
                    RoutingComponent.instance.navigator.resolveFragment(
                        FragmentKey.Savings.AutoSaveSuccess(FragmentKey.Savings.Context.Onboarding),
                    ),
                )
            }

            SavingsDebugFlow.KycSuccess -> {
                navigateTo(
                    RoutingComponent.instance.navigator.resolveFragment(
                        FragmentKey.SavingsKycSuccess,
                    ),
                )
            }

            // The explainer is opened as if it came from the home screen bottom sheet, which is
            // the intent source passed in its key.
            SavingsDebugFlow.KycExplainer -> {
                navigateTo(
                    RoutingComponent.instance.navigator.resolveFragment(
                        FragmentKey.SavingsKycExplainer(
                            FragmentKey.SavingsKycExplainer.KycIntentSource.HomeScreenBottomSheet,
                        ),
                    ),
                )
            }

            SavingsDebugFlow.KycBottomSheet -> {
                // The cast throws ClassCastException if the resolver for this key returns any
                // other Fragment type.
                val fragment =
                    RoutingComponent.instance.navigator.resolveFragment(
                        FragmentKey.SavingsKycBottomSheet,
                    ) as SavingsKycBottomSheetFragment
                // Added instead of replaced, so the debug menu stays underneath. Because it is on
                // the back stack, pressing back removes only the sheet.
                requireActivity().supportFragmentManager
                    .beginTransaction()
                    .add(android.R.id.content, fragment)
                    .addToBackStack(null)
                    .commit()
            }

            SavingsDebugFlow.CashbackRewards -> {
                viewLifecycleOwner.lifecycleScope.launch {
                    savingsOnboardingRepository.saveOnboardingSource(OnboardingSource.CashbackRewards)

                    val intentKey =
                        IntentKey.FullOnboardingFlow(
                            enrollmentProduct = "Savings",
                            screenContext = ScreenContext.HomeScreen,
                        )
                    val intent =
                        RoutingComponent.instance.navigator.resolveIntent(
                            requireContext(),
                            intentKey,
                        )

                    resultLauncher.launch(intent)
                }
            }

            // The source string here is "SavingsPrivonor", unlike the "Savings" used by the other two
            // onboarding launches.
            SavingsDebugFlow.Privonor -> {
                viewLifecycleOwner.lifecycleScope.launch {
                    savingsOnboardingRepository.saveOnboardingSource(OnboardingSource.Privonor)

                    val intentKey =
                        IntentKey.FullOnboardingFlow(
                            enrollmentProduct = "SavingsPrivonor",
                            screenContext = ScreenContext.HomeScreen,
                        )
                    val intent =
                        RoutingComponent.instance.navigator.resolveIntent(
                            requireContext(),
                            intentKey,
                        )

                    resultLauncher.launch(intent)
                }
            }

            // Uses navigateTo like the other single screens; its key takes no context argument.
            SavingsDebugFlow.Intro -> {
                navigateTo(
                    RoutingComponent.instance.navigator.resolveFragment(
                        FragmentKey.Savings.Intro,
                    ),
                )
            }
        }
    }

    /**
     * If the fragment is no longer attached, activity is null and nothing happens. Otherwise the
     * target's simple class name is passed to transact and the target replaces whatever is in
     * android.R.id.content, the activity's root content container.
     */
    private fun navigateTo(target: Fragment) {
        activity?.transact(target::class.simpleName) {
            replace(android.R.id.content, target)
        }
    }

    /**
     * Lets the router build this screen for FragmentKey.Savings.DebugMenu; each call returns a new
     * instance, and the key's contents are not used.
     */
    companion object : FragmentResolver<FragmentKey.Savings.DebugMenu> {
        override fun createFragment(key: FragmentKey.Savings.DebugMenu): Fragment = SavingsDebugFragment()
    }
}
