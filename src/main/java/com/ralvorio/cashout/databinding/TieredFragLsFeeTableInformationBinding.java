/*
 * Binds an information screen laid out under a ConstraintLayout. bind looks up eight child views
 * by ID in a fixed order and passes them to the private constructor. The binding exposes the close
 * button, header, sub-header, table layout and footer as public fields, and the root through
 * getRoot. When a lookup returns null, bind stops there and throws a NullPointerException naming
 * that ID, so a returned binding has every public field set.
 */
package com.ralvorio.cashout.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import io.smooch.ui.R;

public final class TieredFragLsFeeTableInformationBinding implements ViewBinding {
    /**
     * Set from the view given to bind after a ConstraintLayout cast; getRoot returns it unchanged.
     */
    private final ConstraintLayout rootView;


    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final LinearLayout tableLayout;

    @NonNull
    public final TextView subHeaderText;

    private TieredFragLsFeeTableInformationBinding(
            @NonNull ConstraintLayout constraintLayout,
            @NonNull ImageButton closeButton,
            @NonNull TextView headerText,
            @NonNull TextView subHeaderText,
            @NonNull ImageView headerImage, @NonNull View headerTopSpacer,
            @NonNull View headerBottomSpacer,
            @NonNull LinearLayout tableLayout, @NonNull TextView footerText) {
        this.rootView = constraintLayout;
        this.closeButton = closeButton;
        this.headerText = headerText;
        this.subHeaderText = subHeaderText;
        this.tableLayout = tableLayout;
        this.footerText = footerText;
    }

    @NonNull
    public static TieredFragLsFeeTableInformationBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block leaves id at the first ID whose lookup returned null and
        // skips every later lookup.
        missingId: {
            id = 2131362028;
            ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = 2131362501;
            TextView headerText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = 2131362761;
            TextView subHeaderText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subHeaderText == null) {
                break missingId;
            }

            // The image ID here and the title ID below come from library R classes; the lookup
            // treats them like the numeric IDs.
            id = R.id.image;
            ImageView headerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (headerImage == null) {
                break missingId;
            }

            id = 2131363092;
            // The spacer lookups take any View class, so only the absence of the view, not its
            // type, can fail here.
            View headerTopSpacer = ViewBindings.findChildViewById(rootView, id);
            if (headerTopSpacer == null) {
                break missingId;
            }

            id = 2131363674;
            View headerBottomSpacer = ViewBindings.findChildViewById(rootView, id);
            if (headerBottomSpacer == null) {
                break missingId;
            }

            id = 2131363910;
            LinearLayout tableLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (tableLayout == null) {
                break missingId;
            }

            id = com.appboy.R.id.title;
            // The view under the library title ID is the one exposed as footerText.
            TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // The arguments follow the constructor's parameter order; headerImage and both spacer
            // views must also be present for bind to reach this return.
            return new TieredFragLsFeeTableInformationBinding((ConstraintLayout) rootView, closeButton,
                    headerText, subHeaderText,
                    headerImage, headerTopSpacer, headerBottomSpacer, tableLayout, footerText);
        }
        // Resolves the failed ID to its resource name so the exception message says which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
