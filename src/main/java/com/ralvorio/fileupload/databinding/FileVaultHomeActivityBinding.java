/*
 * View binding for a layout rooted in a FragmentContainerView, which getRoot returns. The
 * constructor takes two container views and keeps only the first.
 */
package com.ralvorio.fileupload.databinding;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class FileVaultHomeActivityBinding implements ViewBinding {
    @NonNull
    private final FragmentContainerView rootView;

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return this.rootView;
    }

    private FileVaultHomeActivityBinding(@NonNull FragmentContainerView fragmentContainerView, @NonNull FragmentContainerView fragmentContainerView2) {
        this.rootView = fragmentContainerView;
    }
}
