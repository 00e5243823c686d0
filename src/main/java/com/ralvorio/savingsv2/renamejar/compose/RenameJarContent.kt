/*
 * Renders the rename form as a column with a name text field, an image and a full-width save
 * button. The field's parameters come from the model's name, error text and validity flag, plus a
 * localized placeholder. Each edit leaves through onJarNameChange. Save sends model.jarNewName as
 * captured in the latest composition, so the caller has to feed every edit back into the model or
 * the saved name will lag behind the typed one.
 */
package com.ralvorio.savingsv2.renamejar.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.savingsv2.R
import com.ralvorio.savingsv2.common.compose.jarname.JarNameTextField
import com.ralvorio.savingsv2.common.compose.jarname.rememberJarNameParameters
import com.ralvorio.savingsv2.renamejar.RenameJarModel

@Composable
internal fun RenameJarContent(
    model: RenameJarModel,
    onJarNameChange: (String) -> Unit,
    onSaveClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val hint = stringResource(R.string.savings_jar_rename_placeholder)
    // The placeholder is resolved before this call so that the parameters receive a plain string
    // rather than a resource id.
    val parameters = rememberJarNameParameters(
        jarName = model.jarNewName,
        errors = model.errors,
        placeholder = hint,
        isJarNameValid = model.isJarNameValid
    )

    Column(
        modifier = modifier.fillMaxWidth().imePadding(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(DS.spacing.vertical.gap)
    ) {
        JarNameTextField(
            parameters = parameters,
            onNameChange = onJarNameChange::invoke,
            modifier = Modifier.fillMaxWidth()
        )

        // The content description is null, so accessibility services treat the image as
        // decorative.
        Image(painter = painterResource(R.drawable.land1), contentDescription = null)

        with(DS) {
            Button(
                properties = DSButton.Properties(
                    label = resourceData(R.string.savings_jar_rename_save_button),
                ),
                modifier = Modifier.fillMaxWidth().padding(top = DS.spacing.vertical.gap),
                onClick = { onSaveClick(model.jarNewName) },
                state = DSButton.State(enabled = model.isJarNameValid),
            )
        }
    }
}
