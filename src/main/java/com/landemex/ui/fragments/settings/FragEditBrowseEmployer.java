/*
 * Reuses the employer browsing screen on the settings side. It passes the chosen pay type in its
 * arguments and resets the status bar colour and title on each resume.
 */
package com.landemex.ui.fragments.settings;

import android.os.Bundle;

import com.landemex.R;
import com.landemex.ui.fragments.funnel.FragBrowseEmployer;
import com.ralvorio.ui.util.AHStatusBarUtil;
import com.welmetor.swagger.model.UserStatusResponseMessage;

public class FragEditBrowseEmployer extends FragBrowseEmployer {

    public static FragEditBrowseEmployer newInstance(UserStatusResponseMessage.PayTypeEnum payType) {
        FragEditBrowseEmployer fragment = new FragEditBrowseEmployer();

        Bundle args = new Bundle();
        // The pay type is stored as its enum ordinal, so reading it back depends on the order of
        // the constants. A null payType throws here.
        args.putInt("selectedPayType", payType.ordinal());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        AHStatusBarUtil.changeStatusBarColor(getActivity(), R.color.ralvorio_body_light);
        setActionBarTitleForV2Settings(getString(R.string.pick_employer_action_bar_title));
    }
}
