/*
 * A Kotlin callback bound to the intro fragment, with the constructor's mode choosing the branch.
 * Mode 0 forwards a back press to the host activity's OnBackPressedDispatcher. Any other mode
 * tracks a DialogPrimary press on the MandatoryFields screen through the fragment's view model. It
 * then calls retry on the host activity if that activity implements FileUploader. Every branch
 * returns Unit.
 */
package com.ralvorio.fileupload.banktransaction.intro;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;

import com.ralvorio.core.sources.sharedprefs.HomeSharedPrefs;
import com.ralvorio.fileupload.FileUploader;
import com.ralvorio.fileupload.banktransaction.BankTransactionAnalyticsExtKt;
import com.ralvorio.tracking.models.UserPressedBankTransactionsUploadButtonParameters;
import com.ralvorio.tracking.models.UserViewedBankTransactionsUploadScreenParameters;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class BankTransactionUploadIntroAction implements Function0 {
    /**
     * 0 means back navigation; every other value means track and retry.
     */
    public final int mode;
    public final BankTransactionUploadIntroFragment fragment;

    public BankTransactionUploadIntroAction(BankTransactionUploadIntroFragment bankTransactionUploadIntroFragment, int i) {
        this.mode = i;
        this.fragment = bankTransactionUploadIntroFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        FileUploader fileUploader;
        Unit unit = Unit.INSTANCE;
        BankTransactionUploadIntroFragment bankTransactionUploadIntroFragment = this.fragment;
        switch (this.mode) {
            case 0:
                // getActivity returns null when the fragment is not attached. The back press is
                // then skipped without error, as it is when the dispatcher is null.
                FragmentActivity activity = bankTransactionUploadIntroFragment.getActivity();
                if (activity != null) {
                    OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher != null) {
                        onBackPressedDispatcher.onBackPressed();
                    }
                }
                break;
            default:
                BankTransactionUploadIntroFragment.Companion companion = BankTransactionUploadIntroFragment.Companion;
                // The view model supplies both the tracking manager and the shared prefs used as
                // context for the event.
                BankTransactionUploadIntroViewModel bankTransactionUploadIntroViewModel = bankTransactionUploadIntroFragment.getViewModelDelegate();
                UserViewedBankTransactionsUploadScreenParameters.ScreenName screenName = UserViewedBankTransactionsUploadScreenParameters.ScreenName.MandatoryFields;
                UserPressedBankTransactionsUploadButtonParameters.ButtonName buttonName = UserPressedBankTransactionsUploadButtonParameters.ButtonName.DialogPrimary;
                HomeSharedPrefs homeSharedPrefs = bankTransactionUploadIntroViewModel.getHomeSharedPrefs();
                // Tracking is sent with an empty map of extra properties. It runs before the host
                // check, so the press is recorded even when no retry follows.
                BankTransactionAnalyticsExtKt.trackUploadButtonPressed(bankTransactionUploadIntroViewModel.getTrackingManager(), screenName, buttonName, homeSharedPrefs, java.util.Collections.emptyMap());
                FragmentActivity activity2 = bankTransactionUploadIntroFragment.getActivity();
                // instanceof is also false for null, so both a detached fragment and a host that
                // is not a FileUploader lead to no retry.
                if (activity2 instanceof FileUploader) {
                    fileUploader = (FileUploader) activity2;
                } else {
                    fileUploader = null;
                }
                if (fileUploader != null) {
                    fileUploader.retry();
                }
                break;
        }
        return unit;
    }
}
