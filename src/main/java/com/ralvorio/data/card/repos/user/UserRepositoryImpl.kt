package com.ralvorio.data.card.repos.user

import com.ralvorio.design_system.components.containers.list_item.ListItem
import com.ralvorio.design_system.resources.stringData
import android.os.Bundle

import androidx.compose.runtime.Composable

import com.ralvorio.card.screens.activation.views.ActivationFlowInterface
import com.ralvorio.core.Try
import com.ralvorio.core.design.widgets.RalvorioBottomSheet
import com.ralvorio.data.card.models.ContactType
import com.ralvorio.data.card.models.PostalAddress
import com.ralvorio.ddupgrade.directdeposit.directdepositform.enteramount.FormEnterAmountFragment_MembersInjector
import com.ralvorio.design_system.components.containers.list_item.DSListItem
import com.ralvorio.design_system.components.content.avatar.DSAvatar
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.theme.DS
import com.ralvorio.di.DefaultComponentManager
import com.ralvorio.fileupload.banktransaction.intro.BankTransactionUploadIntroState
import com.ralvorio.network.card.api.CardApi
import com.ralvorio.network.card.model.PaymentSummary
import com.ralvorio.network.creditmonitoring.model.StatusResponse
import com.ralvorio.network.nativeapi.model.ConfigurationResponse
import com.ralvorio.network.nativeapi.model.VerificationIdResult
import com.ralvorio.network.referrals.model.ReferralCodeValidationResponse
import com.ralvorio.network.userexternal.api.UserExternalApi
import com.ralvorio.network.userexternal.model.RalvorioUsersWebDataModelsDTOv2ContactType
import com.ralvorio.network.userexternal.model.RalvorioUsersWebDataModelsDTOv2PostalAddress
import com.ralvorio.network.util.extensions.toTry
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.tools.analytics.trackInteraction

internal class UserRepositoryImpl(
    @JvmField val userExternalApi: UserExternalApi,
    @JvmField val cardApi: CardApi
) : UserRepository {

    /**
     * The server's DTO is converted into the card module's PostalAddress, so callers never see the
     * network model.
     */
    override suspend fun getAddress(): Try<PostalAddress> =
        userExternalApi.getUserAddress().toTry()
            .map { ReferralCodeValidationResponse.mapPostalAddress(it) }

    override suspend fun updateAddress(mailingAddress: PostalAddress): Try<PostalAddress> {
        // Street maps to streetLine1 and street2 to streetLine2. A contact type outside Mobile,
        // Home, Work and Other is sent with a null type.
        val newMailingAddressDTO = mailingAddress.run {
            RalvorioUsersWebDataModelsDTOv2PostalAddress(
                streetLine1 = street,
                city = city,
                state = state,
                postalCode = zip,
                country = country,
                streetLine2 = street2,
                type = when (type) {
                    ContactType.Mobile -> RalvorioUsersWebDataModelsDTOv2ContactType.Mobile
                    ContactType.Home -> RalvorioUsersWebDataModelsDTOv2ContactType.Home
                    ContactType.Work -> RalvorioUsersWebDataModelsDTOv2ContactType.Work
                    ContactType.Other -> RalvorioUsersWebDataModelsDTOv2ContactType.Other
                    else -> null
                }
            )
        }

        // The result is built from the server's response, not from mailingAddress, so callers get
        // the address as the server stored it.
        return userExternalApi.updateUserAddress(newMailingAddressDTO).toTry()
            .map { ReferralCodeValidationResponse.mapPostalAddress(it) }
    }

    companion object {

        @JvmStatic
        @Composable
        fun DS.EmployerItem(employerName: String, onClicked: () -> Unit) {
            // The remembered state is passed to the list item as its current value on each
            // recomposition.
            val listItemState = BankTransactionUploadIntroState.rememberListItemState(DS)

            // A blank employer name shows no description line.
            val content = DSContent.Properties(
                label = stringData(FormEnterAmountFragment_MembersInjector.employer_prompt),
                description = employerName.takeIf { !it.isBlank() }?.let { stringData(it) }
            )
            val avatar = DSAvatar.Properties(
                Context.Standalone,
                DSAvatar.Type.IconProperties(
                    DSIcon.Properties(
                        DSIcon.Size.Medium,
                        Context.Standalone,
                        icon = DSIcons.General.Briefcase
                    )
                ),
                DSAvatar.Size.Medium
            )
            // The condensed density and the XS right slot keep the chevron small next to the
            // medium avatar.
            val properties = DSListItem.Properties(
                density = DSListItem.Density.Condensed,
                leftSlot = avatar,
                rightSlot = DSListItem.RightSlot.IconSlot(
                    DSIcon.Properties(icon = DSIcons.Arrows.ChevronRight)
                ),
                rightSlotSizeOverride = DSListItem.RightSlotSizeOverride.XS,
                content = content
            )
            // These tag strings let UI tests find the avatar, the chevron, the label and the
            // description of this item.
            val testTags = DSListItem.TestTags(
                DSAvatar.TestTags(DSIcon.TestTags("ITEM_EMPLOYER_LEFT_SLOT")),
                DSListItem.RightSlotTestTags(DSIcon.TestTags("ITEM_EMPLOYER_RIGHT_SLOT")),
                DSContent.TestTags("ITEM_EMPLOYER_LABEL", "ITEM_EMPLOYER_DESCRIPTION")
            )

            DS.ListItem(properties = properties,
                state = listItemState.value,
                testTags = testTags,
                onClick = onClicked
            )
        }

        @JvmStatic
        fun onRalvorioSheetPrimaryButtonClicked(
            activationFlow: ActivationFlowInterface,
            requestCode: Int,
            bundle: Bundle?
        ) {
            // Codes not listed here go to the default handler of RalvorioBottomSheet.Listener, with
            // the same activation flow, code and bundle.
            when (requestCode) {
                // Codes 1111 and 1114 both reopen the activation code input sheet with the same
                // bundle. Only the tracked event differs.
                1111 -> {
                    // The interaction is tracked before the sheet is shown, so the event is
                    // recorded even if showing the sheet fails.
                    ConfigurationResponse.getTracker(activationFlow).tracker.trackInteraction(
                        "UpgradeFlow CardActivate Activate Your Card Error Try Again"
                    )
                    DefaultComponentManager.showActivationCodeInputBottomSheet(activationFlow, bundle)
                }
                // This code leaves the sheet flow and starts the full FAQ support screen from the
                // activation flow's activity.
                1112 -> {
                    ConfigurationResponse.getTracker(activationFlow).tracker.trackInteraction(
                        "UpgradeFlow CardActivate Activate Your Card Rejected Contact Support"
                    )
                    val intent = RoutingComponent.navigator.createIntent(
                        activationFlow.activity,
                        IntentKey.Support.FullFaq()
                    )
                    activationFlow.activity.startActivity(intent)
                }
                1114 -> {
                    ConfigurationResponse.getTracker(activationFlow).tracker.trackInteraction(
                        "Ralvorio Card Activate Your Card Headsup Screen Button",
                        properties = mapOf("buttonContext" to "Continue")
                    )
                    DefaultComponentManager.showActivationCodeInputBottomSheet(activationFlow, bundle)
                }
                else -> RalvorioBottomSheet.Listener.DefaultImpls.onRalvorioSheetPrimaryButtonClicked(
                    activationFlow,
                    requestCode,
                    bundle
                )
            }
        }
    }
}
