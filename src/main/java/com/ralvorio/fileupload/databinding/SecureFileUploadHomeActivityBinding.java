/*
 * View binding exposing a FragmentContainerView as its root through getRoot. Its private
 * constructor receives two container views but stores only the first.
 */
package com.ralvorio.fileupload.databinding;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class SecureFileUploadHomeActivityBinding implements ViewBinding {
    @NonNull
    private final FragmentContainerView rootView;

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return this.rootView;
    }

    private SecureFileUploadHomeActivityBinding(@NonNull FragmentContainerView fragmentContainerView, @NonNull FragmentContainerView fragmentContainerView2) {
        this.rootView = fragmentContainerView;
    }
}
