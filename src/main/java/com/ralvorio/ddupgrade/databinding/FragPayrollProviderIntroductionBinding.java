/*
 * Stores the views of an introduction screen: a logo, a back button, two title texts, a legal text
 * and a main button. bind looks them up from the inflated root and keeps them in public final
 * fields.
 */
package com.ralvorio.ddupgrade.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;
import com.ralvorio.ui.widgets.AlphaTouchImageView;

// Binding used in the direct deposit upgrade's introduction screen.
public final class FragPayrollProviderIntroductionBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final ImageView appLogo;
    /**
     * AlphaTouchImageView is a project widget, so the cast in bind requires the view under
     * back_button to be that class or a subclass of it.
     */
    @NonNull public final AlphaTouchImageView backButton;
    @NonNull public final TextView directDepositInfoFragmentTitle;
    @NonNull public final TextView legal;
    @NonNull public final CTAButton mainButton;
    @NonNull public final TextView title;

    /**
     * directDepositInfoFragmentTitle, legal and title are all TextView, so exchanging any two of
     * them here compiles and swaps the text each field controls.
     */
    public FragPayrollProviderIntroductionBinding(@NonNull ConstraintLayout rootView,
                                                   @NonNull ImageView appLogo,
                                                   @NonNull AlphaTouchImageView backButton,
                                                   @NonNull TextView directDepositInfoFragmentTitle,
                                                   @NonNull TextView legal,
                                                   @NonNull CTAButton mainButton,
                                                   @NonNull TextView title) {
        this.rootView = rootView;
        this.appLogo = appLogo;
        this.backButton = backButton;
        this.directDepositInfoFragmentTitle = directDepositInfoFragmentTitle;
        this.legal = legal;
        this.mainButton = mainButton;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

  /** Looks up the views of R.layout.frag_payroll_provider_introduction by the ids named after the constructor's parameters. */
  public static FragPayrollProviderIntroductionBinding bind(android.view.View view) {
    // Anything other than the layout's root ConstraintLayout makes the first cast throw
    // ClassCastException before any lookup runs, because Java evaluates arguments left to right.
    return new FragPayrollProviderIntroductionBinding((ConstraintLayout) view,
        (ImageView) view.findViewById(com.landemex.R.id.app_logo),
        (AlphaTouchImageView) view.findViewById(com.landemex.R.id.back_button),
        (TextView) view.findViewById(com.landemex.R.id.direct_deposit_info_fragment_title),
        (TextView) view.findViewById(com.landemex.R.id.legal),
        (CTAButton) view.findViewById(com.landemex.R.id.main_button),
        (TextView) view.findViewById(com.landemex.R.id.title));
  }
}
