package com.ralvorio.cashout.tieredlsfee

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ralvorio.cashout.tieredlsfee.data.TieredLsFeeBottomTableDto
import com.ralvorio.cashout.tieredlsfee.data.TieredLsFeeInformationDataModel
import com.ralvorio.cashout.tieredlsfee.data.TieredLsFeeInformationState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * View model for the tier table sheet; the DTO and state handle come per instance through Factory,
 * while the data model is injected.
 */
class TieredLsFeeBottomTableSheetViewModel @AssistedInject constructor(
    @Assisted private val dto: TieredLsFeeBottomTableDto,
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val dataModel: TieredLsFeeInformationDataModel
) : ViewModel() {

    /**
     * Dagger generates this factory; callers must pass both assisted values, since they cannot be
     * injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            dto: TieredLsFeeBottomTableDto,
            savedStateHandle: SavedStateHandle
        ): TieredLsFeeBottomTableSheetViewModel
    }

    /**
     * Backed by the saved state under "state", so the value survives recreation; it stays null
     * until something is saved there.
     */
    val state = savedStateHandle.getLiveData<TieredLsFeeInformationState>("state")

    companion object
}
