/*
 * Runnable that puts a FragSupportLoading dialog on a fragment manager, passing the message,
 * back-button and background options through the fragment's arguments. It opens a transaction
 * first, then showLoading decides whether anything is shown, and a tag lookup stops a second
 * loading fragment from being added. Failures while opening the transaction or showing the
 * fragment are logged at verbose level and are not thrown.
 */
package com.ralvorio.ui.util;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ralvorio.platform.services.logger.LogLevel;
import com.ralvorio.platform.services.logger.LoggerManagers;
import com.ralvorio.tracking.models.DebugLoggingParams;
import com.ralvorio.tracking.utils.LoggingParamsBaseExtensionsKt;
import com.ralvorio.ui.fragments.FragSupportLoading;
import com.ralvorio.ui.util.extensions.ActivityExtensionsKt;

import java.util.Collections;

/**
 * Shows the support loading fragment on the given fragment manager.
 */
public final class SupportLoadingRunnable implements Runnable {
    public final FragmentManager fragmentManager;
    public final boolean showLoading;
    public final String message;
    public final boolean backButtonCancel;
    public final boolean solidBackground;

    public SupportLoadingRunnable(
            FragmentManager fragmentManager,
            boolean showLoading,
            String message,
            boolean backButtonCancel,
            boolean solidBackground) {
        this.fragmentManager = fragmentManager;
        this.showLoading = showLoading;
        this.message = message;
        this.backButtonCancel = backButtonCancel;
        this.solidBackground = solidBackground;
    }

    @Override
    public final void run() {
        String message = this.message;
        boolean backbuttoncancel = this.backButtonCancel;
        boolean solidBackground = this.solidBackground;
        AHLoadingFragmentController controller = AHLoadingFragmentController.INSTANCE;
        FragmentManager fragmentManager = this.fragmentManager;
        // A null fragment manager ends the run silently, with nothing logged.
        if (fragmentManager == null) {
            return;
        }
        FragmentTransaction transaction;
        // beginTransaction is guarded on its own, and a failure there is logged under the same
        // event name as a failure while showing.
        try {
            transaction = fragmentManager.beginTransaction();
        } catch (Exception e2) {
            String localizedMessage = e2.getLocalizedMessage();
            // The log entry names the controller's simple class name and falls back to toString
            // when the exception has no localized message.
            LoggerManagers.getManager().logEvent(LogLevel.Verbose, "showSupportLoadingFragmentCrash", LoggingParamsBaseExtensionsKt.toMap(new DebugLoggingParams(
                    controller.getClass().getSimpleName(), "showSupportLoadingFragment", localizedMessage == null ? e2.toString() : localizedMessage)), Collections.emptyList());
            return;
        }
        // When showLoading is false the run stops here, after the transaction was obtained, and
        // nothing is added.
        if (!this.showLoading) {
            return;
        }
        try {
            FragSupportLoading frag = new FragSupportLoading();
            Bundle bundle = new Bundle();
            // These keys carry the options to the new fragment through its arguments bundle.
            bundle.putString("loadingMessage", message);
            bundle.putBoolean("backbuttoncancel", backbuttoncancel);
            bundle.putBoolean("solidBackground", solidBackground);
            frag.setArguments(bundle);
            ActivityExtensionsKt.setDefaultAnimations(transaction);
            // If a fragment tagged FragSupportLoading is already present, the newly built fragment
            // is not shown, so that run adds nothing.
            if (fragmentManager.findFragmentByTag("FragSupportLoading") == null) {
                frag.show(transaction, "FragSupportLoading");
            }
        } catch (Exception e) {
            String localizedMessage = e.getLocalizedMessage();
            LoggerManagers.getManager().logEvent(LogLevel.Verbose, "showSupportLoadingFragmentCrash", LoggingParamsBaseExtensionsKt.toMap(new DebugLoggingParams(
                    controller.getClass().getSimpleName(), "showSupportLoadingFragment", localizedMessage == null ? e.toString() : localizedMessage)), Collections.emptyList());
        }
    }
}
