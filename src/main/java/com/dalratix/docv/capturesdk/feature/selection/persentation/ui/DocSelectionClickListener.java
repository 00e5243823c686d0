/*
 * Handles taps on the document selection screen and chooses its behavior by the click type fixed
 * at construction. Type 0 closes the flow: it records a close click and a scan-cancel error, then
 * asks the host callback to cancel. Any other type records a selection event and launches a
 * DocTypeSelectionAction on the fragment's lifecycle scope, passing 0 for the ID card choice and 1
 * for passport.
 */
package com.dalratix.docv.capturesdk.feature.selection.persentation.ui;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.dalratix.docv.capturesdk.common.logger.SdkLogger;
import com.dalratix.docv.capturesdk.common.utils.Utils;
import com.dalratix.docv.capturesdk.common.view.model.ScreenType;

import kotlin.Pair;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

// Обработчик кликов на кнопки выбора документа
public final class DocSelectionClickListener implements View.OnClickListener {
    /**
     * The click type is not range-checked: only 0 and 1 are tested, so 2 or any negative value
     * takes the passport path.
     */
    public final int clickType;
    public final DocSelectionFragment fragment;

    public DocSelectionClickListener(DocSelectionFragment docSelectionFragment, int i) {
        this.clickType = i;
        this.fragment = docSelectionFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.clickType;
        if (i == 0) {
            final DocSelectionFragment docSelectionFragment = this.fragment;
            String screen = ScreenType.SELECTOR.getScreenName();

            docSelectionFragment.trackEvent("clicked", new Pair("type", "close"), new Pair("screen", screen),
                    docSelectionFragment.getCommonEventAttribute());
            docSelectionFragment.trackEvent("error", new Pair("type", "document_scan_cancel"), new Pair("screen", screen),
                    new Pair("facet_type", Utils.INSTANCE.getDocSelFacet$capturesdk_productionRelease()));
            // Cancel is called after both events are tracked, so they are sent before the host is
            // told to cancel.
            docSelectionFragment.getHostCallback().cancel();
            return;
        }
        if (i == 1) {
            final DocSelectionFragment docSelectionFragment = this.fragment;
            SdkLogger.logInfo("SDLT_DSF", "clicked doc lic");
            docSelectionFragment.trackEvent("document_type_selection_id_card", docSelectionFragment.getCommonEventAttribute());

            // The coroutine is tied to the fragment's lifecycle scope, so it is cancelled when
            // that lifecycle is destroyed, and the last argument, 0, marks the ID card choice.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(docSelectionFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DocTypeSelectionAction(docSelectionFragment, null, 0));
            return;
        }
        final DocSelectionFragment docSelectionFragment = this.fragment;
        SdkLogger.logInfo("SDLT_DSF", "clicked doc passport");
        docSelectionFragment.trackEvent("document_type_selection_passport", docSelectionFragment.getCommonEventAttribute());

        // This is the same launch as the ID card branch, differing only in the last argument, 1,
        // which marks the passport choice.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(docSelectionFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DocTypeSelectionAction(docSelectionFragment, null, 1));
    }
}
