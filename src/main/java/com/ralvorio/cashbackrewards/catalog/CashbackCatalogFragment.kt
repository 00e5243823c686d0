/*
 * Hosts the cashback catalog as a Compose screen, sends its UI callbacks to the view model, and
 * turns the view model's one-shot events into permission requests, settings screens and
 * navigation. The three result launchers are created as property initializers, so they are
 * registered before the fragment starts, as the Activity Result API requires. Each launcher's
 * callback ignores the result and asks the view model to fetch offers at the user location again,
 * so the view model decides what the new permission or settings state means. The first load starts
 * in onViewCreated, and the event observer is tied to the view lifecycle.
 */
package com.ralvorio.cashbackrewards.catalog

import androidx.core.view.WindowCompat
import androidx.compose.ui.graphics.Color
import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment

import com.ralvorio.cashbackrewards.details.CashbackOfferDetailsFragment
import com.ralvorio.cashbackrewards.findListener
import com.ralvorio.cashbackrewards.ui.catalog.CatalogScreen
import com.ralvorio.cashbackrewards.ui.catalog.state.CashbackCatalogViewState
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.NavigationBar
import com.ralvorio.ui.util.StatusBar
import com.ralvorio.ui.util.extensions.observeOnOwner
import androidx.core.os.BundleCompat

class CashbackCatalogFragment : Fragment() {

    internal val viewModel: CashbackCatalogViewModel by viewModels(CashbackCatalogViewModelCreator(this))

    /**
     * The callback gets a map of granted permissions, but it is not read here; the same refetch
     * runs whether the user grants or denies.
     */
    private val locationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
    ) {
        viewModel.fetchOffersAtUserLocation(true)
    }

    /**
     * Runs after the user comes back from this app's settings page, whatever result code that
     * screen returns.
     */
    private val permissionSettingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
        viewModel.fetchOffersAtUserLocation(true)
    }

    /**
     * Runs after the user comes back from the system location settings, so location turned on
     * there is picked up at once.
     */
    private val locationSettingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
        viewModel.fetchOffersAtUserLocation(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return FragmentComposeUtils.createComposeView(this) {
            // Lets content draw behind the system bars, which is why the status bar is transparent
            // and the content is padded by the navigation-bar insets below.
            WindowCompat.setDecorFitsSystemWindows(this.requireActivity().window, false)

            DS.DesignSystemTheme {
                themedSurface {
                    StatusBar(Color.Transparent, darkIcons = true)
                    NavigationBar(Color.White, true)
                    // Back handling for the screen
                    BackHandler { requireActivity().finish() }

                    // collectAsState recomposes this block each time viewState emits, so the
                    // screen always reflects the latest state.
                    val state: CashbackCatalogViewState = viewModel.viewState.collectAsState().value
                    // Pads the content by the window insets
                    val modifier = Modifier.windowInsetsPadding(WindowInsets.navigationBars)

                    // Arguments are positional and must match CatalogScreen's parameter order. The
                    // first callback is a no-op, and a new action handler is built for each action
                    // click.
                    CatalogScreen(
                        state,
                        {},
                        viewModel::onMapLocationMoved,
                        viewModel::onSearchLocationClicked,
                        { CashbackCatalogActionHandler(this).invoke(it.type) },
                        viewModel::onLocationModalCtaClicked,
                        viewModel::onOfferActionClicked,
                        viewModel::onShowOfferDetail,
                        viewModel::onShowEarnings,
                        { requireActivity().finish() },
                        { viewModel.fetchOffersAtUserLocation(true) },
                        viewModel::onTrackFilterClick,
                        modifier,
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs each time the fragment's view is created, not once per fragment instance.
        viewModel.loadInitial()
        viewModel.events.observeOnOwner(viewLifecycleOwner) { event ->
            when (event) {
                CashbackCatalogEvent.RequestLocationPermission -> {
                    // Fine and coarse location are asked for in one dialog; the list becomes the
                    // array the contract expects.
                    locationPermissionLauncher.launch(LOCATION_PERMISSIONS.toTypedArray())
                }

                CashbackCatalogEvent.OpenLocationSettings -> {
                    locationSettingsLauncher.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }

                CashbackCatalogEvent.OpenPermissionSettings -> {
                    val intent = Intent()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    // The package URI opens this app's details page. The two flags below keep that
                    // settings screen out of history and the recents list.
                    intent.data = Uri.parse("package:" + requireContext().packageName)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                    permissionSettingsLauncher.launch(intent)
                }

                is CashbackCatalogEvent.OpenOfferDetails -> {
                    // If no listener is found, the call is skipped and nothing opens.
                    findListener()?.showFragment(
                        CashbackOfferDetailsFragment.newInstance(
                            offer = event.offer,
                            autoClaim = event.autoClaim,
                        ),
                    )
                }

                CashbackCatalogEvent.OpenEarnings -> {
                    startActivity(
                        RoutingComponent.navigator.resolveIntent(
                            context = requireContext(),
                            key = IntentKey.CashbackOffer(
                                source = BundleCompat.getParcelable(
                                    requireArguments(),
                                    "arg_source_type",
                                    IntentKey.CashbackOffer.CashbackOfferSource::class.java,
                                ) as IntentKey.CashbackOffer.CashbackOfferSource?
                                    ?: IntentKey.CashbackOffer.CashbackOfferSource.PromoCard,
                                flow = IntentKey.CashbackOffer.CashbackOfferFlow.Earnings,
                            ),
                        ),
                    )
                }
            }
        }
    }

    private companion object {
        val LOCATION_PERMISSIONS = listOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
        )
    }
}
