/*
 * Inflates the incentive card's inner layout into a given GranterIncentiveCardCustomView and binds
 * its title, its subtitle and five GranterIncentiveMaxBoostCustomView slots. inflate both creates
 * the view and attaches it, then checks twelve required children in a fixed order. The four
 * guidelines and the spacer are checked and passed to the constructor, but only the title, the
 * subtitle and the five slots are kept. A missing child ends the call with a NullPointerException
 * naming it, and by then the inflated layout has already been added to the parent.
 */
package com.ralvorio.maxes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.maxes.boost.widget.GranterIncentiveCardCustomView;
import com.ralvorio.maxes.boost.widget.GranterIncentiveMaxBoostCustomView;
import androidx.viewbinding.ViewBindings;

public final class FragCustomGranterIncentiveViewBinding implements ViewBinding {

    /**
     * This field is public, so callers can read it directly as well as through getRoot.
     */
    public final ConstraintLayout rootView;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * The slots bg1 to bg5 match layout ids in increasing order. The binding offers no indexed
     * access, so callers reach each slot by its field name.
     */
    public final GranterIncentiveMaxBoostCustomView bg1;

    public final GranterIncentiveMaxBoostCustomView bg2;

    public final GranterIncentiveMaxBoostCustomView bg3;

    public final GranterIncentiveMaxBoostCustomView bg4;

    public final GranterIncentiveMaxBoostCustomView bg5;

    /**
     * Of the twelve child arguments, only the title, the subtitle and the five slots are stored.
     * The four guidelines and the spacer are dropped once inflate has confirmed that they exist.
     */
    private FragCustomGranterIncentiveViewBinding(ConstraintLayout root, Guideline barrier, TextView titleText,
            TextView subtitleText, Guideline barrier2, GranterIncentiveMaxBoostCustomView bg1,
            GranterIncentiveMaxBoostCustomView bg2, GranterIncentiveMaxBoostCustomView bg3,
            GranterIncentiveMaxBoostCustomView bg4, GranterIncentiveMaxBoostCustomView bg5,
            Guideline firtstGuideline, Space spacer, Guideline secondGuideline) {
        this.rootView = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bg1 = bg1;
        this.bg2 = bg2;
        this.bg3 = bg3;
        this.bg4 = bg4;
        this.bg5 = bg5;

    }

    /**
     * parent serves two roles: it is the inflation parent, so its layout params apply, and it is
     * the view the result is added to.
     */
    public static FragCustomGranterIncentiveViewBinding inflate(LayoutInflater inflater,
            GranterIncentiveCardCustomView parent) {
        // attachToRoot is false, so inflate returns the new layout root itself rather than parent.
        // The explicit addView that follows then attaches it.
        View rootView = inflater.inflate(2131558680, parent, false);
        // The view is attached before any checks run, so a thrown exception still leaves it inside
        // parent. Calling inflate twice adds two copies.
        parent.addView(rootView);
        // id tracks the lookup in progress. For example, if bg3 is missing, id is 2131363212 when
        // the throw runs, and the message names that resource.
        int id = 2131362084;
        Guideline bottom_barrier = (Guideline) ViewBindings.findChildViewById(rootView, id);
        if (bottom_barrier != null) {
            id = 2131362807;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = 2131362808;
                TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (subtitleText != null) {
                    id = 2131363090;
                    Guideline top_barrier = (Guideline) ViewBindings.findChildViewById(rootView, id);
                    if (top_barrier != null) {
                        id = 2131363210;
                        // The five slots are looked up in order, so a missing bg1 is reported even
                        // when later slots are also missing.
                        GranterIncentiveMaxBoostCustomView bg1 = (GranterIncentiveMaxBoostCustomView) ViewBindings.findChildViewById(rootView, id);
                        if (bg1 != null) {
                            id = 2131363211;
                            GranterIncentiveMaxBoostCustomView bg2 = (GranterIncentiveMaxBoostCustomView) ViewBindings.findChildViewById(rootView, id);
                            if (bg2 != null) {
                                id = 2131363212;
                                GranterIncentiveMaxBoostCustomView bg3 = (GranterIncentiveMaxBoostCustomView) ViewBindings.findChildViewById(rootView, id);
                                if (bg3 != null) {
                                    id = 2131363213;
                                    GranterIncentiveMaxBoostCustomView bg4 = (GranterIncentiveMaxBoostCustomView) ViewBindings.findChildViewById(rootView, id);
                                    if (bg4 != null) {
                                        id = 2131363214;
                                        GranterIncentiveMaxBoostCustomView bg5 = (GranterIncentiveMaxBoostCustomView) ViewBindings.findChildViewById(rootView, id);
                                        if (bg5 != null) {
                                            id = 2131363672;
                                            Guideline second_barrier = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                            if (second_barrier != null) {
                                                id = 2131363843;
                                                Space spacer = (Space) ViewBindings.findChildViewById(rootView, id);
                                                if (spacer != null) {
                                                    id = 2131364123;
                                                    Guideline third_barrier = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                    if (third_barrier != null) {

                                                        // Arguments match by position, so second_barrier and
                                                        // third_barrier fill the parameters named
                                                        // firtstGuideline and secondGuideline.
                                                        return new FragCustomGranterIncentiveViewBinding(
                                                                (ConstraintLayout) rootView,
                                                                bottom_barrier,
                                                                titleText,
                                                                subtitleText,
                                                                top_barrier,
                                                                bg1,
                                                                bg2,
                                                                bg3,
                                                                bg4,
                                                                bg5,
                                                                second_barrier,
                                                                spacer,
                                                                third_barrier);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The resource name comes from the inflated root's resources; at this point the root is
        // already attached to parent.
        throw new NullPointerException("Missing required view with ID: ".
                concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
