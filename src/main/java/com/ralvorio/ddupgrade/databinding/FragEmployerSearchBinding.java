/*
 * Holds direct references to the views of an employer search screen so callers can reach them
 * without searching again. bind takes the inflated root, casts it to ConstraintLayout, searches it
 * once per id with findViewById and passes the nine results in order to the constructor. The
 * constructor stores them in public final fields, so they never change afterwards. getRoot hands
 * back the root for whoever displays the screen, and instances share no state.
 */
package com.ralvorio.ddupgrade.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;
import com.ralvorio.core.design.widgets.RalvorioSpinner;
import com.ralvorio.ddupgrade.views.TextInputEmployerSearch;
import com.ralvorio.ui.widgets.AlphaTouchImageView;

// Binding for the employer search screen, where users search for their employer
public final class FragEmployerSearchBinding implements ViewBinding {
    /**
     * The root of the bound hierarchy: the same object bind received, after the cast, and the one
     * getRoot returns.
     */
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final AlphaTouchImageView backButton;
    @NonNull public final CTAButton directDepositFormButton;
    @NonNull public final RecyclerView employerRecyclerView;
    @NonNull public final TextView noEmployerTextView;
    @NonNull public final RalvorioSpinner spinner;
    @NonNull public final TextInputEmployerSearch textInputEmployerSearch;
    @NonNull public final TextView title;
    @NonNull public final TextView zeroSearchResultMessage;
    @NonNull public final TextView zeroSearchResultTitle;

    public FragEmployerSearchBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull AlphaTouchImageView backButton,
                                      @NonNull CTAButton directDepositFormButton,
                                      @NonNull RecyclerView employerRecyclerView,
                                      @NonNull TextView noEmployerTextView,
                                      @NonNull RalvorioSpinner spinner,
                                      @NonNull TextInputEmployerSearch textInputEmployerSearch,
                                      @NonNull TextView title,
                                      @NonNull TextView zeroSearchResultMessage,
                                      @NonNull TextView zeroSearchResultTitle) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.directDepositFormButton = directDepositFormButton;
        this.employerRecyclerView = employerRecyclerView;
        this.noEmployerTextView = noEmployerTextView;
        this.spinner = spinner;
        this.textInputEmployerSearch = textInputEmployerSearch;
        this.title = title;
        this.zeroSearchResultMessage = zeroSearchResultMessage;
        this.zeroSearchResultTitle = zeroSearchResultTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

  /** Looks up the views of R.layout.frag_employer_search by the ids named after the constructor's parameters. */
  public static FragEmployerSearchBinding bind(android.view.View view) {
    // Precondition: view must be this layout's root and a ConstraintLayout, or the first cast
    // throws ClassCastException. Each findViewById checks the view itself and then its
    // descendants, so lookups stay inside this screen even though ids such as title also appear in
    // other layouts.
    return new FragEmployerSearchBinding((ConstraintLayout) view,
        (AlphaTouchImageView) view.findViewById(com.landemex.R.id.back_button),
        (CTAButton) view.findViewById(com.landemex.R.id.direct_deposit_form_button),
        (RecyclerView) view.findViewById(com.landemex.R.id.employer_recycler_view),
        (TextView) view.findViewById(com.landemex.R.id.no_employer_text_view),
        (RalvorioSpinner) view.findViewById(com.landemex.R.id.spinner),
        (TextInputEmployerSearch) view.findViewById(com.landemex.R.id.text_input_employer_search),
        (TextView) view.findViewById(com.landemex.R.id.title),
        (TextView) view.findViewById(com.landemex.R.id.zero_search_result_message),
        (TextView) view.findViewById(com.landemex.R.id.zero_search_result_title));
  }
}
