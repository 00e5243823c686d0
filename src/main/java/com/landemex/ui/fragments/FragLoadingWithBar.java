/*
 * A loading dialog that adds a progress bar filling over about 45 seconds. newInstance and
 * onCreate handle the message with "Loading" as the fallback. onCreateView shows the message in
 * bold, sets up a bar with a maximum of 45, and starts a CountDownTimer. The timer advances the
 * counter i by one on each tick and once more on finish. onDestroyView cancels the timer so it
 * stops updating the bar once the view is gone.
 */
package com.landemex.ui.fragments;

import android.app.DialogFragment;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.landemex.R;

/**
 * A simple fragment that displays spinning content for a loading screen
 */
public class FragLoadingWithBar extends DialogFragment  {
    public static final String TAG = FragLoadingWithBar.class.getSimpleName();

    // Instance Data
    private String loadingMessage;
    public ProgressBar mProgressBar;
    public CountDownTimer mCountDownTimer;
    /**
     * Progress count, roughly one per elapsed second. Because it lives on the fragment, a
     * recreated view starts its bar from the current value rather than from zero.
     */
    public int i=0;
  
    /**
     * Fragment constructor that takes a string and passes it into the instance data.
     * @param message   Message to display on the alert dialog.
     * @return  The new instance to be used with getFragmentManager()
     */
    public static FragLoadingWithBar newInstance(String message){
        FragLoadingWithBar frag = new FragLoadingWithBar();
        
        Bundle args = new Bundle();
        args.putString("loading_message", message);
        
        frag.setArguments(args);

        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);        
        
        setStyle(DialogFragment.STYLE_NO_FRAME,
                R.style.DialogFragment_Transparent);
        
        try {
            loadingMessage = getArguments().getString("loading_message", "Loading");
        } catch (Exception ex) {
            loadingMessage = null;
        } finally {
            if (loadingMessage == null) {
                loadingMessage = "Loading";
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        getDialog().setCanceledOnTouchOutside(false);
        View root = inflater.inflate(R.layout.view_dialog_loading_progress, container, false);
        
        TextView mTVMain = (TextView) root.findViewById(R.id.progress_loading_textview);
        // The message is inserted into the markup as is, so any HTML tags it contains are rendered
        // too.
        mTVMain.setText(Html.fromHtml("<b>" + loadingMessage + "</b>"));
        
        mProgressBar = (ProgressBar) root.findViewById(R.id.progressBar);
        // A maximum of 45 matches the 45000 ms timer ticking every 1000 ms. That is one step per
        // second, so the bar is nearly full when the timer ends.
        mProgressBar.setMax(45);
        mProgressBar.setProgress(i);
        // SRC_IN tints the progress drawable with the white copy color.
        mProgressBar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.white_main_copy),PorterDuff.Mode.SRC_IN);
        
        // Each view creation builds and starts a new timer and stores it here; only the one stored
        // is cancelled later.
        this.mCountDownTimer = new CountDownTimer(45000, 1000) {
            @Override
            public final void onTick(long millisUntilFinished) {
                i++;                
                mProgressBar.setProgress(i);
            }

            @Override
            public final void onFinish() {
                // The finish step adds one more increment; ProgressBar clamps any value above the
                // maximum to 45.
                i++;
                mProgressBar.setProgress(i);                
            }
        };
        
        this.mCountDownTimer.start();

        
        return root;
    }

    @Override
    public void onDestroyView() {
        // Cancelling before the view is torn down keeps ticks from updating a bar that no longer
        // exists.
        if (this.mCountDownTimer != null) {
            this.mCountDownTimer.cancel();
        }
        super.onDestroyView();
    }
    
}
