/*
 * Base class for one step in a screen flow. Each subclass names its fragment class, builds the
 * fragment to show, and decides through PredicateCallbacks whether the step appears. A seen flag
 * starts false until setWasSeen is called, and epilogue_shouldPop returns false unless a subclass
 * overrides it.
 */
package com.landemex.controllers;

import com.landemex.ui.fragments.AbstractSupportFragment;

public abstract class FlowStepController {
    public interface PredicateCallbacks {
        void onPredicateComplete(boolean shouldShow);
    }
    public interface ActionListener {
        void onFragmentComplete();
    }

    Class mFragmentClass;
    boolean mWasSeen;

    public FlowStepController(Class fragmentClass) {
        mFragmentClass = fragmentClass;
        mWasSeen = false;
    }


    public abstract AbstractSupportFragment configureFragment();
    /**
     * Every subclass shown here calls onPredicateComplete exactly once, before predicate returns.
     */
    public abstract void predicate(PredicateCallbacks callbacks);

    public boolean epilogue_shouldPop() {
        return false;
    }

    public void setWasSeen() {
        mWasSeen = true;
    }

    public boolean wasSeen() {
        return mWasSeen;
    }

    /**
     * Throws NullPointerException if the controller was built with a null fragment class.
     */
    public String getFragmentSimpleName() { return getFragmentClass().getSimpleName(); }

    public Class getFragmentClass() {
        return mFragmentClass;
    }
}
