/*
 * Holds the express user home screen data that Gson reads into nullable fields: the activation
 * details plus the first and the most recent direct deposit. The companion object also carries two
 * helpers. One is a Compose banner that shows an inline alert with a single update button, which
 * calls the given callback. The other is a Fragment extension that returns the WorkInfoComponent
 * from the aliased workInfoInjector.
 */
package com.ralvorio.network.express.model

import com.ralvorio.design_system.resources.stringData
import com.ralvorio.design_system.components.feedback.inline_alert.FeedbackInlineAlert
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import com.ralvorio.workinfo.di.getInjector as workInfoInjector
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.feedback.inline_alert.DSFeedbackInlineAlert
import com.ralvorio.design_system.theme.DS
import com.ralvorio.network.creditmonitoring.model.StatusResponse
import com.landemex.R
import com.ralvorio.workinfo.di.WorkInfoComponent
import com.google.gson.annotations.SerializedName

/**
 * Both deposit fields use the DirectDepositTransaction type, and a key missing from the response
 * leaves its field null, so callers must null-check each one.
 */
data class GetExpressUserHomeScreenDataResponse(
    @SerializedName("ExpressActivation") val expressActivation: ExpressActivation? = null,
    @SerializedName("FirstDirectDeposit") val firstDirectDeposit: DirectDepositTransaction? = null,
    @SerializedName("MostRecentDirectDeposit") val mostRecentDirectDeposit: DirectDepositTransaction? = null
) {
    companion object {
        /**
         * JvmStatic also exposes the companion members as static methods on the outer class, for
         * Java callers.
         */
        @JvmStatic
        @Composable
        fun DebitCardBanner(onUpdatePressed: () -> Unit) {
            // Builds an extra-small inline alert in alert orientation. Its single XS primary
            // button uses onUpdatePressed as its action and has a test tag that UI tests can find.
            // Because closeable is false, the banner has no close control.
            DS.FeedbackInlineAlert(
                DSFeedbackInlineAlert.Properties(
                    size = DSFeedbackInlineAlert.Size.XS,
                    orientation = DSFeedbackInlineAlert.Orientation.Alert,
                    label = stringData(R.string.transfer_speed_options_debt_card_label),
                    buttonGroup = DSButtonGroup.Properties(
                        listOf(
                            DSButtonGroup.Button(
                                DSButton.Properties(
                                    label = stringData(R.string.transfer_speed_options_debit_card_update),
                                    size = DSButton.Size.XS,
                                    hierarchy = DSButton.Hierarchy.Primary
                                ),
                                DSButton.State(),
                                DSButton.TestTags("transfer-out-update-debit-card"),
                                onUpdatePressed
                            )
                        )
                    ),
                    closeable = false
                )
            )
        }

        // Resolves the work info component from the hosting activity's application context.
        @JvmStatic
        internal fun Fragment.getInjector(): WorkInfoComponent = workInfoInjector()
    }
}
