/*
 * Reads the cashout tip thresholds from configured JSON and supplies a Compose screen for a
 * finished timesheet upload. getAllTipThresholds parses configVars.thresholdJson, and if that
 * yields nothing it parses configVars.rawThresholdJson. Each parsed JsonTipThreshold is turned
 * into a TipThreshold through toTipThreshold. The companion's composable is separate from the
 * threshold logic and shares no state with it. It shows an image, a title, a message and a
 * full-width button.
 */
package com.ralvorio.cashout.datamodels

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.ralvorio.cashout.data.JsonTipThreshold
import com.ralvorio.cashout.data.TipThreshold
import com.ralvorio.cashout.R
import com.ralvorio.core.design.compose.ui.component.RalvorioButton
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.utils.JsonSerializer
import com.google.gson.reflect.TypeToken

/**
 * Holds only the injected serializer and config values, so each call re-reads and re-parses the
 * current JSON strings.
 */
class CashoutE20DataModel(
    private val serializer: JsonSerializer,
    private val configVars: CashoutE20ConfigVars
) {

    /**
     * Returns the converted primary list whenever parsing produces a non-null list, even an empty
     * one. For example, "[]" gives an empty result and the fallback is not tried, while malformed
     * text or a null result goes to getFallbackTipThresholds.
     */
    fun getAllTipThresholds(): List<TipThreshold> {
        // Try to parse the configured threshold JSON first
        val jsonString = configVars.thresholdJson
        // Any Exception from deserialize becomes null. The mapping sits outside the try, so an
        // exception thrown by toTipThreshold is not caught here.
        val thresholds: List<JsonTipThreshold>? = try {
            serializer.deserialize(
                jsonString,
                object : TypeToken<List<JsonTipThreshold>>() {}.type
            )
        } catch (e: Exception) {
            null
        }

        // Fall back to the raw threshold JSON when the configured one can't be parsed
        return thresholds?.map { toTipThreshold(it) } ?: getFallbackTipThresholds()
    }

    /**
     * Repeats the same parse on rawThresholdJson and is the last step in the chain, so the caller
     * never receives null.
     */
    private fun getFallbackTipThresholds(): List<TipThreshold> {
        val rawJsonString = configVars.rawThresholdJson
        val thresholds: List<JsonTipThreshold>? = try {
            serializer.deserialize(
                rawJsonString,
                object : TypeToken<List<JsonTipThreshold>>() {}.type
            )
        } catch (e: Exception) {
            null
        }

        // If both strings are malformed, both parses give null and the result is an empty list.
        return thresholds?.map { toTipThreshold(it) } ?: emptyList()
    }

    companion object {
        @JvmStatic
        @Composable
        fun TimesheetUploadCompleteView(
            mainButtonClick: () -> Unit
        ) {
            Column(modifier = Modifier.fillMaxSize()) {
                // Takes the full size, scrolls vertically, and centres its children on both axes.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    // Padded on the top and sides only, with a zero bottom, so the title sits
                    // directly under the image.
                    Image(
                        painter = painterResource(R.drawable.paystub_upload_complete_image),
                        contentDescription = "",
                        modifier = Modifier.padding(
                            start = RalvorioTheme.dimens.paddingXLarge,
                            top = RalvorioTheme.dimens.paddingXLarge,
                            end = RalvorioTheme.dimens.paddingXLarge,
                            bottom = 0.dp
                        ),
                    )

                    // The title and the message share the XLarge side padding and a small bottom
                    // gap, and both are centre-aligned.
                    RalvorioText(
                        text = stringResource(R.string.bank_transaction_upload_complete_title),
                        style = RalvorioTypography.H1,
                        modifier = Modifier.padding(
                            start = RalvorioTheme.dimens.paddingXLarge,
                            top = 0.dp,
                            end = RalvorioTheme.dimens.paddingXLarge,
                            bottom = RalvorioTheme.dimens.paddingSmall
                        ),
                        textAlign = TextAlign.Center
                    )
                    RalvorioText(
                        text = stringResource(R.string.timesheet_upload_success_message),
                        style = RalvorioTypography.BodyM,
                        modifier = Modifier.padding(
                            start = RalvorioTheme.dimens.paddingXLarge,
                            top = 0.dp,
                            end = RalvorioTheme.dimens.paddingXLarge,
                            bottom = RalvorioTheme.dimens.paddingSmall
                        ),
                        textAlign = TextAlign.Center
                    )

                    Spacer(modifier = Modifier.weight(1f))

                    // The test tag lets UI tests locate this button. Clicking it simply forwards
                    // to mainButtonClick.
                    RalvorioButton(
                        text = stringResource(R.string.bank_transaction_upload_complete_button),
                        modifier = Modifier
                            .testTag("TEST_TAG_TIMESHEET_COMPLETE_BUTTON")
                            .fillMaxWidth()
                            .padding(all = RalvorioTheme.dimens.paddingMedium),
                        onClick = mainButtonClick
                    )
                }
            }
        }
    }
}
