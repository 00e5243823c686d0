/*
 * Shows the results of one bank search. It stores them on the fragment and marks which results are
 * also popular banks, so the adapter can reuse their images. It then shows the empty-result
 * message, a results list or the popular list. Results are listed only when both this request's
 * query and the search view's current text are non-empty; server failures fall back to the popular
 * list.
 */
package com.landemex.ui.fragments;

import android.view.View;
import android.widget.BaseAdapter;

import com.landemex.actions.SearchBankResponse;
import com.landemex.ui.adapters.SuggestionBaseAdapter;
import com.android.volley.Response;

import java.util.Arrays;

final class SearchResponseListener implements Response.Listener<SearchBankResponse> {

    final FragSignupBrowseBankOlive fragment;
    final String searchText;

    SearchResponseListener(FragSignupBrowseBankOlive fragment, String searchText) {
        this.fragment = fragment;
        this.searchText = searchText;
    }

    @Override
    public final void onResponse(SearchBankResponse response) {
        fragment.dismissFullScreenLoading();
        if (response.isSuccess()) {
            // Stored before any display decision; onItemClick reads this list only while a search
            // adapter is shown.
            fragment.returnedBankChoice = response.bankChoice;


            if (fragment.returnedBankChoice != null) {
                boolean[] descriptor = new boolean[fragment.returnedBankChoice.bankInfo.size()];
                Integer[] prescriptor = new Integer[fragment.returnedBankChoice.bankInfo.size()];
                // Mark results that are popular banks and remember their image position
                for (int i = 0; i < fragment.returnedBankChoice.bankInfo.size(); i++) {
                    // With popularBankIds {12, 40, 7}, a result whose BankId is 40 gets descriptor
                    // true and prescriptor 1, while BankId 99 gets false and -1; matching relies
                    // on Integer equality in the boxed list.
                    if (Arrays.asList(fragment.popularBankIds).contains(fragment.returnedBankChoice.bankInfo.get(i).BankId)) {
                        descriptor[i] = true;
                        prescriptor[i] = Arrays.asList(fragment.popularBankIds).indexOf(fragment.returnedBankChoice.bankInfo.get(i).BankId);
                    } else {
                        descriptor[i] = false;
                        prescriptor[i] = -1;
                    }
                }

                if (searchText.length() > 0) {


                    if (fragment.returnedBankChoice == null)
                        return;

                    // An empty result list shows the no-result message instead of an empty list.
                    if (fragment.returnedBankChoice.bankInfo.size() == 0) {
                        fragment.list.setVisibility(View.GONE);
                        fragment.grid.setVisibility(View.GONE);
                        fragment.searchProgressIndicator
                                .setVisibility(View.GONE);
                        fragment.emptySearchResult
                                .setVisibility(View.VISIBLE);
                        return;
                    }

                    // Checks the live query, so a response arriving after the user has cleared the
                    // box restores the popular list instead of showing stale results.
                    if (!fragment.searchView.getQuery().toString().isEmpty()) {

                        BaseAdapter adapter = null;
                        adapter = new SuggestionBaseAdapter(
                                fragment.getActivity(),
                                fragment.returnedBankChoice.bankInfo, descriptor,
                                prescriptor, "bank");
                        fragment.list.setAdapter(adapter);
                        fragment.list.setVisibility(View.VISIBLE);
                        fragment.grid.setVisibility(View.GONE);
                        fragment.searchProgressIndicator.setVisibility(View.GONE);
                        fragment.emptySearchResult.setVisibility(View.GONE);


                        return;

                    } else {
                        fragment.setOriginalAdapter(fragment.defaultAdapter);
                    }
                } else {
                    fragment.setOriginalAdapter(fragment.defaultAdapter);
                }
            }
        } else {
            // A failed search still leaves a usable popular-bank list on screen.
            fragment.onServerError(response);
            fragment.setOriginalAdapter(fragment.defaultAdapter);
        }
    }
}
