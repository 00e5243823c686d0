/*
 * Reuses the bank browsing screen on the settings side, with a flag that decides whether the user
 * may leave it. When leaving is disallowed, the back press is consumed and the up arrow is hidden.
 * The status bar colour, title and up arrow are reapplied on every resume.
 */
package com.landemex.ui.fragments.settings;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.landemex.R;
import com.landemex.ui.fragments.funnel.FragBrowseBank;
import com.ralvorio.ui.util.AHStatusBarUtil;

public class FragEditBrowseBank extends FragBrowseBank {
    private static final String KEY_EXIT_ALLOWED = "ExitAllowed";

    @SuppressWarnings("unused")
    public static final String TAG = FragEditBrowseBank.class.getSimpleName();

    /**
     * The exit flag is stored in the arguments so it survives fragment recreation.
     */
    public static FragEditBrowseBank createInstance(boolean exitAllowed) {
        FragEditBrowseBank fragment = new FragEditBrowseBank();
        Bundle args = new Bundle();
        args.putBoolean(KEY_EXIT_ALLOWED, exitAllowed);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean onFragmentBackPressed() {
        // If exit is not allowed, prevent the back press from working.
        return !isExitAllowed();
    }

    @Override
    public void onResume() {
        super.onResume();
        AHStatusBarUtil.changeStatusBarColor(getActivity(), R.color.ralvorio_body_light);
        // This runs on each resume, so the title and up arrow are restored after another screen
        // has changed them.
        setupActionBar();
    }

    private void setupActionBar() {
        setActionBarTitleForV2Settings(getString(R.string.funnel_browse_bank_toolbar_title));

        ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
        // Without a support action bar, only the title is set and the up arrow is left as it is.
        if(actionBar == null) {
            return;
        }
        actionBar.setDisplayHomeAsUpEnabled(isExitAllowed());
    }

    /**
     * A missing arguments bundle or a missing key both count as exit allowed.
     */
    private boolean isExitAllowed() {
        if(getArguments() == null) {
            return true;
        }
        return getArguments().getBoolean(KEY_EXIT_ALLOWED, true);
    }
}
