/*
 * Reads and writes balance shield settings through NativeApi and also holds a Compose list that
 * shows page bitmaps. fetch turns the settings response into a Try of BalanceShieldSettings, and
 * update builds a request from the same model and reports only whether the call succeeded. The two
 * methods share no state beyond the injected API, so they can be called in any order. RenderPages
 * in the companion stands apart from the network path and uses no repository state.
 */
package com.ralvorio.data.balanceshield.repo

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import com.ralvorio.core.Try
import com.ralvorio.core.design.compose.ui.theme.paddingMedium
import com.ralvorio.core.design.compose.ui.theme.paddingSmall
import com.ralvorio.data.balanceshield.model.BalanceShieldSettings
import com.ralvorio.design_system.theme.DS
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.network.nativeapi.model.BalanceShieldSettingsRequest
import com.ralvorio.network.util.extensions.toTry

class BalanceShieldRepositoryImpl(
    private val nativeApi: NativeApi
) : BalanceShieldRepository {

    override suspend fun fetch(): Try<BalanceShieldSettings> {
        return nativeApi.getBalanceShieldSettings().let {
            // A null alertsEnabled in the response becomes shieldEnabled false. The response's
            // alertsEnabled feeds shieldEnabled and its enabled feeds alertsEnabled, and update
            // sends them back the same crosswise way, so a fetched model written back keeps both
            // flags in place. The description text is not taken from the response.
            it.toTry().map { response ->
                BalanceShieldSettings(
                    shieldEnabled = response.alertsEnabled ?: false,
                    alertsEnabled = response.enabled,
                    tipInCents = response.tipInCents,
                    bankBalanceThresholdInCents = response.bankBalanceThresholdInCents,
                    bankBalanceAlertThresholdInCents = response.bankBalanceAlertThresholdInCents,
                    maxCashoutInCents = response.maxCashOutInCents,
                    lightningSpeedDescriptionText = "",
                    enrollmentStatus = response.enrollmentStatus,
                )
            }
        }
    }

    override suspend fun update(balanceShieldSettings: BalanceShieldSettings): Boolean {
        // Only the two flags, the tip and the alert threshold go into the request. The model's
        // bankBalanceThresholdInCents, maxCashoutInCents, enrollmentStatus and description text
        // are not sent.
        val balanceShieldSettingsRequest = BalanceShieldSettingsRequest(
            alertsEnabled = balanceShieldSettings.shieldEnabled,
            bankBalanceAlertThresholdInCents = balanceShieldSettings.bankBalanceAlertThresholdInCents,
            enabled = balanceShieldSettings.alertsEnabled,
            tipInCents = balanceShieldSettings.tipInCents,
        )
        val response = nativeApi.updateBalanceShield(balanceShieldSettingsRequest)
        // Any response other than ApiResponse.Success gives false, so callers learn nothing about
        // what kind of failure it was.
        return when (response) {
            is ApiResponse.Success -> true
            else -> false
        }
    }

    companion object {
        // Shows each page bitmap full width in a vertical list.
        @JvmStatic
        @Composable
        fun RenderPages(pages: List<Bitmap>) {
            // The padding wraps the whole list rather than each item, and the PAGE LIST tag lets
            // UI tests find it.
            LazyColumn(
                modifier = Modifier
                    .padding(horizontal = paddingMedium, vertical = paddingSmall)
                    .testTag("PAGE LIST"),
                verticalArrangement = Arrangement.spacedBy(DS.spacing.y.small),
            ) {
                // Indexes start at zero, so the first bitmap is described as Page 0. FillWidth
                // scales each bitmap to the list width and keeps its aspect ratio.
                itemsIndexed(pages) { index, bitmap ->
                    Image(
                        bitmap = bitmap.asImageBitmap(),
                        contentDescription = "Page $index",
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(DS.colors.background.primary.value),
                        contentScale = ContentScale.FillWidth,
                    )
                }
            }
        }
    }
}
