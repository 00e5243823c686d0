/*
 * Binds the employer-not-found screen under a ConstraintLayout root: back and exit buttons, a
 * guideline, an image, a title and the main CTA button. bind gathers them by id into the
 * constructor and then records the root for getRoot.
 */
package com.ralvorio.ddupgrade.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;
import com.ralvorio.ui.widgets.AlphaTouchImageView;

public final class FragEmployerNotFoundBinding
  implements ViewBinding
{
  /**
   * Both buttons are AlphaTouchImageView, so the back_button and exit_button ids must name views
   * of that type for the casts in bind to succeed.
   */
  public final AlphaTouchImageView backButton;
  public final AlphaTouchImageView exitButton;
  public final Guideline guideline;
  public final ImageView image;
  public final CTAButton mainButton;
  public final ConstraintLayout rootView;
  public final TextView title;
  
  public FragEmployerNotFoundBinding(ConstraintLayout rootView, AlphaTouchImageView backButton, AlphaTouchImageView exitButton, Guideline guideline, ImageView image, CTAButton mainButton, TextView title)
  {
    this.rootView = rootView;
    this.backButton = backButton;
    this.exitButton = exitButton;
    this.guideline = guideline;
    this.image = image;
    this.mainButton = mainButton;
    this.title = title;
  }

  private ConstraintLayout root;

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /** Looks up the views of R.layout.frag_employer_not_found by the ids named after the constructor's parameters. */
  public static FragEmployerNotFoundBinding bind(android.view.View view) {
    FragEmployerNotFoundBinding binding = new FragEmployerNotFoundBinding((ConstraintLayout) view,
        (AlphaTouchImageView) view.findViewById(com.landemex.R.id.back_button),
        (AlphaTouchImageView) view.findViewById(com.landemex.R.id.exit_button),
        (Guideline) view.findViewById(com.landemex.R.id.guideline),
        (ImageView) view.findViewById(com.landemex.R.id.image),
        (CTAButton) view.findViewById(com.landemex.R.id.main_button),
        (TextView) view.findViewById(com.landemex.R.id.title));
    // root is set only here, after construction, so getRoot returns the passed view only for
    // bindings made by bind.
    binding.root = (ConstraintLayout) view;
    return binding;
  }
}
