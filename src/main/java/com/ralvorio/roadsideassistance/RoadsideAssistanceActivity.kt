package com.ralvorio.roadsideassistance

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.core.content.IntentCompat
import androidx.lifecycle.lifecycleScope
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.lib.roadsideassistance.model.RoadsideAssistanceFunnelType
import com.ralvorio.lib.roadsideassistance.model.RoadsideAssistanceViewState
import com.ralvorio.roadsideassistance.di.getInjector
import com.ralvorio.roadsideassistance.models.OnCloseAndNotify
import com.ralvorio.roadsideassistance.models.RoadsideAssistanceEvent
import com.ralvorio.roadsideassistance.ui.WebViewActivity
import com.ralvorio.roadsideassistance.ui.compose.ApplySelectedPlan
import com.ralvorio.roadsideassistance.ui.compose.ContinueToPlanDetails
import com.ralvorio.roadsideassistance.ui.compose.NavigateBack
import com.ralvorio.roadsideassistance.ui.compose.RoadsideAssistanceLandingPage
import com.ralvorio.roadsideassistance.ui.compose.RoadsideAssistancePlanDetailsContent
import com.ralvorio.roadsideassistance.ui.compose.RoadsideAssistanceSuccessPage
import com.ralvorio.roadsideassistance.ui.compose.UpdateEmail
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentKey.RoadsideAssistance.RoadsideAssistanceSource
import com.ralvorio.routing.IntentResolver
import com.ralvorio.ui.models.viewmodel.viewModels
import kotlinx.coroutines.launch

/**
 * The roadside assistance flow that IntentKey.RoadsideAssistance opens: the view model's page
 * (landing, plan details with the email sheet, success) and its events (a web page, the Way
 * enrollment page, whose completion shows the success page, and exit).
 */
class RoadsideAssistanceActivity : ComponentActivity() {

    private val key: IntentKey.RoadsideAssistance
        get() = IntentCompat.getParcelableExtra(intent, EXTRA_KEY, IntentKey.RoadsideAssistance::class.java)
            ?: error("Missing $EXTRA_KEY")

    /** Built by the component's factory for the key's source and event, with no plan chosen yet. */
    internal val viewModel: RoadsideAssistanceViewModel by viewModels {
        getInjector().roadsideAssistanceViewModelFactory.create(key.source.toFunnelType(), key.event, null)
    }

    /** The Way enrollment page hands back its completion message, which shows the success page. */
    private val wayPageLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            @Suppress("DEPRECATION")
            (result.data?.getSerializableExtra("POST_MESSAGE") as? OnCloseAndNotify)?.let(viewModel::handleSuccess)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = when (viewModel.viewState.value) {
                RoadsideAssistanceViewState.LandingPage -> viewModel.onBackPressed()
                is RoadsideAssistanceViewState.PlanDetailsPage ->
                    if (viewModel.detailPageViewState.value.showEmailSheet) viewModel.onBackPressed()
                    else viewModel.onBackPressedFromPlanDetails()
                is RoadsideAssistanceViewState.SuccessPage -> finish()
            }
        })
        lifecycleScope.launch {
            viewModel.eventState.collect { event ->
                when (event) {
                    is RoadsideAssistanceEvent.WebPage -> startActivity(webPageIntent(event.webUrl))
                    is RoadsideAssistanceEvent.LaunchWayPage -> wayPageLauncher.launch(webPageIntent(event.webUrl))
                    RoadsideAssistanceEvent.Exit -> finish()
                }
            }
        }
        setContent {
            DS.DesignSystemTheme {
                themedSurface(modifier = Modifier.fillMaxSize()) {
                    val viewState by viewModel.viewState.collectAsState()
                    when (val page = viewState) {
                        RoadsideAssistanceViewState.LandingPage -> {
                            val landing by viewModel.landingPageViewState.collectAsState()
                            RoadsideAssistanceLandingPage(
                                state = landing,
                                onSelectPlan = { ApplySelectedPlan(viewModel, it) },
                                onContinue = { ContinueToPlanDetails(viewModel) },
                                onClose = NavigateBack(viewModel),
                            )
                        }
                        is RoadsideAssistanceViewState.PlanDetailsPage -> {
                            val detail by viewModel.detailPageViewState.collectAsState()
                            // The field shows what is typed at once; the debounced emailState is for readers that wait.
                            val email by viewModel._emailState.collectAsState()
                            RoadsideAssistancePlanDetailsContent(
                                details = page.planDetails,
                                emailState = email,
                                showEmailSheet = detail.showEmailSheet,
                                isSubmitting = detail.isEmailConfirmLoading,
                                onClose = viewModel::onBackPressedFromPlanDetails,
                                onPrivacyPolicy = viewModel::onPrivacyPolicyPressed,
                                onTermsOfService = viewModel::onTermsOfServicePressed,
                                onContinue = viewModel::onShowEmailSheet,
                                onEmailChange = { UpdateEmail(viewModel, it) },
                                onCancel = NavigateBack(viewModel),
                                onConfirm = viewModel::onSubmitToWay,
                            )
                        }
                        is RoadsideAssistanceViewState.SuccessPage ->
                            RoadsideAssistanceSuccessPage(page.state, viewModel::onSuccessDone, viewModel::onDownloadWayApp)
                    }
                }
            }
        }
    }

    private fun webPageIntent(url: String) = Intent(this, WebViewActivity::class.java).putExtra("url", url)

    companion object : IntentResolver<IntentKey.RoadsideAssistance> {
        private const val EXTRA_KEY = "roadside_assistance_key"

        override fun getStartIntent(context: Context, key: IntentKey.RoadsideAssistance): Intent =
            Intent(context, RoadsideAssistanceActivity::class.java).putExtra(EXTRA_KEY, key)

        /** The funnel the tracker names for each place the flow is opened from. */
        private fun RoadsideAssistanceSource.toFunnelType() = when (this) {
            RoadsideAssistanceSource.DiscoveryHomeScreenTile -> RoadsideAssistanceFunnelType.PRODUCT_DISCOVERY_HS_TILE
            RoadsideAssistanceSource.DiscoveryPageV2 -> RoadsideAssistanceFunnelType.PRODUCT_DISCOVERY_SEE_MORE_LIST_V2
            RoadsideAssistanceSource.PromoCard -> RoadsideAssistanceFunnelType.PROMO_CARD
        }
    }
}
