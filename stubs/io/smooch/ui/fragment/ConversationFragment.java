/*
 * Stand-in for io.smooch.ui.fragment.ConversationFragment of the Sunshine Conversations (Smooch)
 * SDK, which no registry serves: the chat's message list and input field.
 */
package io.smooch.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import io.smooch.ui.widget.BackEventEditText;

public class ConversationFragment extends Fragment {

    /** The message input field. */
    public EditText edtText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        edtText = new BackEventEditText(inflater.getContext());
        root.addView(edtText);
        return root;
    }
}
