/*
 * Stand-in for com.zopim.android.sdk.prechat.ZopimChatFragment of the Zopim (Zendesk Chat v1) SDK,
 * which no registry serves: the chat screen. The chat never connects here, so it tells its
 * ChatListener that it is initialised, never that a chat is loaded, and shows that chat is not
 * available.
 */
package com.zopim.android.sdk.prechat;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class ZopimChatFragment extends Fragment {

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ChatListener) {
            ((ChatListener) context).onChatInitialized();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView message = new TextView(inflater.getContext());
        message.setText("Chat is not connected.");
        return message;
    }
}
