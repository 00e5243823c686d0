/*
 * Click listener for ViewArticleFragment, where one class serves three buttons through its index.
 * Index 0 submits an up vote and index 1 a down vote through the fragment's article view model.
 * Any other index asks the help center navigation view model to navigate to the Sunco chat event.
 */
package com.ralvorio.support.zendesk.viewarticle.ui;

import android.view.View;

import com.ralvorio.support.zendesk.helpcenter.ui.HelpCenterNavigationEvent;
import com.ralvorio.support.zendesk.helpcenter.viewmodel.HelpCenterNavigationViewModel;
import com.ralvorio.support.zendesk.viewarticle.state.ViewArticleVoteType;
import com.ralvorio.support.zendesk.viewarticle.viewmodel.ViewArticleViewModel;

public final class ViewArticleVoteClickListener implements View.OnClickListener {
    public final int index;
    public final ViewArticleFragment fragment;

    public ViewArticleVoteClickListener(ViewArticleFragment viewArticleFragment, int index) {
        this.index = index;
        this.fragment = viewArticleFragment;
    }

    @Override
    public final void onClick(View view) {
        // Each click fetches the view model from the fragment at that moment, so the listener
        // holds only the fragment and its index.
        ViewArticleFragment viewArticleFragment = this.fragment;
        switch (this.index) {
            case 0:
                ViewArticleFragment.Companion companion = ViewArticleFragment.Companion;
                viewArticleFragment.getArticleViewModel().submitVote(ViewArticleVoteType.UP_VOTE);
                return;
            case 1:
                ViewArticleFragment.Companion companion2 = ViewArticleFragment.Companion;
                viewArticleFragment.getArticleViewModel().submitVote(ViewArticleVoteType.DOWN_VOTE);
                return;
            default:
                viewArticleFragment.getHelpCenterNavigationViewModel().navigate(HelpCenterNavigationEvent.SuncoChat.INSTANCE);
                return;
        }
    }
}
