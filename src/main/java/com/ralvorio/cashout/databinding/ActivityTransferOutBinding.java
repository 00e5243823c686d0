/*
 * Inflates the transfer out screen and keeps four FragmentContainerViews and a RalvorioSpinner
 * along with its ConstraintLayout root. inflate looks up the five children one at a time, each
 * only after the previous one was found. It builds the binding only if all five exist. The
 * containers are stored in lookup order, first through fourth, and the spinner is stored last.
 */
package com.ralvorio.cashout.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.RalvorioSpinner;
import androidx.viewbinding.ViewBindings;

public final class ActivityTransferOutBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * The container fields follow lookup order, so firstFragmentContainer holds the view found by
     * the first ID. Swapping IDs in inflate swaps which field points at which view.
     */
    public final FragmentContainerView firstFragmentContainer;
    public final FragmentContainerView secondFragmentContainer;
    public final FragmentContainerView thirdFragmentContainer;
    public final FragmentContainerView fourthFragmentContainer;
    /**
     * Looked up last, so a missing spinner is reported only when all four containers exist.
     */
    public final RalvorioSpinner spinner;

    private ActivityTransferOutBinding(ConstraintLayout constraintLayout, FragmentContainerView fragmentContainerView, FragmentContainerView fragmentContainerView2, FragmentContainerView fragmentContainerView3, FragmentContainerView fragmentContainerView4, RalvorioSpinner ralvorioSpinner) {
        this.rootView = constraintLayout;
        this.firstFragmentContainer = fragmentContainerView;
        this.secondFragmentContainer = fragmentContainerView2;
        this.thirdFragmentContainer = fragmentContainerView3;
        this.fourthFragmentContainer = fragmentContainerView4;
        this.spinner = ralvorioSpinner;
    }

    public static ActivityTransferOutBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(2131558515, null, false);
        // i always holds the ID of the lookup in progress. That lets the single throw statement
        // report whichever child is missing.
        int i = 2131362078;
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(inflate, i);
        if (fragmentContainerView != null) {
            i = 2131362762;
            FragmentContainerView fragmentContainerView2 = (FragmentContainerView) ViewBindings.findChildViewById(inflate, i);
            if (fragmentContainerView2 != null) {
                i = 2131362836;
                FragmentContainerView fragmentContainerView3 = (FragmentContainerView) ViewBindings.findChildViewById(inflate, i);
                if (fragmentContainerView3 != null) {
                    i = 2131363138;
                    FragmentContainerView fragmentContainerView4 = (FragmentContainerView) ViewBindings.findChildViewById(inflate, i);
                    if (fragmentContainerView4 != null) {
                        i = 2131363533;
                        RalvorioSpinner ralvorioSpinner = (RalvorioSpinner) ViewBindings.findChildViewById(inflate, i);
                        if (ralvorioSpinner != null) {
                            // The root is cast to ConstraintLayout only here, after every child
                            // has been found.
                            return new ActivityTransferOutBinding((ConstraintLayout) inflate, fragmentContainerView, fragmentContainerView2, fragmentContainerView3, fragmentContainerView4, ralvorioSpinner);
                        }
                    }
                }
            }
        }
        // For example, if the third container is absent, i is still 2131362836 when the nested
        // checks fall through, and that resource's name goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
