/*
 * Pairs a holder of a DeviceTokenSourceManager, which implements SimpleDeviceTokenSource, with two
 * composables in its companion object. AutoPayConfirmationScreen stacks a header, a body and a
 * footer in a Column, with a weighted spacer between the body and the footer. TimeSheetUploadItem
 * builds nested design-system property objects (content, icon inside avatar, button inside button
 * group) and feeds them into one list item. Neither composable reads the manager.
 */
package com.landemex.tools.devicetoken.simple

import com.ralvorio.design_system.components.containers.list_item.ListItem
import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.landemex.platform.devicetoken.DeviceTokenSourceManager
import com.ralvorio.creditmonitoring.onboarding.loading.OnboardingLoadingViewModel
import com.ralvorio.ddupgrade.directdeposit.directdepositform.enteramount.FormEnterAmountFragment_MembersInjector
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.list_item.DSListItem
import com.ralvorio.design_system.components.content.avatar.DSAvatar
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.theme.DS
import com.ralvorio.fileupload.banktransaction.intro.BankTransactionUploadIntroState
import com.ralvorio.network.card.model.PaymentSummary
import com.ralvorio.network.creditmonitoring.model.StatusResponse
import com.ralvorio.network.earninaccount.model.RalvorioAccountCashoutRepaymentDetails
import com.ralvorio.network.nativeapi.model.VerificationIdResult
import com.ralvorio.network.nativeapi.model.VerificationRequestParams
import com.ralvorio.upload.ImageUploadRepositoryImpl

class CachedSimpleDeviceTokenSource(@JvmField val manager: DeviceTokenSourceManager) : SimpleDeviceTokenSource {

    companion object {
        @JvmStatic
        @Composable
        fun AutoPayConfirmationScreen(
            isAutoPayEnabled: Boolean,
            onBackPressed: () -> Unit,
            onHelpPressed: () -> Unit,
            onCtaPressed: () -> Unit
        ) {
            // Children are laid out top to bottom in call order. Spacer can use Modifier.weight
            // only because it is a direct child of this Column's scope.
            Column {
                // The back and help callbacks go only to the header, isAutoPayEnabled only to the
                // content, and onCtaPressed only to the footer.
                OnboardingLoadingViewModel.AutoPayConfirmationScreenHeader(onBackPressed, onHelpPressed)
                ImageUploadRepositoryImpl.AutoPayConfirmationScreenContent(isAutoPayEnabled)
                // Fills the remaining space so the footer sits at the bottom
                Spacer(Modifier.weight(1f))
                VerificationRequestParams.AutPayConfirmationScreenFooter(onCtaPressed)
            }
        }

        @JvmStatic
        @Composable
        fun DS.TimeSheetUploadItem(onClicked: () -> Unit) {
            // Delegating with by reads each state's value on access, so Compose recomposes this
            // item when either state changes.
            val listItemState by BankTransactionUploadIntroState.rememberListItemState(DS)
            val buttonState by RalvorioAccountCashoutRepaymentDetails.rememberButtonState(DS)

            // This label is resolved to text by stringResource during composition, whereas the
            // button label below wraps the resource reference without resolving it.
            val contentProperties = DSContent.Properties(
                label = stringData(
                    stringResource(FormEnterAmountFragment_MembersInjector.linked_account_timesheet)
                )
            )
            // The upload icon is not drawn directly. It is wrapped in the avatar below, which
            // becomes the list item's left slot.
            val iconProperties = DSIcon.Properties(
                size = DSIcon.Size.Medium,
                context = Context.Standalone,
                icon = DSIcons.General.upload
            )
            val avatarProperties = DSAvatar.Properties(
                Context.Standalone,
                DSAvatar.Type.IconProperties(iconProperties),
                DSAvatar.Size.Medium
            )
            val buttonProperties = DSButton.Properties(
                label = stringData(FormEnterAmountFragment_MembersInjector.add),
                hierarchy = DSButton.Hierarchy.Primary
            )
            // The group holds exactly one button, tagged ITEM_TIME_SHEET_ADD, which invokes
            // onClicked.
            val buttonGroupProperties = DSButtonGroup.Properties(
                listOf(
                    DSButtonGroup.Button(
                        buttonProperties,
                        buttonState,
                        DSButton.TestTags("ITEM_TIME_SHEET_ADD"),
                        onClicked
                    )
                ),
                false,
                false
            )
            // The layout is condensed, with the avatar on the left and the one-button group on the
            // right, its width overridden to XS.
            val listItemProperties = DSListItem.Properties(
                density = DSListItem.Density.Condensed,
                leftSlot = avatarProperties,
                rightSlot = DSListItem.RightSlot.ButtonGroupSlot(buttonGroupProperties),
                rightSlotSizeOverride = DSListItem.RightSlotSizeOverride.XS,
                content = contentProperties
            )
            // These tags give tests stable handles on the left slot, right slot, label and
            // description nodes.
            val testTags = DSListItem.TestTags(
                DSAvatar.TestTags(DSIcon.TestTags("ITEM_TIME_SHEET_LEFT_SLOT")),
                DSListItem.RightSlotTestTags(DSIcon.TestTags("ITEM_TIME_SHEET_RIGHT_SLOT")),
                DSContent.TestTags("ITEM_TIME_SHEET_LABEL", "ITEM_TIME_SHEET_DESCRIPTION")
            )

            // onClicked is also wired to the row, so tapping either the row or its Add button
            // calls the same callback.
            DS.ListItem(listItemProperties,
                listItemState,
                testTags = testTags,
                onClick = onClicked
            )
        }
    }
}
