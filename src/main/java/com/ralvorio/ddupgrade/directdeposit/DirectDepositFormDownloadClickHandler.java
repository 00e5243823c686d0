/*
 * Function0 click callback for a DirectDepositFormDownloadFragment, with kind selecting one of
 * five actions on the fragment's view model: back, FAQ, email, share, and a PDF view interaction.
 * The back branch tracks the click before triggering the back dispatcher. The email and share
 * branches emit a one-shot event carrying lastDownloadTime, but only while
 * DownloadFormUseCaseV2.pendingDownloadId still equals it. The last branch only logs an analytics
 * interaction.
 */
package com.ralvorio.ddupgrade.directdeposit;

import com.ralvorio.ddupgrade.models.event.DirectDepositFormDownloadEvent;
import com.ralvorio.ddupgrade.tracker.DDSetupFlowTracker;
import com.ralvorio.ddupgrade.viewmodels.DirectDepositFormDownloadViewModel;
import com.ralvorio.tools.analytics.TrackingManagerExtensionsKt;
import com.ralvorio.ui.util.DownloadFormUseCaseV2;
import com.ralvorio.ui.util.livedata.SingleEventKt;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class DirectDepositFormDownloadClickHandler implements Function0 {
    public final DirectDepositFormDownloadFragment fragment;
    /**
     * 0 is back, 1 is FAQ, 2 is email, 3 is share, and any other value runs the PDF view tracking
     * branch.
     */
    public final int kind;

    public DirectDepositFormDownloadClickHandler(DirectDepositFormDownloadFragment directDepositFormDownloadFragment, int i) {
        this.kind = i;
        this.fragment = directDepositFormDownloadFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        DirectDepositFormDownloadFragment directDepositFormDownloadFragment = this.fragment;
        switch (i) {
            case 0:
                DirectDepositFormDownloadFragment.Companion companion = DirectDepositFormDownloadFragment.Companion;
                DirectDepositFormDownloadViewModel viewModel = directDepositFormDownloadFragment.getViewModel();
                // Logged before the back press, using the view model's statementCtaEventName as
                // the screen name.
                viewModel.setupFlowTracker.trackButtonClick(viewModel.statementCtaEventName, "Back");
                directDepositFormDownloadFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return unit;
            case 1:
                DirectDepositFormDownloadFragment.Companion companion2 = DirectDepositFormDownloadFragment.Companion;
                // Only an event is emitted here; no click tracking happens for this button.
                SingleEventKt.setSingleEventValue(directDepositFormDownloadFragment.getViewModel().mutableEvents, DirectDepositFormDownloadEvent.NavigateToFAQ.INSTANCE);
                return unit;
            case 2:
                DirectDepositFormDownloadFragment.Companion companion3 = DirectDepositFormDownloadFragment.Companion;
                DirectDepositFormDownloadViewModel viewModel2 = directDepositFormDownloadFragment.getViewModel();
                DownloadFormUseCaseV2.INSTANCE.getClass();
                // The click counts only while the use case's pending id matches this view model's
                // lastDownloadTime. For example, 1700 against 1700 tracks Email and sends
                // EmailForm(1700), while 1700 against 1699 neither tracks nor sends anything.
                if (DownloadFormUseCaseV2.pendingDownloadId == viewModel2.lastDownloadTime) {
                    viewModel2.setupFlowTracker.trackButtonClick(viewModel2.statementCtaEventName, "Email");
                    SingleEventKt.setSingleEventValue(viewModel2.mutableEvents, new DirectDepositFormDownloadEvent.EmailForm(viewModel2.lastDownloadTime));
                }
                return unit;
            case 3:
                DirectDepositFormDownloadFragment.Companion companion4 = DirectDepositFormDownloadFragment.Companion;
                DirectDepositFormDownloadViewModel viewModel3 = directDepositFormDownloadFragment.getViewModel();
                DownloadFormUseCaseV2.INSTANCE.getClass();
                // Same guard as the email branch; the Download label is tracked, but the event
                // sent is OnShareFile with the same time value.
                if (DownloadFormUseCaseV2.pendingDownloadId == viewModel3.lastDownloadTime) {
                    viewModel3.setupFlowTracker.trackButtonClick(viewModel3.statementCtaEventName, "Download");
                    SingleEventKt.setSingleEventValue(viewModel3.mutableEvents, new DirectDepositFormDownloadEvent.OnShareFile(viewModel3.lastDownloadTime));
                }
                return unit;
            default:
                DirectDepositFormDownloadFragment.Companion companion5 = DirectDepositFormDownloadFragment.Companion;
                DDSetupFlowTracker dDSetupFlowTracker = directDepositFormDownloadFragment.getViewModel().setupFlowTracker;
                dDSetupFlowTracker.getClass();
                // Logs a fixed element name with a single funnelType=DepositAccount property; no
                // click label or event is involved.
                Map map = MapsKt.mapOf(new Pair("funnelType", "DepositAccount"));
                TrackingManagerExtensionsKt.trackElementInteractionWithDefaults(dDSetupFlowTracker.trackingManager, "UpgradeFlow DirectDepositInfo GetCompletedForm PDFView", null, map, 2);
                return unit;
        }
    }
}
