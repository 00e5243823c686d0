package com.ralvorio.ddupgrade.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;
import com.ralvorio.ui.widgets.AlphaTouchImageView;

/**
 * Binding for the employer-not-found screen.
 */
public final class FragEmployerNotFoundBinding
  implements ViewBinding
{
  public final AlphaTouchImageView backButton;
  public final AlphaTouchImageView exitButton;
  public final Guideline guideline;
  public final ImageView image;
  public final CTAButton mainButton;
  public final ConstraintLayout rootView;
  public final TextView title;
  
  /**
   * backButton and exitButton are both AlphaTouchImageViews, so their argument order alone decides
   * which field each view lands in.
   */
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
}
