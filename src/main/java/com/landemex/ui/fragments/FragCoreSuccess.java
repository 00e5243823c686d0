/*
 * Shows a success screen built from an AHCoreSuccessInfo that newInstance passes through the
 * fragment arguments. onCreate reads that model back, and onCreateView binds its headline, subhead
 * and button text and picks an icon by name. Both the main button and the back key report
 * completion to the host activity through ActionListener. The options menu shows only the
 * support-center item and hides the overflow items.
 */
package com.landemex.ui.fragments;

import android.app.Activity;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.landemex.R;
import com.landemex.models.AHCoreSuccessInfo;
import com.landemex.tracking.AHTracking;
import com.landemex.util.AHText;

public class FragCoreSuccess extends AbstractSupportFragment implements View.OnClickListener {
    public static final String TAG = FragCoreSuccess.class.getSimpleName();

    private ActionListener actionListener;

    private AHCoreSuccessInfo coreSuccessInfo;

    private TextView headline;
    private TextView subHead;
    private Button mainButton;
    private ImageView mainImage;

    /**
     * Use this factory rather than the constructor, because onCreate reads the model from the
     * arguments it sets and getArguments() would otherwise be null.
     */
    public static FragCoreSuccess newInstance(final AHCoreSuccessInfo successInfo) {
        final FragCoreSuccess fragment = new FragCoreSuccess();

        Bundle bundle = new Bundle();
        // The key must match the one read in onCreate; fragment arguments are kept when the
        // fragment is recreated.
        bundle.putParcelable("com.landemex.core.success.model", successInfo);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing parcel leaves coreSuccessInfo null, and onCreateView then leaves the views
        // unbound.
        coreSuccessInfo = (AHCoreSuccessInfo) this.getArguments().getParcelable("com.landemex.core.success.model");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_core_success, container, false);
        View headerView = rootView.findViewById(R.id.success_header_container);

        headline = (TextView) headerView.findViewById(R.id.cell_headline_rendering);
        subHead = (TextView) headerView.findViewById(R.id.cell_subhead_rendering);

        AHText.setRobotoLight(headline);
        AHText.setRobotoLight(subHead);

        mainButton = (Button) rootView.findViewById(R.id.success_main_button);
        setPrimaryRippleEffect(mainButton);

        AHText.setRobotoBold(mainButton);

        mainImage = (ImageView) rootView.findViewById(R.id.success_heart_image);

        // Attached unconditionally, unlike the home screen's main button, so the button works even
        // without a model.
        mainButton.setOnClickListener(this);

        if (coreSuccessInfo != null) {
            // Bind the success info and pick the icon by name.
            AHText.setText(headline, coreSuccessInfo.headlineText, coreSuccessInfo.headlineTextFormat, null);
            AHText.setText(subHead, coreSuccessInfo.subheadText, coreSuccessInfo.subheadTextFormat, null);
            AHText.setText(mainButton, coreSuccessInfo.buttonText);

            // iconName must be non-null; "heart" and "lightning" match case-insensitively, and any
            // other name gets the default image.
            if (coreSuccessInfo.iconName.equalsIgnoreCase("heart")) {
                mainImage.setImageResource(R.drawable.verycool_06_467609);
            } else if (coreSuccessInfo.iconName.equalsIgnoreCase("lightning")) {
                mainImage.setImageResource(R.drawable.fast_07_467609);
            } else {
                mainImage.setImageResource(R.drawable.happy_02_467609);
            }
        }

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host must implement ActionListener, or this cast throws ClassCastException.
        actionListener = (ActionListener) this.getActivity();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();

        AHTracking.TrackScreen("Screen_Core_Success");

        // Assumes an AppCompatActivity host, or the cast throws.
        ActionBar ab = ((AppCompatActivity) getActivity()).getSupportActionBar();

        if (ab != null) {
            ab.setTitle("");
        }

        setHasOptionsMenu(true);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Empty body with no super call, so nothing is saved to the bundle.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPrepareOptionsMenu(final Menu menu) {
        // Cancel-transaction and feedback are always hidden here; only the support center is
        // shown.
        showMenuItem(false, menu, R.id.menu_item_home_cancel_transaction);


        showMenuItem(true, menu, R.id.menu_item_core_support_center);
        showMenuItem(false, menu, R.id.menu_item_core_feedback);

        // Hide the overflow menu items on this screen.
        showOverflowMenuItems(false, menu);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.success_main_button:
                AHTracking.TrackEvent("touch_successscreen_mainbutton_tap");
                // Tracked first, then the host is told the success screen is done.
                actionListener.onFragCoreSuccessCompleted();
                break;
        }

        return;
    }


    @Override
    public final boolean onFragmentBackPressed() {
        AHTracking.TrackEvent("touch_coresuccess_back_button");
        actionListener.onFragCoreSuccessCompleted();
        return true;
    }

    public interface ActionListener {
        void onFragCoreSuccessCompleted();
    }
}
