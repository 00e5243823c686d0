package com.landemex.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Reads the upload_ended, success, chunks_uploaded and total_chunks extras. The flags default to
 * false and the chunk counts default to 1.
 */
public class PhotoUploadReceiver extends BroadcastReceiver {

    private final static String TAG = PhotoUploadReceiver.class.getSimpleName();

    public PhotoUploadReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        intent.getBooleanExtra("upload_ended", false);
        intent.getBooleanExtra("success", false);
        intent.getIntExtra("chunks_uploaded", 1);
        intent.getIntExtra("total_chunks", 1);
    }
}
