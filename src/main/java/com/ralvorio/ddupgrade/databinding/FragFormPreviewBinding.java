/*
 * Gathers the views of a form preview screen from one inflated root, including a nested binding
 * for a bottom section. bind looks up each view by id and builds the nested
 * FormPreviewBottomSheetBinding from the view found under form_bottom_view before the outer
 * constructor runs. The results are then stored in public final fields that do not change.
 */
package com.ralvorio.ddupgrade.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

// Binding used in the direct deposit upgrade's "form preview" screen: it shows the pages of the direct deposit form.
public final class FragFormPreviewBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final View divider;
    /**
     * Not a view but the binding object built from the view under form_bottom_view; code reaches
     * that section's views through this object rather than through the outer fields.
     */
    @NonNull public final FormPreviewBottomSheetBinding formBottomView;
    @NonNull public final ImageView formImageViewPageOne;
    @NonNull public final ImageView formImageViewPageTwo;
    @NonNull public final TextView formUnavailableTextView;
    /**
     * A second ConstraintLayout inside the tree. If the root itself carried this id, findViewById
     * would return the root and this field would be the same object as rootView.
     */
    @NonNull public final ConstraintLayout scrollViewContainer;
    @NonNull public final View shadow;

    /**
     * divider and shadow are both plain View, and the two page ImageViews share a type with each
     * other, so swapping arguments of the same type compiles and silently exchanges the fields.
     */
    public FragFormPreviewBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull View divider,
                                   @NonNull FormPreviewBottomSheetBinding formBottomView,
                                   @NonNull ImageView formImageViewPageOne,
                                   @NonNull ImageView formImageViewPageTwo,
                                   @NonNull TextView formUnavailableTextView,
                                   @NonNull ConstraintLayout scrollViewContainer,
                                   @NonNull View shadow) {
        this.rootView = rootView;
        this.divider = divider;
        this.formBottomView = formBottomView;
        this.formImageViewPageOne = formImageViewPageOne;
        this.formImageViewPageTwo = formImageViewPageTwo;
        this.formUnavailableTextView = formUnavailableTextView;
        this.scrollViewContainer = scrollViewContainer;
        this.shadow = shadow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

  /** Looks up the views of R.layout.frag_form_preview by the ids named after the constructor's parameters. */
  public static FragFormPreviewBinding bind(android.view.View view) {
    return new FragFormPreviewBinding((ConstraintLayout) view,
        (View) view.findViewById(com.landemex.R.id.divider),
        FormPreviewBottomSheetBinding.bind(view.findViewById(com.landemex.R.id.form_bottom_view)),
        (ImageView) view.findViewById(com.landemex.R.id.form_image_view_page_one),
        (ImageView) view.findViewById(com.landemex.R.id.form_image_view_page_two),
        (TextView) view.findViewById(com.landemex.R.id.form_unavailable_text_view),
        (ConstraintLayout) view.findViewById(com.landemex.R.id.scroll_view_container),
        (View) view.findViewById(com.landemex.R.id.shadow));
  }
}
