/*
 * Binds one sheet fragment and one action code at construction, and each invoke maps that code to
 * a single listener callback. It returns Kotlin's Unit so it can serve as a no-argument Kotlin
 * callback. The fragment is dismissed in every branch, whether or not a listener is found.
 */
package com.ralvorio.fileupload.bottomsheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/* Notifies the listener of the chosen option, then dismisses the sheet. */
public final class SelectFileBottomSheetActionLambda implements Function0 {
    /**
     * Fixed for the object's life, and any code other than 0, 1 or 2 falls to the default branch,
     * so a code such as 5 still reports a PDF choice.
     */
    public final int action;
    public final SelectFileBottomSheetFragment fragment;

    public SelectFileBottomSheetActionLambda(SelectFileBottomSheetFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // 0: cancel, 1: camera, 2: image, anything else: PDF
        switch (this.action) {
            case 0: {
                SelectFileBottomSheetFragment fragment = this.fragment;
                // The listener is looked up again on every invoke rather than held. A null result
                // only skips the callback, and dismiss below still runs.
                SelectFileBottomSheetFragment.Listener listener = SelectFileBottomSheetFragment.findListener(fragment);
                if (listener != null) {
                    listener.onCancelButtonClick();
                }
                // The callback is called before dismiss is requested, so the listener hears the
                // choice first.
                fragment.dismiss();
                return Unit.INSTANCE;
            }
            case 1: {
                SelectFileBottomSheetFragment fragment = this.fragment;
                SelectFileBottomSheetFragment.Listener listener = SelectFileBottomSheetFragment.findListener(fragment);
                if (listener != null) {
                    listener.onCameraButtonClick();
                }
                fragment.dismiss();
                return Unit.INSTANCE;
            }
            case 2: {
                SelectFileBottomSheetFragment fragment = this.fragment;
                SelectFileBottomSheetFragment.Listener listener = SelectFileBottomSheetFragment.findListener(fragment);
                if (listener != null) {
                    listener.onImageButtonClick();
                }
                fragment.dismiss();
                return Unit.INSTANCE;
            }
            default: {
                SelectFileBottomSheetFragment fragment = this.fragment;
                SelectFileBottomSheetFragment.Listener listener = SelectFileBottomSheetFragment.findListener(fragment);
                if (listener != null) {
                    listener.onPdfButtonClick();
                }
                fragment.dismiss();
                return Unit.INSTANCE;
            }
        }
    }
}
