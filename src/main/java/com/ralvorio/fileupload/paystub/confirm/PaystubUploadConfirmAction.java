/*
 * Click callback for the paystub confirm fragment, fixed to one fragment and a mode at
 * construction. One mode asks the host activity's back dispatcher to navigate back. The other
 * records a Submit press for the VerifyChecks screen through the fragment's view model, then lets
 * the host activity start the upload if it is a FileUploader.
 */
package com.ralvorio.fileupload.paystub.confirm;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.n;
import androidx.fragment.app.D;

import com.ralvorio.core.sources.sharedprefs.HomeSharedPrefs;
import com.ralvorio.fileupload.FileUploader;
import com.ralvorio.fileupload.paystub.PaystubAnalyticsExtKt;
import com.ralvorio.tracking.models.UserPressedPaystubUploadButtonParameters;
import com.ralvorio.tracking.models.UserViewedPaystubUploadScreenParameters;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PaystubUploadConfirmAction implements Function0 {
    public final PaystubUploadConfirmFragment fragment;
    public final int mode;

    public PaystubUploadConfirmAction(PaystubUploadConfirmFragment paystubUploadConfirmFragment, int mode) {
        this.mode = mode;
        this.fragment = paystubUploadConfirmFragment;
    }

    // Mode 0 navigates back; any other mode tracks the submit press and hands over to the uploading activity.
    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                Unit unit = Unit.INSTANCE;
                PaystubUploadConfirmFragment host = this.fragment;
                // getActivity() can be null once the fragment is detached; then nothing happens
                // and Unit is still returned.
                n activity = host.getActivity();
                if (activity != null) {
                    OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher != null) {
                        // Going through the dispatcher lets any enabled back callbacks handle the
                        // press before the default back action.
                        onBackPressedDispatcher.onBackPressed();
                    }
                }
                return unit;
            default:
                Unit unit2 = Unit.INSTANCE;
                PaystubUploadConfirmFragment host2 = this.fragment;
                PaystubUploadConfirmFragment.Companion companion = PaystubUploadConfirmFragment.Companion;
                PaystubUploadConfirmViewModel viewModel = host2.getViewModel();
                UserViewedPaystubUploadScreenParameters.ScreenName screenName = UserViewedPaystubUploadScreenParameters.ScreenName.VerifyChecks;
                UserPressedPaystubUploadButtonParameters.ButtonName buttonName = UserPressedPaystubUploadButtonParameters.ButtonName.Submit;
                HomeSharedPrefs homeSharedPrefs = viewModel.homeSharedPrefs;
                // The event is sent with the view model's trackingManager and homeSharedPrefs
                // before the activity is looked at, so tracking never depends on the host.
                PaystubAnalyticsExtKt.trackPaystubButtonPressed(viewModel.trackingManager, screenName, buttonName, homeSharedPrefs);
                // The activity is fetched at press time, so it reflects the fragment's current
                // host rather than one captured at construction.
                D uVar = host2.getActivity();
                FileUploader fileUploader = null;
                // A null or non-FileUploader activity fails instanceof, so uploadFiles() is skipped and
                // only the tracking event remains.
                if (uVar instanceof FileUploader) {
                    fileUploader = (FileUploader) uVar;
                }
                if (fileUploader != null) {
                    // The host activity's uploadFiles() is what this press triggers. Its effect is
                    // defined by that FileUploader.
                    fileUploader.uploadFiles();
                }
                return unit2;
        }
    }
}
