/*
 * Click handler that opens one of seven sample modals from a WidgetsFragment, chosen by the index
 * fixed at construction. Indexes 0 to 3 show modal dialogs that differ in image, title, body text
 * and primary button label. Indexes 4 and 5 show vertical-button bottom sheets, with and without a
 * title. Any other index shows a bottom sheet with horizontal buttons. Each modal is shown through
 * the fragment's child fragment manager under a fixed tag.
 */
package com.ralvorio.core.design.demos;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralvorio.core.design.widgets.RalvorioBottomSheet;
import com.ralvorio.core.design.widgets.RalvorioModalDialog;

public final class DemoClickListener implements View.OnClickListener {

    /**
     * Chooses the switch branch; any value outside 0 to 5, negatives included, takes the default
     * case.
     */
    public final int index;

    /**
     * Supplies the child fragment manager that each dialog and bottom sheet is shown with.
     */
    public final WidgetsFragment fragment;

    public DemoClickListener(WidgetsFragment widgetsFragment, int i) {
        this.index = i;
        this.fragment = widgetsFragment;
    }

    // Shows the demo dialog or bottom sheet selected by index
    @Override
    public final void onClick(View view) {
        Fragment host = this.fragment;
        switch (this.index) {
            case 0: {
                int i = WidgetsFragment.initialValue;
                RalvorioModalDialog.newInstance(0, 2131232938, null, "Hang tight!", "Please try Wagely again in the future when you are not remote employee", null, "Use Face ID", "Sendary Action (ACTIVE)", null, null, null, null).show(host.getChildFragmentManager(), "Dialog_Ralvorio");
                return;
            }
            case 1: {
                int i = WidgetsFragment.initialValue;
                // Same image, title and buttons as case 0, but it passes null for the body text.
                RalvorioModalDialog.newInstance(0, 2131232938, null, "Hang tight!", null, null, "Use Face ID", "Sendary Action (ACTIVE)", null, null, null, null).show(host.getChildFragmentManager(), "Dialog_Ralvorio");
                return;
            }
            case 2: {
                int i = WidgetsFragment.initialValue;
                // Drops the image and changes the title, while keeping the body text and both
                // button labels.
                RalvorioModalDialog.newInstance(0, null, null, "Want to use Face ID to log in?", "Please try Wagely again in the future when you are not remote employee", null, "Use Face ID", "Sendary Action (ACTIVE)", null, null, null, null).show(host.getChildFragmentManager(), "Dialog_Ralvorio");
                return;
            }
            case 3: {
                int i = WidgetsFragment.initialValue;
                // Passes null for the primary button label, so only the secondary label is set.
                RalvorioModalDialog.newInstance(0, null, null, "Want to use Face ID to log in?", "Unfconst ortunately, we currently can\\u00E2\\u0080\\u0099t help remote employees at this time.\\nPlease try Wagely again in the future when you\\u00E2\\u0080\\u0099re not a remote employee.", null, null, "Sendary Action (ACTIVE)", null, null, null, null).show(host.getChildFragmentManager(), "Dialog_Ralvorio");
                return;
            }
            case 4: {
                int i = WidgetsFragment.initialValue;
                // All four dialogs share one tag, while each bottom sheet variant uses its own
                // tag, so findFragmentByTag can tell the sheets apart.
                RalvorioBottomSheet.Companion.newInstance(-1, "Demo Bottom Sheet", 0, "", "Some demo bottom sheet body text.", "Primary Button", "Secondary Button", RalvorioBottomSheet.ButtonConfig.Vertical, null).show(host.getChildFragmentManager(), "Bottom_Sheet_Title_Ralvorio");
                return;
            }
            case 5: {
                int i = WidgetsFragment.initialValue;
                // Passes null for both the title and the secondary label, with only one button
                // label set.
                RalvorioBottomSheet.Companion.newInstance(-1, null, 0, "", "Some demo bottom sheet body text.", "Primary Button", null, RalvorioBottomSheet.ButtonConfig.Vertical, null).show(host.getChildFragmentManager(), "Bottom_Sheet_No_Title_Ralvorio");
                return;
            }
            default: {
                int i = WidgetsFragment.initialValue;
                // Uses the horizontal button config with shorter labels, for indexes above 5 or
                // below 0.
                RalvorioBottomSheet.Companion.newInstance(-1, null, 0, "", "Some demo bottom sheet body text.", "Primary", "Secondary", RalvorioBottomSheet.ButtonConfig.Horizontal, null).show(host.getChildFragmentManager(), "Bottom_Sheet_Horizontal_Button_Ralvorio");
                return;
            }
        }
    }
}
