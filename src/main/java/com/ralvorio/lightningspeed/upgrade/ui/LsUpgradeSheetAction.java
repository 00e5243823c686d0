/*
 * Click handler for the lightning speed upgrade sheet. classId chooses one of three actions on the
 * captured LsUpgradeBottomSheet: open the terms dialog, start the upgrade, or close the sheet.
 */
package com.ralvorio.lightningspeed.upgrade.ui;

import androidx.fragment.app.DialogFragment;

import com.ralvorio.lightningspeed.upgrade.LsUpgradeBottomSheetViewModel;
import com.ralvorio.routing.FragmentKey;
import com.ralvorio.routing.RoutingComponent;
import com.ralvorio.ui.util.AHLoadingFragmentControllerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LsUpgradeSheetAction implements Function0 {
    public final int classId;
    public final LsUpgradeBottomSheet sheet;

    public LsUpgradeSheetAction(LsUpgradeBottomSheet lsUpgradeBottomSheet, int i) {
        this.classId = i;
        this.sheet = lsUpgradeBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        LsUpgradeBottomSheet lsUpgradeBottomSheet = this.sheet;
        switch (this.classId) {
            // requireActivity throws IllegalStateException if the sheet is not attached. The
            // created fragment must be a DialogFragment for the cast to succeed, and it is shown
            // with no tag.
            case 0:
                ((DialogFragment) RoutingComponent.getNavigator().createFragment(FragmentKey.ACHTermsAndConditions.INSTANCE))
                        .show(lsUpgradeBottomSheet.requireActivity().getSupportFragmentManager(), null);
                break;
            case 1:
                // The loading indicator is shown before onUpgradeTransfer is called, so it is
                // already visible when the view model starts the upgrade.
                AHLoadingFragmentControllerKt.showLoading(lsUpgradeBottomSheet, null, true);
                LsUpgradeBottomSheet.Companion companion = LsUpgradeBottomSheet.Companion;
                ((LsUpgradeBottomSheetViewModel) lsUpgradeBottomSheet.getViewModel()).onUpgradeTransfer();
                break;
            // Any classId other than 0 or 1 hides the loading indicator first and then dismisses
            // the sheet.
            default:
                AHLoadingFragmentControllerKt.hideLoading(lsUpgradeBottomSheet);
                lsUpgradeBottomSheet.dismiss();
                break;
        }
        return unit;
    }
}
