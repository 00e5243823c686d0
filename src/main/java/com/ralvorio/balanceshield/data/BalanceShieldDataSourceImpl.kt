/*
 * Loads the balance shield settings from the native API into a state flow that observers collect.
 * It also offers a composable list row for showing one setting. Each refresh publishes Loading and
 * then either the mapped settings or the API error, so collectors see Initial, then Loading, then
 * the outcome. The list row helper does not touch the flow.
 */
package com.ralvorio.balanceshield.data

import androidx.compose.runtime.Composable
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.design_system.components.containers.list_item.DSListItem
import com.ralvorio.design_system.components.containers.list_item.ListItem
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.nativeapi.api.NativeApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class BalanceShieldDataSourceImpl(
    private val nativeApi: NativeApi,
) : BalanceShieldDataSource {
    /**
     * Backing state starts as Initial so collectors get a value before any refresh. It is exposed
     * below only as a read-only Flow, so outside code cannot write to it.
     */
    private val mutableDetails = MutableStateFlow<Loadable<BalanceShieldSettings>>(Loadable.Initial())
    override val details: Flow<Loadable<BalanceShieldSettings>> = mutableDetails

    override suspend fun refresh() {
        // Set before the suspending call so the loading state shows while the request runs. A
        // state flow keeps only its latest value, so a slow collector may skip it.
        mutableDetails.value = Loadable.Loading()
        mutableDetails.value = when (val result = nativeApi.getBalanceShieldSettings()) {
            is ApiResponse.Success -> Result.Success(
                BalanceShieldSettings(
                    alertsEnabled = result.data.alertsEnabled == true,
                    shieldEnabled = result.data.enabled,
                    tipInCents = result.data.tipInCents,
                    bankBalanceThresholdInCents = result.data.bankBalanceThresholdInCents,
                    bankBalanceAlertThresholdInCents = result.data.bankBalanceAlertThresholdInCents,
                    maxCashoutInCents = result.data.maxCashOutInCents,
                    lightningSpeedDescriptionText = ""
                ),
            )
            is ApiResponse.Error -> Result.Failure(result.error)
        }
    }

    companion object {
        @JvmStatic
        @Composable
        fun PersonalDetailsListItem(
            label: String?,
            description: StringData,
            rightSlot: DSListItem.RightSlot = DSListItem.RightSlot.None,
            onClicked: (() -> Unit)? = null,
        ) {
            DS.ListItem(
                properties = DSListItem.Properties(
                    size = DSListItem.Size.Medium,
                    density = DSListItem.Density.Condensed,
                    context = DSListItem.ListItemContext.Standalone,
                    rightSlot = rightSlot,
                    content = DSContent.Properties(
                        label = label?.stringData() ?: "".stringData(),
                        description = description,
                        size = DSContent.Size.Medium,
                        alignment = DSLabel.Alignment.Left,
                    ),
                ),
                state = DSListItem.State(),
                onClick = onClicked,
            )
        }
    }
}
