/*
 * Supplies three intro pages to a ViewPager in a fixed order: the plain landing, info and tips
 * fragments. A new fragment is built each time the pager asks for a position. The state-saving
 * base class may destroy pages that are not needed and restore their saved state later.
 */
package com.landemex.ui.adapters;

import android.app.Fragment;
import android.app.FragmentManager;
import android.support.v13.app.FragmentStatePagerAdapter;

import com.landemex.ui.fragments.AbstractSystemFragment;
import com.landemex.ui.fragments.FragLandingOliveInfo;
import com.landemex.ui.fragments.FragLandingOlivePlain;
import com.landemex.ui.fragments.FragLandingOliveTips;

public final class IntroOlivePagerAdapter extends FragmentStatePagerAdapter {
    public IntroOlivePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        AbstractSystemFragment fragment;
        switch (i) {
            case 0:
                fragment = new FragLandingOlivePlain();
                break;
            case 1:
                fragment = new FragLandingOliveInfo();
                break;
            case 2:
                fragment = new FragLandingOliveTips();
                break;
            default:
                // Any position outside 0 to 2 falls back to the plain page.
                fragment = new FragLandingOlivePlain();
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 3;
    }
}
