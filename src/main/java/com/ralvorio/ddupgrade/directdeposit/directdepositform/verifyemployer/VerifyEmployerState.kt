/*
 * Holds one flag for the verify-employer screen and, in its companion, a composable that renders a
 * full-bleed tile of work details. The tile's test tags are built by nesting content tags inside
 * header tags inside tile tags. Inside the tile, the employer row and a divider are always drawn;
 * the address, work email and time sheet rows appear only when their SettingsEmployerState flags
 * are set. Each row reports taps through its own callback.
 */
package com.ralvorio.ddupgrade.directdeposit.directdepositform.verifyemployer

import com.ralvorio.design_system.components.containers.tile.Tile
import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.landemex.tools.devicetoken.simple.TimeSheetUploadItem
import com.ralvorio.data.balanceshield.usecase.WorkEmailItem
import com.ralvorio.data.card.repos.user.EmployerItem
import com.ralvorio.ddupgrade.directdeposit.directdepositform.enteramount.FormEnterAmountFragment_MembersInjector
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.theme.DS
import com.ralvorio.home.data.base.models.Tile
import com.ralvorio.home.data.levelup.alerttoast.bashreenroll.WorkAddressItem
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.network.nativeapi.model.Divider
import com.ralvorio.settings.employer.SettingsEmployerState

data class VerifyEmployerState(
    val mainButtonEnabled: Boolean
) {
    companion object {
        /**
         * JvmStatic lets Java callers reach this composable as a static method on
         * VerifyEmployerState.
         */
        @JvmStatic
        @Composable
        fun WorkInfoSection(
            state: SettingsEmployerState,
            onEmployerClicked: () -> Unit,
            onWorkEmailClicked: () -> Unit,
            onWorkAddressClicked: () -> Unit,
            onTimeSheetClicked: () -> Unit
        ) {
            // The root tag "ITEM_SECTION_HEADER" lands on the header's content, and each let wraps
            // the previous tags one level up, so the tile's TestTags reach the header label.
            val tags = DSContent.TestTags(
                root = "ITEM_SECTION_HEADER"
            ).let {
                DSHeader.TestTags(
                    content = it
                )
            }.let {
                DSTile.TestTags(
                    header = it
                )
            }

            // The header is standalone with large text, and its label comes from the
            // settings_work_info string.
            DS.Tile(
                properties = DSTile.Properties(
                    type = DSTile.Type.FullBleed,
                    header = DSHeader.Properties(
                        context = DSHeader.Context.Standalone,
                        content = DSContent.Properties(
                            label = stringData(FormEnterAmountFragment_MembersInjector.settings_work_info),
                            size = DSContent.Size.Large
                        )
                    )
                ),
                testTags = tags
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The employer row comes first and shows state.employerName.
                    DS.EmployerItem(
                        onItemClicked = onEmployerClicked,
                        employerName = state.employerName
                    )
                    // The divider is tagged "DIVIDER" for tests and is drawn even when none of the
                    // optional rows below are shown.
                    DS.Divider(
                        modifier = Modifier.testTag(
                            tag = "DIVIDER"
                        )
                    )
                    // The work address row receives the whole state, not just one field.
                    if (state.employerAddressVisibility) {
                        DS.WorkAddressItem(
                            onItemClicked = onWorkAddressClicked,
                            state = state
                        )
                    }
                    // The work email row is shown only when its own view state is visible, and
                    // that same view state is passed into the row.
                    if (state.workEmailViewState.isVisible) {
                        DS.WorkEmailItem(
                            onItemClicked = onWorkEmailClicked,
                            viewState = state.workEmailViewState
                        )
                    }
                    // The time sheet row goes last and takes only a click callback.
                    if (state.isTimeSheetUploadEnabled) {
                        DS.TimeSheetUploadItem(
                            onItemClicked = onTimeSheetClicked,
                        )
                    }
                }
            }
        }
    }
}
