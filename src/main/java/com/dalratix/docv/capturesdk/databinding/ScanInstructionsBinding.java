/*
 * View binding that holds nine views of one layout: a ConstraintLayout root plus a BrandLayout,
 * two buttons, a footer layout, a Guideline, an image, a RecyclerView and a title text. Each is
 * set once in the constructor and exposed as a public final field.
 */
package com.dalratix.docv.capturesdk.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.dalratix.docv.capturesdk.common.view.BrandLayout;

public final class ScanInstructionsBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Unlike CaptureLayoutBinding and WebProgressBinding, root is public here, so callers can read
     * it directly as well as through getRoot. Both give the same object.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final BrandLayout brandLayout;

    @NonNull
    public final AppCompatButton primaryButton;

    @NonNull
    public final AppCompatButton secondaryButton;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView titleText;

    public ScanInstructionsBinding(@NonNull ConstraintLayout rootView,
            @NonNull BrandLayout brandLayout,
            @NonNull AppCompatButton primaryButton,
            @NonNull AppCompatButton secondaryButton,
            @NonNull ConstraintLayout footerLayout,
            @NonNull Guideline guideline,
            @NonNull AppCompatImageView imageView,
            @NonNull RecyclerView recyclerView,
            @NonNull AppCompatTextView titleText) {
        // The rootView argument is stored under the name root, while the other arguments keep
        // their own names.
        this.root = rootView;
        this.brandLayout = brandLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.footerLayout = footerLayout;
        this.guideline = guideline;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
