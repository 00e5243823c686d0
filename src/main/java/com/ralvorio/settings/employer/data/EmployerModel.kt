/*
 * Holds an employer's name, numeric id, logo and timesheet overlay image lists, and a nullable
 * flag about a proprietary timesheet provider. Its companion object carries two helpers that do
 * not touch that data. One is a composable that lays out a page header with a close button, a 16:9
 * illustration and a tile flow whose body text contains a tappable link, and it reports user
 * actions only through its two callbacks. The other is an extension on ComponentManager that
 * returns a registered SettingsComponent, or builds one from four dependency components and
 * registers it so later calls reuse it.
 */
package com.ralvorio.settings.employer.data

import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.resources.stringData
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import com.ralvorio.bashwithach.landing.BashWithAchLandingScreenViewModel.IllustrationContainer
import com.ralvorio.core.di.getCoreComponent
import com.ralvorio.data.authentication.usecases.login.LoginParams.Content
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.containers.illustration_container.DSFixedAspectRatio
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.clickable
import com.ralvorio.design_system.resources.imageData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.di.ComponentManager
import com.ralvorio.home.di.HomeModule_ProvideReplacementCardCardProviderFactory
import com.ralvorio.kyc.compose.states.calendar_cash
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.network.nativeapi.model.BankAccountInput.TileFlow
import com.ralvorio.network.nativeapi.model.ClientStateRequest.getLightningSpeedDataComponent
import com.ralvorio.network.nativeapi.model.CoreHomeButton.getEarningsDataComponent
import com.ralvorio.network.nativeapi.model.ImageUpload.PageHeader
import com.ralvorio.network.savings.model.ChangeBankWithdrawalResponse.getSettingsDataComponent
import com.ralvorio.settings.di.DaggerSettingsComponent
import com.ralvorio.settings.di.SettingsComponent

/**
 * Generated equals, hashCode and copy cover all five properties, including both image lists;
 * hasProprietaryTimesheetProvider can be null, which is a third state distinct from false.
 */
data class EmployerModel(
    val employerName: String,
    val employerId: Int,
    val employerLogo: List<ImageModel>,
    val timesheetOverlay: List<ImageModel>,
    val hasProprietaryTimesheetProvider: Boolean?
) {
    companion object {

        /**
         * Keeps no remembered state and reports user actions only through the two lambdas, so the
         * caller decides what dismissing or starting setup actually does.
         */
        @JvmStatic
        @Composable
        fun PaycheckRouterIntroContent(
            onSetupPaycheckRouterPressed: () -> Unit,
            onDismiss: () -> Unit
        ) {
            // Stacks the header, illustration and tile flow from top to bottom, each aligned to
            // the start edge.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Only the trailing slot of the header is filled: a tertiary icon button showing
                // the close icon, whose click is forwarded to onDismiss.
                DS.PageHeader(
                    trailing = {
                        DS.IconButton(
                            properties = DSIconButton.Properties(
                                hierarchy = DSButton.Hierarchy.Tertiary,
                                iconProperties = DSIcon.Properties(
                                    context = com.ralvorio.design_system.global_state.Context.Standalone,
                                    assetId = DSIcons.General.XClose
                                )
                            ),
                            state = DSIconButton.State(),
                            onClick = { onDismiss() }
                        )
                    }
                )

                // The illustration is shown oversized and cropped, anchored center-left inside a
                // fixed 16:9 frame.
                DS.IllustrationContainer(
                    properties = DSIllustrationContainer.Properties(
                        illustration = calendar_cash.imageData(),
                        type = DSIllustrationContainer.Type.OverSizedCropped(),
                        position = DSIllustrationContainer.Position.CenterLeft,
                        aspectRatio = DSFixedAspectRatio.Properties(
                            aspectRatio = DSFixedAspectRatio.AspectRatio.SixteenNine
                        )
                    )
                )

                // The header label is a large, left-aligned string resolved with stringResource
                // during composition, so it follows the current configuration's locale.
                DS.TileFlow(
                    properties = DSTileFlow.Properties(
                        contentScrollMode = DSTileFlow.ContentScrollMode.Normal(false),
                        header = DSHeader.Properties(
                            context = DSHeader.Context.Standalone,
                            labelContent = DSContent.Properties(
                                size = DSContent.Size.Large,
                                alignment = DSLabel.Alignment.Left,
                                label = stringResource(HomeModule_ProvideReplacementCardCardProviderFactory.paycheck_router_intro_header).stringData()
                            )
                        )
                    ),
                    content = {

                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Body and link text come from separate resources, and the link string
                            // is handed to clickable as the substring of the body to make
                            // tappable, so the two strings need to stay consistent in every
                            // translation.
                            val body = stringResource(id = HomeModule_ProvideReplacementCardCardProviderFactory.paycheck_router_intro_body)
                            val linkText = stringResource(id = HomeModule_ProvideReplacementCardCardProviderFactory.paycheck_router_intro_link)
                            val labelStringData = body
                                .clickable(substring = linkText) {
                                    // Tapping the marked substring is the only path in this
                                    // composable that calls onSetupPaycheckRouterPressed.
                                    onSetupPaycheckRouterPressed()
                                }
                                .stringData()

                            // The clickable text is passed as the description rather than the
                            // label, in the same large, left-aligned style as the header.
                            DS.Content(
                                properties = DSContent.Properties(
                                    size = DSContent.Size.Large,
                                    alignment = DSLabel.Alignment.Left,
                                    description = labelStringData
                                )
                            )

                        }
                    }
                )
            }
        }

        // Returns the registered settings component, building and registering it on first use.
        @JvmStatic
        internal fun ComponentManager.getSettingsComponent(context: Context): SettingsComponent =
            getComponent(SettingsComponent::class.java) ?: run {
                // Runs only when getComponent returned null; each dependency component comes from
                // its own getter, and the core, settings data and lightning speed getters all take
                // the context.
                val component = DaggerSettingsComponent.builder()
                    .coreComponent(getCoreComponent(context))
                    .earningsDataComponent(getEarningsDataComponent())
                    .settingsDataComponent(getSettingsDataComponent(context))
                    .lightningSpeedDataComponent(getLightningSpeedDataComponent(context))
                    .build()
                // Registering before returning lets later calls take the getComponent branch
                // instead of building a second component graph.
                addComponent(component)
                // As the last expression of run, the freshly built component becomes the
                // function's return value.
                component
            }

    }


}
