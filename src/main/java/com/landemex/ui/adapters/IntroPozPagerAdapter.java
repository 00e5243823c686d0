/*
 * Supplies the six pages of an intro pager as fragments, built on demand by position. Page 0
 * depends on shared app state: the ActiveHours singleton's recognizeUser check picks between two
 * front fragments when that page is created. Pages 1 to 5 all use one template fragment, filled
 * through newInstance with a drawable resource id, a headline and a body text; the newlines inside
 * the headlines break them onto two lines. getCount fixes the page total, so it and the switch
 * cases must change together when a page is added or removed.
 */
package com.landemex.ui.adapters;

import android.app.Fragment;
import android.app.FragmentManager;
import android.support.v13.app.FragmentStatePagerAdapter;

import com.landemex.core.ActiveHours;
import com.landemex.ui.fragments.AbstractSystemFragment;
import com.landemex.ui.fragments.FragPozPagerAdapterFront;
import com.landemex.ui.fragments.FragPozPagerAdapterFrontBullets;
import com.landemex.ui.fragments.FragPozPagerAdapterIntroStylishTemplate;

public final class IntroPozPagerAdapter extends FragmentStatePagerAdapter
{

    /**
     * The fragment manager goes straight to FragmentStatePagerAdapter, which adds and removes the
     * page fragments through it.
     */
    public IntroPozPagerAdapter(FragmentManager fm)
    {
    	super(fm);
    }

    /**
     * Returns a new fragment on every call. FragmentStatePagerAdapter can destroy off-screen pages
     * and call this again later, so the choice for page 0 is made again each time that page is
     * rebuilt.
     */
    public final Fragment getItem(int position)
    {
    	switch(position)
    	{
    		case 0:
    		{
                // A user recognized by user id gets FragPozPagerAdapterFront; anyone else gets the
                // bullet-list front page.
                if(ActiveHours.getInstance().recognizeUser.isRecognizedByUserId())
                {
                    return new FragPozPagerAdapterFront();
                }
                else
                {
                    return new FragPozPagerAdapterFrontBullets();
                }

    		}
    		case 1:
    		{
                return FragPozPagerAdapterIntroStylishTemplate.newInstance(
                                                                            2130837943,
                                                                            "The 2-week waiting period\nfor your pay is over",
                                                                            "Take control of your pay as you earn it."
                                                                            );
    		}
    		case 2:
    		{
                return FragPozPagerAdapterIntroStylishTemplate.newInstance(
                                                                            2130837941,
                                                                            "Track Your Earnings",
                                                                            "Send us pictures of your timesheets (or forward your Lyft/Uber driver summaries) to keep a running balance of how much you've earned."
                                                                            );
    		}
    		case 3:
    		{
                return FragPozPagerAdapterIntroStylishTemplate.newInstance(
                                                                            2130837942,
                                                                            "Access Your Earnings",
                                                                            "Get your pay straight to your bank account, when you want it."
                                                                            );
    		}
    		case 4:
    		{
                return FragPozPagerAdapterIntroStylishTemplate.newInstance(
                                                                            2130837944,
                                                                            "No fees. Pay what you\nthink is fair",
                                                                            "We're building a new kind of relationship with our customers - one based on mutual trust, support, and lots of good karma."
                                                                            );
    		}
    		case 5:
    		{
                return FragPozPagerAdapterIntroStylishTemplate.newInstance(
                                                                            2130837940,
                                                                            "Used by employees at over\n2500 companies",
                                                                            "Earnwise works for anyone who is paid hourly and uses an electronic timeclock. We also work with Lyft & Uber drivers. All you need is a bank account where your pay is deposited."
                                                                            );
    		}
    		// Any position outside 0 to 5 gets the same bullet front page that an unrecognized
    		// user sees on page 0.
    		default:
			{
                return new FragPozPagerAdapterFrontBullets();
			}
    	}
    }

    /**
     * Must equal the number of cases 0 to 5 above. A larger value would add copies of the bullet
     * page through the default case, and a smaller one would hide the last pages.
     */
    @Override
    public final int getCount()
    {
        return 6;
    }
}
