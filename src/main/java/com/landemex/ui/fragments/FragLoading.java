/*
 * Shows a frameless, transparent dialog with a loading message, which a tap outside cannot
 * dismiss. newInstance stores the message in the arguments. onCreate reads it back with "Loading"
 * as the fallback, and onCreateView puts it into the layout's text view.
 */
package com.landemex.ui.fragments;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landemex.R;

/**
 * A simple fragment that displays spinning content for a loading screen
 */
public final class FragLoading extends DialogFragment  {
    public static final String TAG = FragLoading.class.getSimpleName();

    // Instance Data
    private String loadingMessage;
  
    public static FragLoading newInstance(String message){
        FragLoading frag = new FragLoading();
        
        Bundle args = new Bundle();
        // Fragment arguments survive when the system recreates the fragment, while plain fields do
        // not.
        args.putString("loading_message", message);
        
        frag.setArguments(args);

        return frag;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);      
        
        setStyle(DialogFragment.STYLE_NO_FRAME,
                R.style.DialogFragment_Transparent);  
        
        try {
            // getString returns the default "Loading" when the key is missing or holds null. With
            // no arguments at all, getArguments() is null and the call throws, so the catch and
            // finally also end with "Loading".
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
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Stops taps outside the dialog from dismissing it while loading is in progress.
        getDialog().setCanceledOnTouchOutside(false);
        View root = inflater.inflate(R.layout.view_dialog_loading, container, false);
        
        TextView mTVMain = (TextView) root.findViewById(R.id.progress_loading_textview);
        mTVMain.setText(loadingMessage);
        
        return root;
    }
    
}
