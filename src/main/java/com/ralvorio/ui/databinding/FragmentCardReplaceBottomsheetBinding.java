/*
 * View binding for a layout rooted in a LinearLayout. bind looks up six children in a fixed order,
 * stops at the first lookup that returns null, and throws an exception naming that child's
 * resource. The constructor runs only when all six were found, and it copies four of them into
 * public final fields, which callers read directly alongside getRoot.
 */
package com.ralvorio.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;
import androidx.viewbinding.ViewBindings;
import com.plaid.link.R;

public final class FragmentCardReplaceBottomsheetBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final ImageView closeIcon;

    public final CTAButton ctaButton;

    public final TextView primaryText;

    public final TextView secondaryText;

    private FragmentCardReplaceBottomsheetBinding(LinearLayout rootView, TextView title, ImageView closeIcon, Space delimiter, CTAButton ctaButton, TextView primaryText, TextView secondaryText) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.ctaButton = ctaButton;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The nesting makes every later lookup depend on the earlier ones succeeding, so at most one
     * missing view is reported per call.
     */
    public static FragmentCardReplaceBottomsheetBinding bind(View rootView) {
        // i tracks the id of the lookup in progress; each branch sets it before searching, so the
        // exception below names the view that was missing. Example: if the title, close icon and
        // delimiter are found but the CTA button is not, i holds the fourth id when the method
        // throws.
        int i = 2131362080;
        TextView title = (TextView) ViewBindings.findChildViewById(rootView, 2131362080);
        if (title != null) {
            // Unlike the other five lookups, this id comes from the imported R class rather than a
            // literal.
            i = R.id.close_button;
            ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.close_button);
            if (closeIcon != null) {
                i = 2131362868;
                Space delimiter = (Space) ViewBindings.findChildViewById(rootView, 2131362868);
                if (delimiter != null) {
                    i = 2131363528;
                    CTAButton ctaButton = (CTAButton) ViewBindings.findChildViewById(rootView, 2131363528);
                    if (ctaButton != null) {
                        i = 2131363746;
                        TextView primaryText = (TextView) ViewBindings.findChildViewById(rootView, 2131363746);
                        if (primaryText != null) {
                            i = 2131364091;
                            TextView secondaryText = (TextView) ViewBindings.findChildViewById(rootView, 2131364091);
                            if (secondaryText != null) {
                                // The cast requires the root to be a LinearLayout; any other root
                                // type raises ClassCastException here even though all six children
                                // were found.
                                return new FragmentCardReplaceBottomsheetBinding((LinearLayout) rootView, title, closeIcon, delimiter, ctaButton, primaryText, secondaryText);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName throws
        // Resources.NotFoundException if i does not resolve in the root's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
