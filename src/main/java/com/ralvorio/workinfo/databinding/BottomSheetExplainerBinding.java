/*
 * Binds an already inflated explainer bottom-sheet view. bind looks up thirteen children by id in
 * a fixed order and stops at the first one that is absent, throwing an exception that names it.
 * Otherwise it wraps the root ConstraintLayout. Ten of those children become public fields: the
 * close button, three icons, two titles and four bodies. The three step layouts must be present,
 * but they are not stored.
 */
package com.ralvorio.workinfo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.ui.widgets.AlphaTouchImageView;
import com.ralvorio.workinfo.R;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetExplainerBinding implements ViewBinding {
  private final ConstraintLayout rootView;


  public final AlphaTouchImageView closeButton;
  public final ImageView firstIcon;
  public final ImageView secondIcon;
  public final ImageView thirdIcon;
  /**
   * firstTitle holds the view found under R.id.selectionTitle, and secondTitle holds the one found
   * under R.id.fillOutTitle, so the field names do not match their ids.
   */
  public final TextView firstTitle;
  public final TextView secondTitle;
  /**
   * firstBody through fourthBody map, in order, to the views under R.id.searchBody,
   * R.id.selectJobBody, R.id.optionsBody and R.id.editBody.
   */
  public final TextView firstBody;
  public final TextView secondBody;
  public final TextView thirdBody;
  public final TextView fourthBody;

  /**
   * The constructor is private, so instances come only from bind. firstStep, secondStep and
   * thirdStep are accepted but not kept, so those layouts can be reached only through rootView.
   */
  private BottomSheetExplainerBinding(ConstraintLayout rootView, AlphaTouchImageView closeButton,
      ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, ConstraintLayout firstStep,
      TextView selectionTitle, TextView fillOutTitle, TextView searchBody, TextView selectJobBody,
      TextView optionsBody, TextView editBody, ConstraintLayout secondStep,
      ConstraintLayout thirdStep) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.firstTitle = selectionTitle;
    this.secondTitle = fillOutTitle;
    this.firstBody = searchBody;
    this.secondBody = selectJobBody;
    this.thirdBody = optionsBody;
    this.fourthBody = editBody;
  }

  public static BottomSheetExplainerBinding bind(View view) {
    // id always holds the id of the lookup in progress. When a check fails, the nested ifs fall
    // through to the throw with that id. For example, if firstIcon is found but secondIcon is not,
    // the message names secondIcon's resource.
    int id;
    id = R.id.closeButton;
    // findChildViewById searches the children of view and returns null when no child carries the
    // id, which is what each null check below tests.
    AlphaTouchImageView closeButton = ViewBindings.findChildViewById(view, R.id.closeButton);
    if (closeButton != null) {
      id = R.id.firstIcon;
      ImageView firstIcon = ViewBindings.findChildViewById(view, R.id.firstIcon);
      if (firstIcon != null) {
        id = R.id.secondIcon;
        ImageView secondIcon = ViewBindings.findChildViewById(view, R.id.secondIcon);
        if (secondIcon != null) {
          id = R.id.thirdIcon;
          ImageView thirdIcon = ViewBindings.findChildViewById(view, R.id.thirdIcon);
          if (thirdIcon != null) {
            id = R.id.firstStep;
            ConstraintLayout firstStep = ViewBindings.findChildViewById(view, R.id.firstStep);
            if (firstStep != null) {
              id = R.id.selectionTitle;
              TextView selectionTitle = ViewBindings.findChildViewById(view, R.id.selectionTitle);
              if (selectionTitle != null) {
                id = R.id.fillOutTitle;
                TextView fillOutTitle = ViewBindings.findChildViewById(view, R.id.fillOutTitle);
                if (fillOutTitle != null) {
                  id = R.id.searchBody;
                  TextView searchBody = ViewBindings.findChildViewById(view, R.id.searchBody);
                  if (searchBody != null) {
                    id = R.id.selectJobBody;
                    TextView selectJobBody = ViewBindings.findChildViewById(view, R.id.selectJobBody);
                    if (selectJobBody != null) {
                      id = R.id.optionsBody;
                      TextView optionsBody = ViewBindings.findChildViewById(view, R.id.optionsBody);
                      if (optionsBody != null) {
                        id = R.id.editBody;
                        TextView editBody = ViewBindings.findChildViewById(view, R.id.editBody);
                        if (editBody != null) {
                          id = R.id.secondStep;
                          ConstraintLayout secondStep = ViewBindings.findChildViewById(view, R.id.secondStep);
                          if (secondStep != null) {
                            id = R.id.thirdStep;
                            ConstraintLayout thirdStep = ViewBindings.findChildViewById(view, R.id.thirdStep);
                            if (thirdStep != null) {
                              // The cast requires the passed view to be the layout's
                              // ConstraintLayout root; any other view type makes it throw
                              // ClassCastException.
                              return new BottomSheetExplainerBinding((ConstraintLayout) view,
                                  closeButton, firstIcon, secondIcon, thirdIcon, firstStep,
                                  selectionTitle, fillOutTitle, searchBody, selectJobBody,
                                  optionsBody, editBody, secondStep, thirdStep);
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName returns the full "package:id/name" form, so the message ends with something
    // like ":id/secondIcon" for the first missing view.
    throw new NullPointerException(
        "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }


  /**
   * Returns the same view that was given to bind, not a newly inflated one.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
