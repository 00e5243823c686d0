package com.ralvorio.bankconnection.databinding;

import android.widget.TextView;

import androidx.viewbinding.a;

/**
 * The constructor is private, so instances come only from within this class; its root is a
 * TextView.
 */
public final class ConnectionCompeleteDialogBinding implements a {
    private ConnectionCompeleteDialogBinding(TextView textView) {
    }
}
