/*
 * Draws a design-system label whose text is the document_center_label string resource, resolved
 * during composition.
 */
package com.ralvorio.documents.ui

import com.ralvorio.documents.R
import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import androidx.compose.ui.res.stringResource

object PageHeaderLambda {
    @Composable
    operator fun invoke() {
        DS.Label(
            properties = DSLabel.Properties(
                stringData = rawData(stringResource(R.string.document_center_label))
            )
        )
    }
}
