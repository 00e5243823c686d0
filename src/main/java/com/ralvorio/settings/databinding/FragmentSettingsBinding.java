/*
 * Binds a ConstraintLayout-rooted view to its children by checking eleven required views in a
 * fixed order. It throws a NullPointerException with the resource name of the first one absent. A
 * plain divider View, six list items, an inner ConstraintLayout and three TextViews are all
 * resolved. The constructor keeps only the root, four of the list items, the inner layout and the
 * three TextViews.
 */
package com.ralvorio.settings.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.settings.ui.SettingsListItem;
import androidx.viewbinding.ViewBindings;

public final class FragmentSettingsBinding implements ViewBinding {
    /**
     * The root is private and reached through getRoot. The other fields are public, final and set
     * once in the constructor.
     */
    private final ConstraintLayout rootView;
    public final SettingsListItem accountItem;
    public final ConstraintLayout contentLayout;
    public final TextView footerText;
    public final TextView headerText;
    public final SettingsListItem profileItem;
    public final SettingsListItem securityItem;
    public final SettingsListItem supportItem;
    public final TextView versionText;

    /**
     * Arguments arrive in lookup order. accountItem, profileItem, securityItem and supportItem
     * take the first, third, fifth and sixth list items, so the second and fourth list items and
     * the divider are checked but not kept.
     */
    private FragmentSettingsBinding(ConstraintLayout constraintLayout, View view, SettingsListItem settingsListItem, SettingsListItem settingsListItem2, SettingsListItem settingsListItem3, SettingsListItem settingsListItem4, SettingsListItem settingsListItem5, SettingsListItem settingsListItem6, ConstraintLayout constraintLayout2, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = constraintLayout;
        this.accountItem = settingsListItem;
        this.profileItem = settingsListItem3;
        this.securityItem = settingsListItem5;
        this.supportItem = settingsListItem6;
        this.contentLayout = constraintLayout2;
        // The TextViews map by position: the first found becomes headerText, the second
        // versionText and the third footerText. Reordering the lookups in bind would swap them
        // with no error.
        this.headerText = textView;
        this.versionText = textView2;
        this.footerText = textView3;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentSettingsBinding bind(View view) {
        // i is overwritten before every lookup, so at the throw it holds the first missing child's
        // id. If everything is present except the last TextView, i is the eleventh id.
        int i = 2131362526;
        // The divider only has to exist. It is fetched as a plain View, with no cast.
        View dividerView = ViewBindings.findChildViewById(view, 2131362526);
        if (dividerView != null) {
            i = 2131362998;
            SettingsListItem settingsListItem = (SettingsListItem) ViewBindings.findChildViewById(view, 2131362998);
            if (settingsListItem != null) {
                i = 2131363002;
                SettingsListItem settingsListItem2 = (SettingsListItem) ViewBindings.findChildViewById(view, 2131363002);
                if (settingsListItem2 != null) {
                    i = 2131363008;
                    SettingsListItem settingsListItem3 = (SettingsListItem) ViewBindings.findChildViewById(view, 2131363008);
                    if (settingsListItem3 != null) {
                        i = 2131363022;
                        SettingsListItem settingsListItem4 = (SettingsListItem) ViewBindings.findChildViewById(view, 2131363022);
                        if (settingsListItem4 != null) {
                            i = 2131363028;
                            SettingsListItem settingsListItem5 = (SettingsListItem) ViewBindings.findChildViewById(view, 2131363028);
                            if (settingsListItem5 != null) {
                                i = 2131363030;
                                SettingsListItem settingsListItem6 = (SettingsListItem) ViewBindings.findChildViewById(view, 2131363030);
                                if (settingsListItem6 != null) {
                                    i = 2131363079;
                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131363079);
                                    if (constraintLayout != null) {
                                        i = 2131364006;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131364006);
                                        if (textView != null) {
                                            i = 2131364042;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131364042);
                                            if (textView2 != null) {
                                                i = 2131364043;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131364043);
                                                if (textView3 != null) {
                                                    // This is reached only when all eleven lookups
                                                    // succeed. The bound view is cast to
                                                    // ConstraintLayout and becomes the root.
                                                    return new FragmentSettingsBinding((ConstraintLayout) view, dividerView, settingsListItem, settingsListItem2, settingsListItem3, settingsListItem4, settingsListItem5, settingsListItem6, constraintLayout, textView, textView2, textView3);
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
        // getResourceName throws Resources.NotFoundException for an id with no resource name, and
        // that exception would then propagate instead of this NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
