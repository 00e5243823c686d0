/*
 * Common base fragment that paints the action bar white on each resume, leaves back presses to the
 * host, and supplies an untinted back icon.
 */
package com.landemex.ui.fragments;

import android.graphics.drawable.ColorDrawable;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.landemex.R;

public class FragBaseV2 extends AbstractSupportFragment {

    @Override
    public void onResume() {
        super.onResume();

        // The cast assumes an AppCompatActivity host; when there is no action bar, the styling is
        // skipped.
        final ActionBar actionBar = ((AppCompatActivity)getActivity()).getSupportActionBar();
        if(actionBar == null)
            return;

        actionBar.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(), android.R.color.white)));
    }

    /** Back is not handled here: the host activity goes back as usual. */
    @Override
    public boolean onFragmentBackPressed() {
        return false;
    }

    @Override
    protected int getBackButtonResource() {
        return R.drawable.back_icon;
    }

    @Override
    protected boolean shouldTintBackButton() {
        return false;
    }
}
