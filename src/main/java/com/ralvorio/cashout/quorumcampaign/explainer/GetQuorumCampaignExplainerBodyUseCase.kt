package com.ralvorio.cashout.quorumcampaign.explainer

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import com.ralvorio.configvars.quorumcampaign.QuorumInAppCampaignConfigVars

/**
 * Takes its content settings from the injected QuorumInAppCampaignConfigVars: the explainer body,
 * with the configured bolded phrase set in bold wherever it occurs.
 */
class GetQuorumCampaignExplainerBodyUseCase(private val configVars: QuorumInAppCampaignConfigVars) {

    operator fun invoke(): AnnotatedString {
        val body = configVars.explainerBody
        val bolded = configVars.explainerBodyBolded
        return buildAnnotatedString {
            append(body)
            if (bolded.isNotEmpty()) {
                var start = body.indexOf(bolded)
                while (start >= 0) {
                    addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, start + bolded.length)
                    start = body.indexOf(bolded, start + bolded.length)
                }
            }
        }
    }
}
