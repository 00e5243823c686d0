/*
 * Wraps the card at the bottom of a direct deposit form preview, holding its title, a second text
 * view, a divider and the form export button. It has no inflate method.
 * FragDirectDepositFormBinding.bind calls this bind on its form_bottom_view child, so that child
 * must be a CardView.
 */
package com.ralvorio.ddupgrade.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;

public final class DirectDepositFormPreviewBottomViewBinding
  implements ViewBinding
{
  public final View divider;
  public final CTAButton formExportButton;
  public final CardView rootView;
  public final TextView textView2;
  public final TextView title;
  
  public DirectDepositFormPreviewBottomViewBinding(CardView rootView, View divider, CTAButton formExportButton, TextView textView2, TextView title)
  {
    this.rootView = rootView;
    this.divider = divider;
    this.formExportButton = formExportButton;
    this.textView2 = textView2;
    this.title = title;
  }

  private CardView root;

  @Override
  public CardView getRoot() {
    return root;
  }

  /** Looks up the views of R.layout.direct_deposit_form_preview_bottom_view by the ids named after the constructor's parameters. */
  public static DirectDepositFormPreviewBottomViewBinding bind(android.view.View view) {
    // A null view, as when the parent layout lacks form_bottom_view, throws NullPointerException
    // at the first findViewById, since casting null to CardView succeeds.
    DirectDepositFormPreviewBottomViewBinding binding = new DirectDepositFormPreviewBottomViewBinding((CardView) view,
        (View) view.findViewById(com.landemex.R.id.divider),
        (CTAButton) view.findViewById(com.landemex.R.id.form_export_button),
        (TextView) view.findViewById(com.landemex.R.id.text_view2),
        (TextView) view.findViewById(com.landemex.R.id.title));
    binding.root = (CardView) view;
    return binding;
  }
}
