package com.ralvorio.cashout.movemoney.redesign.compose

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.ralvorio.cashout.movemoney.redesign.data.MoveMoneyOption

/** Option lists for the move money previews: the sample options, and the same options disabled. */
class MoveMoneyPageStatePreviewParameter : PreviewParameterProvider<List<MoveMoneyOption>> {
    override val values: Sequence<List<MoveMoneyOption>> = createSampleState().options.let { options ->
        sequenceOf(
            options,
            options.map { it.copy(isEnabled = false) },
        )
    }
}
