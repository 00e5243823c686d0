/*
 * Holds two composable lambdas for the empty linked-account screen: the first draws the page title
 * label with DS as receiver, the second draws a label and description block inside a column.
 */
package com.ralvorio.settings.linkedaccount

import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.data.authentication.usecases.login.LoginParams
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.components.shared.label.Label

object ComposableSingletonsEmptyLinkedAccountViewKt {
    // Page header title
    @JvmField
    var lambda_1: @Composable DS.() -> Unit = {
        Label(DSLabel.Properties(stringData("Linked account & card")))
    }

    // Explanation shown when no account is linked
    @JvmField
    var lambda_2: @Composable () -> Unit = {
        Column(modifier = Modifier.fillMaxHeight(0.8f)) {
            // DS is passed explicitly because this lambda has no DS receiver, unlike lambda_1; the
            // column is capped at 80% of the available height, and the label text ends with a
            // newline.
            LoginParams.Content(
                DS,
                DSContent.Properties(
                    label = stringData("Link the checking account that receives your paycheck\n"),
                    description = stringData("We use this information to confirm your payday. This is also where we\u2019ll deposit your earnings.")
                )
            )
        }
    }
}
