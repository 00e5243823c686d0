/*
 * Stand-in for com.zopim.android.sdk.chatlog.ZopimChatLogFragment of the Zopim (Zendesk Chat v1)
 * SDK, which no registry serves: the chat transcript. The chat never connects here, so it lists
 * the chat push messages received so far.
 */
package com.zopim.android.sdk.chatlog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zopim.android.sdk.api.ZopimChatApi;
import com.zopim.android.sdk.model.PushData;

public class ZopimChatLogFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        StringBuilder log = new StringBuilder();
        for (PushData message : ZopimChatApi.dataSource.getReceivedMessages()) {
            if (message.getType() == PushData.Type.MESSAGE) {
                if (message.getAuthor() != null) {
                    log.append(message.getAuthor()).append(": ");
                }
                log.append(message.getMessage() != null ? message.getMessage() : "").append('\n');
            }
        }
        TextView text = new TextView(inflater.getContext());
        text.setText(log);
        return text;
    }
}
