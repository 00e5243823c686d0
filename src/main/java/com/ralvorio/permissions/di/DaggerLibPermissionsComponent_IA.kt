/*
 * Holds two Compose UI pieces: a full-screen auto-pay FAQ layout and a helper that builds a small
 * labelled radio option. AutoPayFaqScreen is an ordinary composable. radioInput takes the Composer
 * and change flags explicitly and reaches radioInputCase through dispatch under key 635312.
 * radioInputCase unpacks its four arguments by position, wraps the construction in a replace group
 * and returns the option.
 */
package com.ralvorio.permissions.di

import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

import com.ralvorio.unifiedpayrouter.speedselection.compose.SpeedSelectionPageHeader
import com.ralvorio.data.home.model.CardTermsExperience
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.input.super_radio.DSSuperRadioGroup
import com.ralvorio.design_system.theme.DS
import com.ralvorio.promotions.data.mappers.ViewElementMapper

import zs.AutoPayFaqContent

class DaggerLibPermissionsComponent_IA {
    companion object {
        // region screens
        @JvmStatic
        fun radioInput(
            title: String,
            state: DSSuperRadioGroup.SuperRadioInput.State,
            composer: Composer,
            `$changed`: Int,
        ): DSSuperRadioGroup.RadioInput = dispatch(
            635312,
            title,
            state,
            composer,
            `$changed`,
        ) as DSSuperRadioGroup.RadioInput

        /**
         * Fills the screen with the primary background colour and stacks the page header above the
         * FAQ content.
         */
        @JvmStatic
        @Composable
        fun AutoPayFaqScreen(
            uiState: CardTermsExperience,
            onBackPress: () -> Unit,
        ) {
            // The root carries the tag AUTO_PAY_FAQ_SCREEN, and testTagsAsResourceId exposes the
            // test tags in this subtree as resource ids for UI automation.
            Column(
                modifier = Modifier.semantics { testTagsAsResourceId = true }.testTag("AUTO_PAY_FAQ_SCREEN")
                    .fillMaxSize()
                    .background(color = DS.colors.background.primary.value),
            ) {
                // The header receives only onBackPress, so uiState is used solely by the content
                // below it.
                SpeedSelectionPageHeader(onBackPress)
                AutoPayFaqContent.Content(uiState)
            }
        }

        // endregion
        // region dispatch
        // Routes a call key to the function that implements it.
        fun dispatch(key: Int, vararg params: Any?): Any? = when (key) {
            // region dispatch targets
            635312 -> radioInputCase(
                *params,
            )
            // endregion
            else -> null
        }

        //region dispatch targets
        @Suppress("UNUSED", "UNCHECKED_CAST", "RemoveRedundantQualifierName", "UnusedImport", "ProtectedInFinal", "PARAMETER_NAME_CHANGED_ON_OVERRIDE", "PrivatePropertyName", "unused")
        fun radioInputCase(vararg params: Any?): Any {
            // Arguments arrive by position in the order radioInput passes them: title, state,
            // composer, then $changed. A wrong type at any index throws ClassCastException.
            val title = (params[0] as String)
            val state = (params[1] as DSSuperRadioGroup.SuperRadioInput.State)
            val composer = (params[2] as Composer)
            val `$changed` = (params[3] as Int)
            // Opens a replace group with a fixed key. It is paired with endReplaceGroup at the end
            // so the composer's groups stay balanced.
            composer.startReplaceGroup(-1350419969)
            // Trace events are recorded only while a trace is in progress. This start is matched
            // by traceEventEnd under the same check.
            if (isTraceInProgress()) {
                traceEventStart(-1350419969, `$changed`, -1, "com.ralvorio.support.survey.compose.radioInput (CsatFeedBackSurveyScreen.kt:472)")
            }
            // The option uses the Small content size and takes its label from title through
            // stringData. The selection state is passed straight through.
            val `super`: DSSuperRadioGroup.RadioInput = DSSuperRadioGroup.RadioInput(
                DSSuperRadioGroup.SuperRadioInput.Properties(
                    contentProperties = DSContent.Properties(size = DSContent.Size.Small, label = stringData(title)),
                ),
                state,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            // The group closes before the built option is returned, matching the start above.
            composer.endReplaceGroup()
            return `super`
        }
        //endregion
        // endregion
    }
}
