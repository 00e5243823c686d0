/*
 * Shows a location soft prompt in the signup funnel and holds back the base interstitial's
 * main-button action until location permissions are in place. A main-button press either opens a
 * device location-services dialog or passes control to FragAutomagicIntroPermissionsDispatcher.
 * The dispatcher then calls back accessLocation or accessQLocation on success, or a rationale,
 * never-ask or denied handler otherwise. On API 29 and up the check covers background plus fine
 * location, and below that fine location only. Permission results reach the dispatcher through
 * onRequestPermissionsResult, and rationale modal buttons come back through the listener methods,
 * which forward a code of 1 or 2.
 */
package com.landemex.ui.fragments.funnel;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.landemex.models.viewmodel.interstitial.BaseInterstitialViewModel;
import com.landemex.tracking.AHTracking;
import com.landemex.tracking.AnalyticsEvent;
import com.landemex.tracking.UserViewedContextedScreenParameters;
import com.landemex.ui.fragments.AbstractSupportFragment;
import com.landemex.ui.fragments.FragInterstitial;
import com.landemex.util.AHDrawable;
import com.landemex.util.AHLocation;
import com.landemex.util.AHRuntimePermissionUtil;
import com.landemex.util.E41trackingUtil;
import com.landemex.util.extensions.ContextLocationExtensionFunctionsKt;
import com.ralvorio.core.design.widgets.RalvorioModalDialog;

import permissions.dispatcher.PermissionRequest;

import timber.log.Timber;

/**
 * Interstitial that asks for location access before the funnel continues. The base class's
 * onMainButtonClicked runs only after the permission flow succeeds, always through a 150 ms post.
 * Modal button presses from the rationale dialogs come back through the RalvorioModalDialog.Listener
 * methods below.
 */
public class FragAutomagicIntro extends FragInterstitial implements RalvorioModalDialog.Listener {

    /**
     * Puts the view model in the fragment arguments under the key "viewModel", so it survives
     * fragment recreation along with the arguments bundle.
     */
    public static FragAutomagicIntro newInstance(BaseInterstitialViewModel viewModel) {
        Bundle args = new Bundle();
        args.putParcelable("viewModel", viewModel);
        FragAutomagicIntro fragAutomagicIntro = new FragAutomagicIntro();
        fragAutomagicIntro.setArguments(args);
        return fragAutomagicIntro;
    }

    @Override
    protected void onMainButtonClicked() {
        // Returns early when detached, because the dialog builder and the permission checks below
        // both need an activity.
        if (getActivity() == null){
            return;
        }
        AHTracking.logEvent(AnalyticsEvent.InputWorkLocationSoftPromptMainButtonPressed);
        if (AHLocation.isLocationPermissionAllowed(getActivity())) {
            // API 29 is where background location became its own permission, so this branch asks
            // for both background and fine location.
            if (Build.VERSION.SDK_INT>=29) {
                FragAutomagicIntroPermissionsDispatcher.accessQLocationWithPermissionCheck(this);
            } else{
                FragAutomagicIntroPermissionsDispatcher.accessLocationWithPermissionCheck(this);
            }
        } else {

            // If Location not turned on, show a dialog to the user
            E41trackingUtil.INSTANCE.logE41ScreenView(this, UserViewedContextedScreenParameters.ScreenName.SelectAlwaysInLocationSettings);
            // Reached when AHLocation.isLocationPermissionAllowed returns false. This dialog only
            // offers the system location-source settings and never starts a permission request,
            // and nothing here re-runs the check on return, so the user has to press the main
            // button again.
            new AlertDialog.Builder(getActivity())
                    .setIcon(AHDrawable.getAlertDialogIcon())
                    .setTitle(AHRuntimePermissionUtil.getDeviceLocationServicesTitleString())
                    .setMessage(AHRuntimePermissionUtil.getDeviceLocationServicesContentString())
                    .setPositiveButton("Edit", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // If pressed, the user will be taken to Settings to turn Location Services on
                            if (dialog != null) {
                                Timber.d(AbstractSupportFragment.TAG, "POSITIVE BUTTON PRESSED");
                                dialog.dismiss();
                                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                // Launches the system screen for location sources; when the user
                                // comes back, only onResume runs, which logs the screen view.
                                startActivity(intent);
                            }
                        }
                    })
                    .setNegativeButton("Not Now", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // If Not Now is clicked, they will stay on this view
                            if (dialog != null) {
                                Timber.d(AbstractSupportFragment.TAG, "NEGATIVE BUTTON PRESSED");
                                dialog.dismiss();
                            }
                        }
                    }).setCancelable(true).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        E41trackingUtil.INSTANCE.logE41ScreenView(this, UserViewedContextedScreenParameters.ScreenName.TellUsYourLocation);
    }

    /**
     * Success path for API 29 and up, reached when both permissions in the Q set are held or were
     * just granted. It logs the granted event and then calls the base action on a Handler bound to
     * the current thread's looper.
     */
    void accessQLocation() {
        if (getActivity()==null){
            return;
        }
        AHTracking.logEvent("input.workLocationSoftPrompt.permission.granted");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                FragAutomagicIntro.super.onMainButtonClicked();
            }
        }, 150);
    }

    /**
     * Shows the Q rationale dialog with a ResultReceiver. Result code 1 proceeds, which requests
     * the permissions again; any other code cancels, which leads to
     * showDeniedForQBackgroundLocation.
     */
    void showRationaleForQLocation(final @NonNull PermissionRequest request) {
        ContextLocationExtensionFunctionsKt.showQLocationRationalDialog(requireContext(), getChildFragmentManager(), new ResultReceiver(new Handler()) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                if (resultCode == 1) {
                    request.proceed();
                } else {
                    request.cancel();
                }
            }
        });
    }

    /**
     * Reached after a denial when no rationale is due. Result code 1 opens the app's settings
     * page, and any other code does nothing further.
     */
    void showNeverAskForQLocation() {
        ContextLocationExtensionFunctionsKt.showQLocationRationalDialog(requireContext(), getChildFragmentManager(), new ResultReceiver(new Handler()) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                if (resultCode == 1) {
                    ContextLocationExtensionFunctionsKt.linkToApplicationSettings(requireContext());
                }
            }
        });
    }

    /**
     * Success path below API 29; it shares the deferred base call in handleMainButtonClicked.
     */
    void accessLocation() {
        handleMainButtonClicked();
    }

    /**
     * Below API 29, rationale and never-ask handling is delegated to AHRuntimePermissionUtil with
     * the Location enum, and the pending request is handed over with it.
     */
    void showRationaleForLocation(final @NonNull PermissionRequest request) {
        AHRuntimePermissionUtil.onShowRationale(getActivity(), AHRuntimePermissionUtil.RuntimePermissionEnum.Location, request);
    }

    void showNeverAskForLocation() {
        AHRuntimePermissionUtil.onNeverAskAgain(getActivity(), AHRuntimePermissionUtil.RuntimePermissionEnum.Location);
    }

    /**
     * The primary modal button forwards code 1 and the secondary forwards code 2, together with
     * the modal's arguments; a modal with no arguments is ignored.
     */
    @Override
    public void onRalvorioModalPrimaryButtonClicked(int requestCode, @Nullable Bundle arguments) {
        if (arguments != null) {
            ContextLocationExtensionFunctionsKt.processLocationRationalDialog(arguments, requestCode, 1);
        }
    }

    @Override
    public void onRalvorioModalSecondaryButtonClicked(int requestCode, @Nullable Bundle arguments){
        if (arguments != null) {
            ContextLocationExtensionFunctionsKt.processLocationRationalDialog(arguments, requestCode, 2);
        }
    }

    /**
     * Called after the Q set is denied while a rationale is still due, and when a Q rationale is
     * cancelled. If canShowBackgroundLocationPermissionDialog allows it, the whole check restarts,
     * which can lead back here after another denial; otherwise a denied dialog is shown with no
     * result receiver.
     */
    void showDeniedForQBackgroundLocation(){

        if (ContextLocationExtensionFunctionsKt.canShowBackgroundLocationPermissionDialog(this)) {
            FragAutomagicIntroPermissionsDispatcher.accessQLocationWithPermissionCheck(this);
        } else {
            ContextLocationExtensionFunctionsKt.showQBackgroundDeniedDialog(requireContext(),null);
        }

    }

    /**
     * Same deferred step as accessQLocation, with the same granted event name, so both API paths
     * log the same way.
     */
    private void handleMainButtonClicked() {
        if (getActivity()==null){
            return;
        }
        AHTracking.logEvent("input.workLocationSoftPrompt.permission.granted");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                FragAutomagicIntro.super.onMainButtonClicked();
            }
        }, 150);
    }

    /**
     * Forwarding to the dispatcher is what links request codes 14 and 15 to their success or
     * denial callbacks; without it those callbacks never run after the system dialog.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        FragAutomagicIntroPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
