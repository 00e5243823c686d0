/*
 * Turns the fee tiers carried by the DTO and the configured copy into the table sheet's UI state.
 * The assisted factory supplies the DTO and SavedStateHandle when the sheet creates the view
 * model, while the data model comes from the dependency graph. State stays empty until onCreate
 * runs, which writes one TieredLsFeeInformationState for the sheet to render.
 */
package com.ralvorio.cashout.tieredlsfee

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ralvorio.cashout.tieredlsfee.data.TieredLsFeeBottomTableDto
import com.ralvorio.cashout.tieredlsfee.data.TieredLsFeeInformationDataModel
import com.ralvorio.cashout.tieredlsfee.data.TieredLsFeeInformationState
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.ui.models.viewmodel.CellItem
import com.ralvorio.ui.models.viewmodel.RowItem
import com.ralvorio.ui.util.style.toStyleableText
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class TieredLsFeeBottomTableSheetViewModel @AssistedInject constructor(
    @Assisted private val dto: TieredLsFeeBottomTableDto,
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val dataModel: TieredLsFeeInformationDataModel
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(
            dto: TieredLsFeeBottomTableDto,
            savedStateHandle: SavedStateHandle
        ): TieredLsFeeBottomTableSheetViewModel
    }

    /**
     * Kept in the SavedStateHandle under "state", so a written value survives process recreation;
     * its value is null until onCreate runs or a saved value is restored.
     */
    val state = savedStateHandle.getLiveData<TieredLsFeeInformationState>("state")

    /**
     * Builds the sheet from the config copy and the DTO's fee tiers: a speed row, then one row per
     * tier with its range, our fee and the others' fee from the comparison table at the same index.
     */
    fun onCreate() {
        val tiers = dto.lsFeeTiers
        val comparison = dataModel.priceComparisonTable
        val speedRow = RowItem(
            isUnderlineVisible = true,
            cells = listOf(
                CellItem(text = dataModel.speedText.toStyleableText()),
                CellItem(text = dataModel.minutesText.toStyleableText()),
                CellItem(text = dataModel.hoursText.toStyleableText()),
            )
        )
        // Each range, fee and comparison text is wrapped with toStyleableText so every cell has
        // the same type as the copy cells.
        val tierRows = tiers.mapIndexed { index, tier ->
            val range = if (index == 0) {
                // The first tier shows only its upper bound. For example, tiers ending at 50 and
                // 100 become "Up to" with 50 formatted, then a start-to-end range for the second
                // tier.
                dataModel.upToText.replace("{amount}", tier.end.formatMoney())
            } else {
                dataModel.rangeText
                    .replace("{startingAmount}", tier.start.formatMoney())
                    .replace("{endingAmount}", tier.end.formatMoney())
            }
            // With three tiers, rows 0 and 1 are underlined and the last row is not, so the table
            // ends without a divider.
            RowItem(
                isUnderlineVisible = index != tiers.lastIndex,
                cells = listOf(
                    CellItem(text = range.toStyleableText()),
                    CellItem(text = tier.actualFeeInCents.formatMoney().toStyleableText()),
                    CellItem(text = comparison.getOrNull(index)?.others.orEmpty().toStyleableText()),
                )
            )
        }
        // The speed row comes first, so items always has one more entry than there are tiers.
        state.value = TieredLsFeeInformationState(
            title = dataModel.title.toStyleableText(),
            description = dataModel.description.toStyleableText(),
            footer = dataModel.footer.toStyleableText(),
            items = listOf(speedRow) + tierRows,
            clickableText = dataModel.faqClickableText,
            faqUrl = dataModel.faqUrl,
        )
    }

    companion object
}
