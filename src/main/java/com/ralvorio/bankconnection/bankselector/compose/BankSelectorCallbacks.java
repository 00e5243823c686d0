/*
 * Zero-argument callback that routes a UI action to the bank selector view model, choosing the
 * action by classId. Cases 0 and 2 request more banks, and case 1 or any unknown id emits a
 * BackPressed event. Cases 3 to 5 serve the manual-account reconfirm sheet: 4 tracks the
 * manual-entry tap and the sheet's screen view, 3 tracks the confirm tap and emits
 * ManualAccountEntryPressed, and 5 tracks only the quick-connect tap. Events go through
 * SingleEventKt.setSingleEventValue on the view model's events holder, and tracking goes through
 * its trackingManager.
 */
package com.ralvorio.bankconnection.bankselector.compose;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import com.ralvorio.bankconnection.bankselector.BankSelectorEvent;
import com.ralvorio.bankconnection.bankselector.BankSelectorViewModel;
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct;
import com.ralvorio.tools.analytics.TrackingManagerExtensionsKt;
import com.ralvorio.ui.util.livedata.SingleEventKt;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BankSelectorCallbacks implements Function0 {
    public final int classId;
    public final BankSelectorViewModel viewModel;

    public BankSelectorCallbacks(BankSelectorViewModel model, int i) {
        this.classId = i;
        this.viewModel = model;
    }

    @Override
    public final Object invoke() {
        BankSelectorViewModel bankSelectorViewModel;
        switch (this.classId) {
            case 0:
                this.viewModel.onMoreBanksClicked();
                break;
            case 1:
                // Back navigation is set as an event on the view model's events holder rather than
                // called as a view model method.
                SingleEventKt.setSingleEventValue(this.viewModel.events, BankSelectorEvent.BackPressed.INSTANCE);
                break;
            case 2:
                this.viewModel.onMoreBanksClicked();
                break;
            case 3:
                bankSelectorViewModel = this.viewModel;
                // isPayrollCM is attached only in the payroll flow; otherwise emptyMap() is passed as the
                // properties.
                Map confirmProperties = bankSelectorViewModel.isRalvoRioPayroll ? MapsKt.mapOf(TuplesKt.to("isPayrollCM", Boolean.valueOf(true))) : MapsKt.emptyMap();
                TrackingManagerExtensionsKt.trackElementInteraction(bankSelectorViewModel.trackingManager, "Add account manually", "Manual account Reconfirm Bottomsheet", confirmProperties);
                SingleEventKt.setSingleEventValue(bankSelectorViewModel.events, BankSelectorEvent.ManualAccountEntryPressed.INSTANCE);
                break;
            case 4:
                bankSelectorViewModel = this.viewModel;
                EnrollmentProduct enrollmentProduct = bankSelectorViewModel.enrollmentProduct;
                // productName is put in the map even when enrollmentProduct is null, so the key is
                // present with a null value. For example, no product outside the payroll flow
                // gives {productName=null}. The map is mutable so that isPayrollCM can be added
                // next.
                Map properties = MapsKt.mutableMapOf(new Pair("productName", enrollmentProduct != null ? enrollmentProduct.getAnalyticsName() : null));
                boolean z = bankSelectorViewModel.isRalvoRioPayroll;
                if (z) {
                    properties.put("isPayrollCM", Boolean.valueOf(true));
                }
                // The payroll flag chooses both the screen name and whether isPayrollCM is
                // attached. For example, the payroll flow logs screen "Bank Selector Payroll
                // Direct Deposit" with productName and isPayrollCM=true.
                TrackingManagerExtensionsKt.trackElementInteraction(bankSelectorViewModel.trackingManager, "Enter manual account", z ? "Bank Selector Payroll Direct Deposit" : "RalvoRio bank selector", properties);
                // The trailing 4 is the default-argument mask of a Kotlin $default helper, so a
                // parameter left out here takes its declared default.
                TrackingManagerExtensionsKt.trackScreenViewWithDefaults$default(bankSelectorViewModel.trackingManager, "Manual account Reconfirm Bottomsheet", z ? MapsKt.mapOf(TuplesKt.to("isPayrollCM", Boolean.valueOf(true))) : MapsKt.emptyMap(), 4);
                break;
            case 5:
                bankSelectorViewModel = this.viewModel;
                // Only analytics is sent here; unlike case 3, no event is set on the events
                // holder.
                Map connectProperties = bankSelectorViewModel.isRalvoRioPayroll ? MapsKt.mapOf(TuplesKt.to("isPayrollCM", Boolean.valueOf(true))) : MapsKt.emptyMap();
                TrackingManagerExtensionsKt.trackElementInteraction(bankSelectorViewModel.trackingManager, "Quickly Connect", "Manual account Reconfirm Bottomsheet", connectProperties);
                break;
            default:
                SingleEventKt.setSingleEventValue(this.viewModel.events, BankSelectorEvent.BackPressed.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}
