/*
 * Full-screen busy placeholder that inflates a layout holding a progress bar and swallows back
 * presses while it is shown.
 */
package com.landemex.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.landemex.R;

import timber.log.Timber;

public class FragInterceptBusyLoadingFragment extends AbstractSupportFragment {
    public static FragInterceptBusyLoadingFragment newInstance() {
        return new FragInterceptBusyLoadingFragment();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Timber.tag(TAG).d("onCreateView Fragment");

        View view = inflater.inflate(R.layout.frag_intercept_busy_loading, container, false);

        // The indicator starts hidden and is kept only in this field; nothing in this class makes
        // it visible.
        activityIndicator = (ProgressBar) view.findViewById(R.id.activityIndicator);
        activityIndicator.setVisibility(View.GONE);

        return view;
    }

    @Override
    public boolean onFragmentBackPressed() {
        // Returns true, unlike FragBaseV2's false, so back presses are reported as handled while
        // this screen is up.
        return true;
    }

    private ProgressBar activityIndicator;
}
