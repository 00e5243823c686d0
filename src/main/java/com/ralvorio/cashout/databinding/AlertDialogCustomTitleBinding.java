package com.ralvorio.cashout.databinding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class AlertDialogCustomTitleBinding implements ViewBinding {
    private AlertDialogCustomTitleBinding(TextView textView) {
    }
}
