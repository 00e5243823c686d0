/*
 * Holds the single provider that the matching implementation class reads each time it builds the
 * bottom-table sheet view model.
 */
package com.ralvorio.cashout.tieredlsfee;

import dagger.internal.Provider;

public final class TieredLsFeeBottomTableSheetViewModel_Factory {
    public final Provider dataModelProvider;

    public TieredLsFeeBottomTableSheetViewModel_Factory(Provider dataModelProvider) {
        this.dataModelProvider = dataModelProvider;
    }
}
