/*
 * Stand-in for the capture screen of the Dalratix document-capture SDK (served by no registry):
 * it cannot start a session with the vendor, so it finishes at once, handing back
 * SESSION_INITIATION_FAILURE as the SDK's result.
 */
package com.dalratix.docv.capturesdk.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public final class DalratixDocVActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED, new Intent().putExtra(DalratixSdk.EXTRA_ERROR, DalratixDocVError.SESSION_INITIATION_FAILURE));
        finish();
    }
}
