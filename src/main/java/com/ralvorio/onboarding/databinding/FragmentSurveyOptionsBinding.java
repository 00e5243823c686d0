/*
 * Binds the survey options screen, a ConstraintLayout holding a close image and a RecyclerView of
 * options. bind looks up the close button first and the list second, and throws a
 * NullPointerException with the resource name of whichever is missing first.
 */
package com.ralvorio.onboarding.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.plaid.link.R;

public final class FragmentSurveyOptionsBinding implements ViewBinding {
  private final ConstraintLayout rootView;


    /**
     * Exposed as closeImage, though bind finds it under the close-button id and types it as an
     * ImageView.
     */
    public final ImageView closeImage;

    public final RecyclerView optionsList;

    private FragmentSurveyOptionsBinding(ConstraintLayout rootView, ImageView closeButton,
                                         RecyclerView optionsList) {
    this.rootView = rootView;
        this.closeImage = closeButton;
        this.optionsList = optionsList;
    }

    /**
     * With only two lookups, a missing close button is reported even when the list is also
     * missing, since the list is then never searched.
     */
    public static FragmentSurveyOptionsBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.close_button;
            ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeButton != null) {
                id = 2131363352;
                RecyclerView optionsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (optionsList != null) {
                    // Both views were found; the binding stores them with the root cast to
                    // ConstraintLayout.
                    return new FragmentSurveyOptionsBinding((ConstraintLayout) rootView, closeButton,
                            optionsList);
                }
            }
        }
        // Uses the root's resources to name the id left by the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
