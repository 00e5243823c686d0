/*
 * Builds the tiered fee bottom-table sheet view model from a DTO and SavedStateHandle supplied by
 * the caller. It adds an information data model taken from the wrapped factory's provider on each
 * create call.
 */
package com.ralvorio.cashout.tieredlsfee;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.cashout.tieredlsfee.data.TieredLsFeeBottomTableDto;
import com.ralvorio.cashout.tieredlsfee.data.TieredLsFeeInformationDataModel;

public final class TieredLsFeeBottomTableSheetViewModel_Factory_Impl implements TieredLsFeeBottomTableSheetViewModel.Factory {
    public final TieredLsFeeBottomTableSheetViewModel_Factory factory;

    public TieredLsFeeBottomTableSheetViewModel_Factory_Impl(TieredLsFeeBottomTableSheetViewModel_Factory tieredLsFeeBottomTableSheetViewModel_Factory) {
        this.factory = tieredLsFeeBottomTableSheetViewModel_Factory;
    }

    @Override // com.ralvorio.cashout.tieredlsfee.TieredLsFeeBottomTableSheetViewModel.Factory
    public final TieredLsFeeBottomTableSheetViewModel create(TieredLsFeeBottomTableDto tieredLsFeeBottomTableDto, SavedStateHandle creationExtras) {
        TieredLsFeeBottomTableSheetViewModel_Factory tieredLsFeeBottomTableSheetViewModel_Factory = this.factory;
        // The provider's result is cast without a check, so a provider that yields another type
        // throws ClassCastException here. The data model is fetched on every call, so whether view
        // models share one instance depends on what the provider returns.
        return new TieredLsFeeBottomTableSheetViewModel(tieredLsFeeBottomTableDto, creationExtras, (TieredLsFeeInformationDataModel) tieredLsFeeBottomTableSheetViewModel_Factory.dataModelProvider.get());
    }
}
