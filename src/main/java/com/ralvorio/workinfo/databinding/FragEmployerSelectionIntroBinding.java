/*
 * Binds the employer-selection intro screen. bind requires seven children, checked in order, and
 * throws naming the first one missing. It exposes six of them plus the root. The swoosh ImageView
 * is checked but not stored.
 */
package com.ralvorio.workinfo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.PageHeaderWidget;
import com.ralvorio.core.design.widgets.ProgressHeaderWidget;
import com.ralvorio.core.design.widgets.TextInputEmployerSearch;
import com.ralvorio.workinfo.R;
import androidx.viewbinding.ViewBindings;

public final class FragEmployerSelectionIntroBinding implements ViewBinding {
  private final ConstraintLayout rootView;


  /**
   * The field names shift relative to the ids: titleText holds R.id.headerText, subtitleText holds
   * R.id.descriptionText, and descriptionText holds R.id.explainerText. So the descriptionText
   * field is not the view whose id is descriptionText.
   */
  public final TextView titleText;
  public final TextView subtitleText;
  public final TextView descriptionText;
  /**
   * header is the PageHeaderWidget found under R.id.pageHeader, and searchInput is the
   * TextInputEmployerSearch found under R.id.searchInput.
   */
  public final PageHeaderWidget header;
  public final ProgressHeaderWidget progressHeader;
  public final TextInputEmployerSearch searchInput;

  private FragEmployerSelectionIntroBinding(ConstraintLayout rootView, TextView headerText,
      TextView descriptionText, TextView explainerText, ImageView swoosh,
      PageHeaderWidget header, ProgressHeaderWidget progressHeader,
      TextInputEmployerSearch searchInput) {
    this.rootView = rootView;
    this.titleText = headerText;
    this.subtitleText = descriptionText;
    this.descriptionText = explainerText;
    this.header = header;
    this.progressHeader = progressHeader;
    this.searchInput = searchInput;
  }

  public static FragEmployerSelectionIntroBinding bind(View view) {
    // id always holds the id being checked. For example, a layout missing only swoosh throws with
    // swoosh's resource name, even though headerText, descriptionText and explainerText were
    // found.
    int id;
    id = R.id.headerText;
    TextView headerText = ViewBindings.findChildViewById(view, R.id.headerText);
    if (headerText != null) {
      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(view, R.id.descriptionText);
      if (descriptionText != null) {
        id = R.id.explainerText;
        TextView explainerText = ViewBindings.findChildViewById(view, R.id.explainerText);
        if (explainerText != null) {
          id = R.id.swoosh;
          ImageView swoosh = ViewBindings.findChildViewById(view, R.id.swoosh);
          if (swoosh != null) {
            id = R.id.pageHeader;
            PageHeaderWidget header = ViewBindings.findChildViewById(view, R.id.pageHeader);
            if (header != null) {
              id = R.id.progressHeader;
              ProgressHeaderWidget progressHeader = ViewBindings.findChildViewById(view, R.id.progressHeader);
              if (progressHeader != null) {
                id = R.id.searchInput;
                TextInputEmployerSearch searchInput = ViewBindings.findChildViewById(view, R.id.searchInput);
                if (searchInput != null) {
                  // The cast assumes the bound view is the layout's ConstraintLayout root.
                  return new FragEmployerSelectionIntroBinding((ConstraintLayout) view, headerText,
                      descriptionText, explainerText, swoosh, header, progressHeader, searchInput);
                }
              }
            }
          }
        }
      }
    }
    // The message ends with the "id/name" part of the missing view's resource name.
    throw new NullPointerException(
        "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }


  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
