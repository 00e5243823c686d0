package com.ralvorio.debitcard.ui.compose

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.ralvorio.debitcard.ui.model.AddDebitCardScreenModel

class AddDebitCardScreenModelPreviewParameterProvider : PreviewParameterProvider<AddDebitCardScreenModel> {
    override val values: Sequence<AddDebitCardScreenModel> = sequenceOf(AddDebitCardScreenModel())
}
