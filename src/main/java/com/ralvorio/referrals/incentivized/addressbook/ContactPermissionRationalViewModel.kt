/*
 * Keeps a two-value screen state for a contact permission rationale flow and publishes it as
 * LiveData that also saves each value into the SavedStateHandle. The two public methods write to a
 * StateFlow. The uiState pipeline drops repeats, copies each value into an observed property that
 * writes the handle, and delivers it to observers. The companion object holds two composables that
 * do not touch the view model's state: a weighted row label and a direct deposit terms screen
 * whose link buttons only forward clicks to the caller's callbacks.
 */
package com.ralvorio.referrals.incentivized.addressbook

import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.stringData
import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.asLiveData
import com.ralvorio.bashwithach.landing.BashWithAchLandingScreenViewModel.IllustrationContainer
import com.ralvorio.design_system.components.containers.illustration_container.DSFixedAspectRatio
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.imageData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.data.authentication.usecases.login.LoginParams.Content
import com.ralvorio.ddupgrade.directdeposit.compose.Button
import com.ralvorio.home.view.levelup.cardproviders.upcomingrepayments.UpcomingRepaymentCardProvider.Label
import com.ralvorio.network.creditmonitoring.model.StatusResponse
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.network.nativeapi.model.AboutMaxesControllerData.Header
import com.ralvorio.network.nativeapi.model.BankAccountInput.TileFlow
import com.ralvorio.network.nativeapi.model.ImageUpload.PageHeader
import com.ralvorio.referrals.R
import com.ralvorio.network.nativeapi.model.VerificationIdResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlin.properties.Delegates

/**
 * The state is restored from and written back to the handle under the key "state", so the handle
 * passed in must be the one that belongs to this view model's owner.
 */
class ContactPermissionRationalViewModel(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Callers get instances through create, which passes in the SavedStateHandle that the
     * constructor reads and then writes on every emission.
     */
    interface Factory {
        fun create(savedStateHandle: SavedStateHandle): ContactPermissionRationalViewModel
    }

    /**
     * Starts at the saved state, or `Init` if none. The methods below only ever set `Init` or
     * `ShowSharesheetPrompt`.
     */
    private val _uiState = MutableStateFlow<ContactPermissionRationalState>(
        savedStateHandle.get<ContactPermissionRationalState>("state") ?: ContactPermissionRationalState.Init
    )

    // Mirrors the latest state into the SavedStateHandle under "state".
    private var state: ContactPermissionRationalState? by Delegates.observable(
        savedStateHandle.get<ContactPermissionRationalState>("state")
    ) { _, _, newValue -> savedStateHandle["state"] = newValue }

    /**
     * distinctUntilChanged drops a value equal to the previous one, so calling
     * onShowSharesheetPrompt twice in a row emits once. onEach stores each value into state, which
     * writes the handle. onStart first emits the last mirrored value, if any, ahead of whatever
     * the StateFlow holds. asLiveData collects only while the LiveData has active observers, in
     * the view model's scope.
     */
    val uiState: LiveData<ContactPermissionRationalState> = _uiState.distinctUntilChanged()
        .onEach { state = it }
        .onStart { state?.let { emit(it) } }
        .asLiveData(viewModelScope.coroutineContext)

    /**
     * Setting Init when the flow already holds Init changes nothing, because a StateFlow does not
     * emit a value equal to its current one.
     */
    fun onDismissSharesheetPrompt() {
        _uiState.update { ContactPermissionRationalState.Init }
    }

    /**
     * The lambda ignores the previous value, so this moves to ShowSharesheetPrompt from either
     * state.
     */
    fun onShowSharesheetPrompt() {
        _uiState.update { ContactPermissionRationalState.ShowSharesheetPrompt }
    }

    companion object {
        @JvmStatic
        @Composable
        fun RowScope.RowDescription(label: StringData, typography: DSLabel.Typography) {
            DS.Label(
                DSLabel.Properties(label, typography, DS.colors.foreground.primary),
                Modifier.weight(1f),
            )
        }

        @JvmStatic
        @Composable
        fun TermsAndConditionsMainContent(
            bankAccount: String,
            onClosePressed: () -> Unit,
            onCustomerAccountTermsPressed: () -> Unit,
            onElectronicFundsTransferPreauthorizationPressed: () -> Unit,
            onElectronicCommunicationsConsentPressed: () -> Unit,
            onPrivacyPolicyPressed: () -> Unit,
        ) {
            // The safe cast gives null when the composition's context is not an Activity, and the
            // status bar is then left unchanged.
            val activity = LocalContext.current as? Activity
            val backgroundColor = DS.colors.background.accent.purple.value()
            // SideEffect runs after every successful composition, so the status bar is repainted
            // in the header's purple each time this screen recomposes.
            SideEffect {
                activity?.window?.statusBarColor = backgroundColor.toArgb()
            }
            // Tests can locate this screen by this tag.
            Column(modifier = Modifier.testTag("DD_TERMS_AND_CONDITIONS_SCREEN_TAG")) {
                // Only the page header and the illustration sit on the purple background. The tile
                // flow below keeps the default background.
                Column(modifier = Modifier.background(backgroundColor)) {
                    DS.PageHeader(
                        DSPageHeader.Properties(true),
                        leading = {
                            DS.IconButton(
                                DSIconButton.Properties(
                                    hierarchy = DSButton.Hierarchy.Tertiary,
                                    icon = DSIcon.Properties(
                                        context = Context.Standalone,
                                        icon = DSIcons.General.XClose,
                                    ),
                                ),
                                DSIconButton.State(),
                                onClick = onClosePressed,
                            )
                        },
                    )
                    // A Box stacks its children in order. The strip drawn first is xl spacing
                    // tall, aligned to the bottom and painted in the primary background. The
                    // illustration drawn over it therefore ends on a band of page colour instead
                    // of purple.
                    Box {
                        Box(
                            Modifier
                                .fillMaxWidth()
                                .height(DS.spacing.y.xl)
                                .align(Alignment.BottomCenter)
                                .background(DS.colors.background.primary.value())
                        )
                        // The illustration is contained, fills the width, is anchored centre-left,
                        // and is sized from a 16:9 ratio at half height.
                        DS.IllustrationContainer(
                            DSIllustrationContainer.Properties(
                                imageData(R.drawable.extra_checkbox_plus),
                                DSIllustrationContainer.Type.Contained,
                                DSIllustrationContainer.ContainerType.FillWidth,
                                DSIllustrationContainer.Position.CenterLeft,
                                DSFixedAspectRatio.Properties(
                                    DSFixedAspectRatio.AspectRatio.SixteenNine,
                                    height = DSFixedAspectRatio.Height.Half,
                                ),
                            )
                        )
                    }
                }
                // The tile flow supplies the large title header. The Column below becomes its
                // content.
                DS.TileFlow(
                    DSTileFlow.Properties(
                        DSTileFlow.ContentScrollMode.Normal(false),
                        header = DSHeader.Properties(
                            DSHeader.Context.Standalone,
                            DSContent.Properties(
                                DSContent.Size.Large,
                                label = stringData(R.string.dd_terms_title),
                            ),
                        ),
                    )
                ) {
                    Column {
                        DS.Content(
                            DSContent.Properties(
                                label = null,
                                description = stringData(
                                    stringResource(R.string.dd_terms_description, bankAccount)
                                ),
                            )
                        )
                        DS.Header(
                            DSHeader.Properties(
                                content = DSContent.Properties(
                                    DSContent.Size.Small,
                                    label = stringData(R.string.dd_terms_header),
                                ),
                            )
                        )
                        // Each Button takes a string resource id and a click callback. The four
                        // links appear in this order, from customer account terms to privacy
                        // policy.
                        Button(R.string.dd_terms_customer_account_terms, onCustomerAccountTermsPressed)
                        Button(R.string.dd_terms_electronic_funds, onElectronicFundsTransferPreauthorizationPressed)
                        Button(
                            R.string.dd_terms_electronic_communications_consent,
                            onElectronicCommunicationsConsentPressed,
                        )
                        Button(R.string.dd_terms_privacy_policy, onPrivacyPolicyPressed)
                    }
                }
            }
        }
    }
}
