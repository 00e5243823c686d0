/*
 * Hosts a debug screen whose view is Compose content, made of toggle rows and one navigation row.
 * Screen seeds one remembered toggle state per BankedEWADebugData flag and hands those states to
 * OnboardingScreen, which builds its rows with the toggleItem and navigationItem helpers here. The
 * lifecycle sets the order: onAttach injects fields, onCreateView hosts Screen, and onViewCreated
 * sets the status bar colour. The navigation row calls startOnboarding, which resolves an intent
 * through the routing navigator and launches it.
 */
package com.ralvorio.cashout.bankewa.onboarding.debug

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.cashout.R
import com.ralvorio.cashout.bankewa.BankedEwaCashOutViewModel
import com.ralvorio.cashout.di.injector
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.data.home.BankedEWADebugData
import com.ralvorio.design_system.components.containers.list_item.DSListItem
import com.ralvorio.design_system.components.containers.list_item.ListItem
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.containers.tile.Tile
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.input.toggle_switch.DSToggleSwitch
import com.ralvorio.design_system.components.input.toggle_switch.rememberToggleState
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.ui.util.AHStatusBarUtil
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import javax.inject.Inject

class BankedEWAOnboardingDebugFragment : Fragment() {

    /**
     * Scoped to the hosting activity, so fragments in that activity asking for this type share one
     * instance; it is built with this fragment's default factory, not the activity's.
     */
    private val viewModel by activityViewModels<BankedEwaCashOutViewModel>(
        factoryProducer = { defaultViewModelProviderFactory }
    )
    /**
     * Kotlin lazy runs its initializer only on the first read of value, in the default
     * synchronized mode; the loader built with this fragment and 0 is passed in as that
     * initializer.
     */
    internal val lazyContent = lazy(CashOutFlowLoader(this, 0))

    /**
     * Each state holder is seeded from its BankedEWADebugData flag when Screen first composes. The
     * holders are remembered, so recompositions keep them instead of reading the flags again.
     */
    @Composable
    fun Screen() {
        val firstToggleState = DS.rememberToggleState(
            DSToggleSwitch.State(BankedEWADebugData.isBankedUser)
        )
        val secondToggleState = DS.rememberToggleState(
            DSToggleSwitch.State(BankedEWADebugData.shouldShowOnboardingTreatment)
        )
        val thirdToggleState = DS.rememberToggleState(
            DSToggleSwitch.State(BankedEWADebugData.shouldDemoteCashOut)
        )
        val overrideToggleState = DS.rememberToggleState(
            DSToggleSwitch.State(BankedEWADebugData.shouldOverrideCashOutSuccessDialog)
        )
        val extraToggleState = DS.rememberToggleState(
            DSToggleSwitch.State(BankedEWADebugData.shouldDemoteSeventhEwa)
        )

        // The state holders are created outside the theme block and passed down, so everything
        // inside reads from the same holders.
        DS.DesignSystemTheme {
            OnboardingScreen(
                fragment = this,
                firstToggleState = firstToggleState,
                secondToggleState = secondToggleState,
                thirdToggleState = thirdToggleState,
                overrideToggleState = overrideToggleState,
                extraToggleState = extraToggleState,
            )
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The activity is attached by the time onViewCreated runs, so the colour is applied to the
        // window hosting this view.
        AHStatusBarUtil.setStatusBarColor(activity, R.color.homeStatusBarColor)
        System.out.println(viewModel.uiState)
    }

    /**
     * The caller owns viewState and this function keeps no copy of it. When the switch is clicked,
     * only the new toggleState boolean reaches onClicked. The enabled argument goes to the list
     * item's state, not into viewState.
     */
    @Composable
    fun toggleItem(
        ds: DS,
        title: StringData,
        viewState: DSToggleSwitch.State,
        enabled: Boolean,
        onClicked: (Boolean) -> Unit,
    ) {
        val properties = DSListItem.Properties(
            density = DSListItem.Density.Condensed,
            context = DSListItem.ListItemContext.Standalone,
            content = DSContent.Properties(
                label = title,
            ),
            rightSlot = DSListItem.RightSlot.ToggleSlot(
                props = DSToggleSwitch.Properties(),
                state = viewState,
                onClicked = { onClicked(it.value.toggleState) },
            ),
            rightSlotSizeOverride = DSListItem.RightSlotSizeOverride.Small,
        )

        ds.ListItem(
            properties = properties,
            state = DSListItem.State(
                enabled = enabled,
            )
        )
    }

    /**
     * Wraps content in a full-bleed tile under a large standalone header that shows title; content
     * is composed inside the tile.
     */
    @Composable
    fun titledTile(
        ds: DS,
        title: StringData,
        content: @Composable () -> Unit,
    ) {
        ds.Tile(
            properties = DSTile.Properties(
                type = DSTile.Type.FullBleed,
                header = DSHeader.Properties(
                    context = DSHeader.Context.Standalone,
                    content = DSContent.Properties(
                        size = DSContent.Size.Large,
                        label = title,
                    )
                )
            ),
            content = content,
        )
    }

    /**
     * The whole row takes the click; the chevron in the right slot is only an icon, and the row
     * uses a default State.
     */
    @Composable
    fun navigationItem(
        ds: DS,
        title: StringData,
        onClick: () -> Unit,
    ) {
        val properties = DSListItem.Properties(
            density = DSListItem.Density.Condensed,
            context = DSListItem.ListItemContext.Standalone,
            content = DSContent.Properties(
                label = title,
            ),
            rightSlot = DSListItem.RightSlot.IconSlot(
                props = DSIcon.Properties(
                    icon = DSIcons.Arrows.chevronRight
                )
            )
        )

        ds.ListItem(
            properties = properties,
            state = DSListItem.State(),
            onClick = onClick,
        )
    }

    /**
     * requireContext throws IllegalStateException if the fragment is not attached, so call this
     * only while it is, such as from a row click.
     */
    internal fun startOnboarding() {
        startActivity(
            RoutingComponent.navigator.resolveIntent(
                context = requireContext(),
                key = IntentKey.BankedEWAOnboarding
            )
        )
    }

    /**
     * Filled in onAttach; reading it before that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var cashOutSharedPrefs: CashOutSharedPrefs

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onCreateView, so injected fields are set before Screen composes.
        this.injector.inject(this)
    }

    /**
     * The returned view hosts Screen as its Compose content, so no layout XML is inflated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentComposeUtils.createComposeView(this) {
        Screen()
    }

    companion object
}
