/*
 * Shows one introduction page made of a full-bleed image, a headline and a message, all taken from
 * the arguments built by newInstance. onCreate reads the three values, and onSaveInstanceState
 * writes them back under the same keys so a recreated fragment gets them again. initUIContent
 * binds the views, fonts and content. After each resume a posted task resizes the image relative
 * to the dots row and forces white text. onClick handles a logout id by clearing the shared user
 * state and Helpshift identity, then closing the activity.
 */
package com.landemex.ui.fragments;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landemex.R;
import com.landemex.core.ActiveHours;
import com.helpshift.Helpshift;

public class FragPozPagerAdapterIntroStylishTemplate extends AbstractSystemFragment implements
        View.OnClickListener {
    public static final String TAG = FragPozPagerAdapterIntroStylishTemplate.class.getSimpleName();

    private int imageResId;
    private String headline;
    private String message;
    private ImageView mainImage;
    private TextView title, subTitle;

    private LinearLayout dotsHolder;


    public static FragPozPagerAdapterIntroStylishTemplate newInstance(
            int imageResId,
            String headline,
            String message) {
        FragPozPagerAdapterIntroStylishTemplate fragment = new FragPozPagerAdapterIntroStylishTemplate();

        Bundle args = new Bundle();
        // These keys must match the ones read in onCreate and written in onSaveInstanceState, or
        // the page will show no image or text.
        args.putInt("imageResId", imageResId);
        args.putString("headline", headline);
        args.putString("message", message);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The argument Bundle is resolved by the base class from savedInstanceState. The three
        // fields filled here are what initUIContent later shows.
        Bundle args = getArguments(savedInstanceState);
        imageResId = args.getInt("imageResId");
        headline = args.getString("headline");
        message = args.getString("message");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writing the same three keys means a restored fragment reads the same values as a fresh
        // one.
        outState.putInt("imageResId", imageResId);
        outState.putString("headline", headline);
        outState.putString("message", message);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (getView() != null) {
            // stretch the image down to the dots once the layout is measured
            getView().post(new Runnable() {
                @Override
                public void run() {
                    // getY() is the dots row's top edge in pixels within its parent, so the image
                    // ends 34 pixels below it; for example, dots at y=900 give a height of 934.
                    // This task relies on initUIContent having already assigned mainImage,
                    // dotsHolder, title and subTitle.
                    mainImage.getLayoutParams().height = (int) dotsHolder.getY() + 34;
                    title.setTextColor(Color.WHITE);
                    subTitle.setTextColor(Color.WHITE);
                    subTitle.setAlpha(1f);
                    // Changing the LayoutParams height alone does not re-measure the view, so
                    // requestLayout is needed for the new height to take effect.
                    mainImage.requestLayout();
                }
            });
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final int getRootLayoutResId() {
        // initUIContent looks up mainImage, title, subtitle and dotsHolder by id in this layout,
        // so those ids must exist in it.
        return R.layout.frag_introduction_step_1;
    }

    @Override
    public final void initUIContent(View rootView) {
        /////////////////////
        // INIT UI
        /////////////////////
        // Main Image
        mainImage = (ImageView) rootView.findViewById(R.id.mainImage);
        // Title
        title = (TextView) rootView.findViewById(R.id.title);
        // Message
        subTitle = (TextView) rootView.findViewById(R.id.subtitle);

        // type faces
        Typeface tyfRegular = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Regular.ttf");
        // createFromAsset loads the font file from the app's assets on every call, so each page
        // view builds its own two Typeface objects.
        Typeface tyfSemibold = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Semibold.ttf");

        title.setTypeface(tyfSemibold);
        subTitle.setTypeface(tyfRegular);

        // Title
        title.setText(headline);

        // Message
        subTitle.setText(message);

        // Background image
        mainImage.setImageResource(imageResId);

        // Dots holder
        dotsHolder = (LinearLayout) rootView.findViewById(R.id.dotsHolder);


    }

    @Override
    public final void finalizeUIContent() {

    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // LISTENER
    ////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.fb_logout:
            // Both user records live on the ActiveHours singleton, so clearing them here affects
            // every screen that reads them afterwards.
            ActiveHours.getInstance().loggedInUser.clear();
            ActiveHours.getInstance().recognizeUser.clear();

            //Clear Helpshift user info
            Helpshift.setNameAndEmail(null, null);

            // getActivity() returns null once the fragment is detached, so the finish is skipped
            // in that case.
            if (getActivity() != null) {
                getActivity().finish();
            }
            break;
        }
    }

}
