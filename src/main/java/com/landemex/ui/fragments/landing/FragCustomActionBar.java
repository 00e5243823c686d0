/*
 * Forwards taps on an optional back button and an optional customer-service button in the layout
 * to the hosting activity through CustomActionBarListener. The listener is picked up in
 * onActivityCreated only when the activity implements that interface. The click handlers set in
 * onViewCreated read it at tap time, so taps do nothing when it is absent.
 */
package com.landemex.ui.fragments.landing;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.landemex.R;
import com.landemex.ui.fragments.FragBaseAuth;

public class FragCustomActionBar extends FragBaseAuth {

    /**
     * Stays null unless the hosting activity implements CustomActionBarListener.
     */
    private CustomActionBarListener mCustomActionBarListener;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Checking the activity's runtime class guards the cast below; getActivity must not be
        // null at this point.
        if (CustomActionBarListener.class.isAssignableFrom(
                getActivity().getClass())) {
            mCustomActionBarListener = (CustomActionBarListener) getActivity();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        View backButton = view.findViewById(R.id.back_button);
        // Either button may be absent from the inflated layout; then no handler is attached for
        // it.
        if (backButton != null) {
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCustomActionBarListener != null) {
                        mCustomActionBarListener.onBackButtonPressed();
                    }
                }
            });
        }

        View csButton = view.findViewById(R.id.customer_service_button);
        if (csButton != null) {
            csButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCustomActionBarListener != null) {
                        mCustomActionBarListener.onCustomerServicePressed();
                    }
                }
            });
        }
    }

    /**
     * Implemented by the hosting activity to receive the two button taps.
     */
    public interface CustomActionBarListener {
        void onBackButtonPressed();
        void onCustomerServicePressed();
    }

}
