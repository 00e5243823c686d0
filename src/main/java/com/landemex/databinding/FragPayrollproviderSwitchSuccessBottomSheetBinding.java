package com.landemex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landemex.R;

/**
 * Binding of frag_payrollprovider_switch_success_bottom_sheet (PayrollProviderSwitchSuccessBottomSheet).
 */
public final class FragPayrollproviderSwitchSuccessBottomSheetBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView title;

    public final TextView description;

    public final Button mainButton;

    private FragPayrollproviderSwitchSuccessBottomSheetBinding(LinearLayout rootView, TextView title,
            TextView description, Button mainButton) {
        this.rootView = rootView;
        this.title = title;
        this.description = description;
        this.mainButton = mainButton;
    }

    /** Looks up the three views; throws naming the first one missing. */
    public static FragPayrollproviderSwitchSuccessBottomSheetBinding bind(View view) {
        int id = R.id.title;
        TextView title = ViewBindings.findChildViewById(view, id);
        if (title != null) {
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(view, id);
            if (description != null) {
                id = R.id.mainButton;
                Button mainButton = ViewBindings.findChildViewById(view, id);
                if (mainButton != null) {
                    return new FragPayrollproviderSwitchSuccessBottomSheetBinding((LinearLayout) view, title,
                            description, mainButton);
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
