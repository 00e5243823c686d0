/*
 * Hands the configured department list to SkillBasedRoutingRepository callers, and its companion
 * adds a Compose email tile and a GoPass check. fetchZendeskDepartments only forwards the data
 * model's configurable map. The email tile derives one click flag from the view state and uses it
 * to gate both its right slot and its click handler, so the two stay consistent, while every
 * button in it calls the single verification callback.
 */
package com.ralvorio.support.zendesk.skillrouting

import com.ralvorio.design_system.components.containers.list_item.ListItem
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.ralvorio.cashout.confirmation.CashOutConfirmationViewModel
import com.ralvorio.data.authentication.di.ProvidingModule_ProvideAaaSharedPrefsFactory
import com.ralvorio.data.home.model.SubscriptionInfoModel
import com.ralvorio.design_system.components.containers.list_item.DSListItem
import com.ralvorio.design_system.components.content.avatar.DSAvatar
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.network.balanceshield.model.BalanceShieldRequest
import com.ralvorio.network.cashout.model.CashoutData
import com.ralvorio.platform.services.logger.LoggerName
import com.ralvorio.settings.profile.v2.ProfileContactInfoViewState

class SkillBasedRoutingDataRepository(
    private val dataModel: SkillBaseRoutingDataModel
) : SkillBasedRoutingRepository {

    /**
     * Reading a delegated property runs its getter on each call, so callers get whatever the data
     * model holds at that moment rather than a copy cached here.
     */
    override fun fetchZendeskDepartments(): Map<Int, String> = dataModel.skillBaseDepartmentsMapping

    companion object {

        /**
         * Renders the email row from the view state, and the verification callback is the only
         * action it can trigger.
         */
        @JvmStatic
        @Composable
        fun ComposeEmailItem(
            data: ProfileContactInfoViewState,
            onEmailVerificationClicked: () -> Unit
        ) {
            // The checks run in order: showAddEmail wins even when the email is also unverified,
            // an unverified email gets the verify button and a verified one gets a chevron; both
            // buttons call the same callback.
            val rightSlotItem =
                if (data.showAddEmail) LoggerName.rightSlotButton(ProvidingModule_ProvideAaaSharedPrefsFactory.add) { onEmailVerificationClicked() }
                else if (!data.isEmailVerified) LoggerName.rightSlotButton(ProvidingModule_ProvideAaaSharedPrefsFactory.verify_label) { onEmailVerificationClicked() }
                else DSListItem.RightSlot.IconSlot(
                    properties = DSIcon.Properties(
                        icon = DSIcons.Arrows.ChevronRight
                    )
                )
            val listItemState = CashOutConfirmationViewModel.rememberListItemState(DS)
            // A primary email without an edit button shows neither a right slot nor a click action
            val isClickable = !data.showEmailPrimary || data.showPrimaryEditButton
            // For example, with showEmailPrimary false the tile is clickable whatever
            // showPrimaryEditButton says, so it shows the chosen right slot and passes the
            // callback as onClick.
            DS.ListItem(properties = DSListItem.Properties(
                    leftSlot = DSAvatar.Properties(
                        Context.Contained,
                        DSAvatar.Type.IconProperties(
                            DSIcon.Properties(
                                icon = DSIcons.Communication.Mail01
                            )
                        ),
                        DSAvatar.Size.Medium
                    ),
                    rightSlot = if (isClickable) rightSlotItem else DSListItem.RightSlot.None,
                    contentProperties = DSContent.Properties(
                        label = if (data.showEmailPrimary) {
                            // A primary email joins the two resolved strings with one space,
                            // otherwise the label is the email resource alone; an empty email
                            // makes the description null.
                            stringData(
                                stringResource(ProvidingModule_ProvideAaaSharedPrefsFactory.email) + " " +
                                    stringResource(ProvidingModule_ProvideAaaSharedPrefsFactory.my_login)
                            )
                        } else stringData(ProvidingModule_ProvideAaaSharedPrefsFactory.email),
                        description = data.email.takeIf { it.isNotEmpty() }
                            ?.let { stringData(it) }
                    )
                ),
                state = listItemState.value,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("TAG EMAIL ADDRESS TILE"),
                onClick = onEmailVerificationClicked.takeIf { isClickable }
            )
        }

        /**
         * True only when isGoPassActive accepts the model and subscriptionPlanId is exactly 1; the
         * && skips the plan check once the first test fails.
         */
        @JvmStatic
        fun SubscriptionInfoModel.isInFreeGoPass(): Boolean {
            return CashoutData.isGoPassActive(this) && subscriptionPlanId == 1
        }
    }
}
