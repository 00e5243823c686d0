/*
 * Activity-result callback that reports a form download outcome to a
 * DirectDepositFormDownloadFragment.DownloadListener. Kind 0 calls onFailure and any other kind
 * calls onSuccess, whatever the result code. The listener is looked up when the result arrives:
 * the parent fragment is used if it implements the interface, otherwise the hosting activity. If
 * neither implements it, the result is dropped.
 */
package com.ralvorio.ddupgrade.directdeposit;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class DownloadListenerResultCallback implements ActivityResultCallback {
    public final DirectDepositFormDownloadFragment fragment;
    /**
     * 0 reports failure, and any other value reports success.
     */
    public final int kind;

    public DownloadListenerResultCallback(DirectDepositFormDownloadFragment directDepositFormDownloadFragment, int i) {
        this.kind = i;
        this.fragment = directDepositFormDownloadFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        DirectDepositFormDownloadFragment.DownloadListener downloadListener;
        // Stays null unless a listener is found; if none is found, the call is skipped.
        DirectDepositFormDownloadFragment.DownloadListener downloadListener2 = null;
        int i = this.kind;
        DirectDepositFormDownloadFragment directDepositFormDownloadFragment = this.fragment;
        ActivityResult activityResult = (ActivityResult) obj;
        DirectDepositFormDownloadFragment.Companion companion = DirectDepositFormDownloadFragment.Companion;
        switch (i) {
            case 0:
                Fragment parentFragment = directDepositFormDownloadFragment.getParentFragment();
                // The parent fragment takes precedence; for example, a parent that implements
                // DownloadListener gets the call even when the activity also implements it.
                if (parentFragment instanceof DirectDepositFormDownloadFragment.DownloadListener) {
                    downloadListener = (DirectDepositFormDownloadFragment.DownloadListener) parentFragment;
                } else {
                    downloadListener = null;
                }
                if (downloadListener != null) {
                    downloadListener2 = downloadListener;
                } else {
                    // Falls back to the activity; getActivity() returns null when the fragment is
                    // detached, and instanceof on null is false, so nothing is called.
                    FragmentActivity activity = directDepositFormDownloadFragment.getActivity();
                    if (activity instanceof DirectDepositFormDownloadFragment.DownloadListener) {
                        downloadListener2 = (DirectDepositFormDownloadFragment.DownloadListener) activity;
                    }
                }
                if (downloadListener2 != null) {
                    downloadListener2.onFailure();
                }
                return;
            default:
                // Same lookup as the failure branch, ending in onSuccess.
                Fragment parentFragment2 = directDepositFormDownloadFragment.getParentFragment();
                if (parentFragment2 instanceof DirectDepositFormDownloadFragment.DownloadListener) {
                    downloadListener = (DirectDepositFormDownloadFragment.DownloadListener) parentFragment2;
                } else {
                    downloadListener = null;
                }
                if (downloadListener != null) {
                    downloadListener2 = downloadListener;
                } else {
                    FragmentActivity activity2 = directDepositFormDownloadFragment.getActivity();
                    if (activity2 instanceof DirectDepositFormDownloadFragment.DownloadListener) {
                        downloadListener2 = (DirectDepositFormDownloadFragment.DownloadListener) activity2;
                    }
                }
                if (downloadListener2 != null) {
                    downloadListener2.onSuccess();
                }
                return;
        }
    }
}
