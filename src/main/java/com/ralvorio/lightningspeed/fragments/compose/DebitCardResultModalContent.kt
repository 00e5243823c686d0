package com.ralvorio.lightningspeed.fragments.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

/** Content of the debit card result modal: a medium text label with the message, or an empty one. */
internal class DebitCardResultModalContent(private val data: StringData?) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // A null message still renders the label, with an empty raw string, rather than skipping
        // it.
        DS.Label(
            DSLabel.Properties(
                stringData = data ?: rawData(""),
                typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Medium)
            )
        )
    }
}
