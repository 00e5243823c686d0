package com.ralvorio.savingsv2.createnewjar.compose

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.ralvorio.savingsv2.createnewjar.CreateNewJarUiState

/**
 * Loaded states for the screen preview: an empty field, then a valid and an invalid name.
 */
internal class CreateNewJarModelPreviewParamProvider : PreviewParameterProvider<CreateNewJarUiState.Loaded> {
    private val model = CreateNewJarModel(title = "Name your jar", nameFieldPlaceHolderLabel = "Emergency")

    override val values: Sequence<CreateNewJarUiState.Loaded> = sequenceOf(
        CreateNewJarUiState.Loaded(model),
        CreateNewJarUiState.Loaded(model.copy(jarName = "Rainy day", isJarNameValid = true)),
        CreateNewJarUiState.Loaded(model.copy(jarName = "Rainy  day ", isJarNameValid = false, invalidNameReasons = "No trailing or double spaces")),
    )
}
