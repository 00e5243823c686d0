/*
 * Stand-in for com.zopim.android.sdk.prechat.ZopimChatActivity of the Zopim (Zendesk Chat v1) SDK,
 * which no registry serves: an activity that shows ZopimChatFragment for a session config.
 */
package com.zopim.android.sdk.prechat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zopim.android.sdk.api.ZopimChat;

public class ZopimChatActivity extends AppCompatActivity {
    static final String EXTRA_SESSION_CONFIG = "session_config";

    public static void startActivity(Context context, ZopimChat.SessionConfig config) {
        Intent intent = new Intent(context, ZopimChatActivity.class);
        intent.putExtra(EXTRA_SESSION_CONFIG, config);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new ZopimChatFragment())
                    .commit();
        }
    }
}
