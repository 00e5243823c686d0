/*
 * Binds the direct deposit form screen: a ConstraintLayout root with a toolbar layout, back
 * button, form image, title, an unavailable message and a nested bottom card bound by
 * DirectDepositFormPreviewBottomViewBinding. bind looks up the card by form_bottom_view and binds
 * it while the constructor arguments are evaluated, then stores the outer root.
 */
package com.ralvorio.ddupgrade.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landemex.R;

public final class FragDirectDepositFormBinding
  implements ViewBinding
{
  /**
   * These static fields copy R.string ids at class initialization and are public and non-final, so
   * a write from any code changes them for every reader.
   */
  public static int product_discovery_card_title = R.string.product_discovery_card_title;
  public static int product_discovery_explore_button = R.string.product_discovery_explore_button;
  public static int product_discovery_loading_error = R.string.product_discovery_loading_error;
  public static int product_discovery_open_button = R.string.product_discovery_open_button;
  public static int product_discovery_resume_button = R.string.product_discovery_resume_button;
  public final ImageView formBackButton;
  /**
   * Holds a nested binding rather than a view; the card itself is reached through
   * formBottomView.getRoot() or its rootView.
   */
  public final DirectDepositFormPreviewBottomViewBinding formBottomView;
  public final ImageView formImageView;
  public final TextView formTitle;
  public final TextView formUnavailableTextView;
  public final ConstraintLayout rootView;
  public final View shadow;
  /**
   * Typed as ConstraintLayout, not a toolbar widget, so bind fails with ClassCastException if the
   * toolbar id names another view type.
   */
  public final ConstraintLayout toolbar;
  
  public FragDirectDepositFormBinding(ConstraintLayout rootView, ImageView formBackButton, DirectDepositFormPreviewBottomViewBinding formBottomView, ImageView formImageView, TextView formTitle, TextView formUnavailableTextView, View shadow, ConstraintLayout toolbar)
  {
    this.rootView = rootView;
    this.formBackButton = formBackButton;
    this.formBottomView = formBottomView;
    this.formImageView = formImageView;
    this.formTitle = formTitle;
    this.formUnavailableTextView = formUnavailableTextView;
    this.shadow = shadow;
    this.toolbar = toolbar;
  }

  private ConstraintLayout root;

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /** Looks up the views of R.layout.frag_direct_deposit_form by the ids named after the constructor's parameters. */
  public static FragDirectDepositFormBinding bind(android.view.View view) {
    FragDirectDepositFormBinding binding = new FragDirectDepositFormBinding((ConstraintLayout) view,
        (ImageView) view.findViewById(com.landemex.R.id.form_back_button),
        DirectDepositFormPreviewBottomViewBinding.bind(view.findViewById(com.landemex.R.id.form_bottom_view)),
        (ImageView) view.findViewById(com.landemex.R.id.form_image_view),
        (TextView) view.findViewById(com.landemex.R.id.form_title),
        (TextView) view.findViewById(com.landemex.R.id.form_unavailable_text_view),
        (View) view.findViewById(com.landemex.R.id.shadow),
        (ConstraintLayout) view.findViewById(com.landemex.R.id.toolbar));
    binding.root = (ConstraintLayout) view;
    return binding;
  }
}
