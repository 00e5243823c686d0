package com.landemex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landemex.R;

/**
 * Binding of frag_payrollprovider_switch_failed_bottom_sheet (PayrollProviderSwitchFailedBottomSheet).
 */
public final class FragPayrollproviderSwitchFailedBottomSheetBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView title;

    public final TextView description;

    public final Button mainButton;

    public final View closeButton;

    private FragPayrollproviderSwitchFailedBottomSheetBinding(LinearLayout rootView, TextView title,
            TextView description, Button mainButton, View closeButton) {
        this.rootView = rootView;
        this.title = title;
        this.description = description;
        this.mainButton = mainButton;
        this.closeButton = closeButton;
    }

    /** Looks up the four views; throws naming the first one missing. */
    public static FragPayrollproviderSwitchFailedBottomSheetBinding bind(View view) {
        int id = R.id.title;
        TextView title = ViewBindings.findChildViewById(view, id);
        if (title != null) {
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(view, id);
            if (description != null) {
                id = R.id.mainButton;
                Button mainButton = ViewBindings.findChildViewById(view, id);
                if (mainButton != null) {
                    id = R.id.closeButton;
                    View closeButton = ViewBindings.findChildViewById(view, id);
                    if (closeButton != null) {
                        return new FragPayrollproviderSwitchFailedBottomSheetBinding((LinearLayout) view, title,
                                description, mainButton, closeButton);
                    }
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
