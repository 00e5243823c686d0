/*
 * Stand-in for the host screen of the Dalratix document-capture SDK (served by no registry), with
 * only O4, the call that ends the capture with an error: like the SDK stand-in
 * DalratixDocVActivity, it hands the error back as the result and finishes.
 */
package com.dalratix.docv.capturesdk.feature.orchestrator.presentation.ui;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.dalratix.docv.capturesdk.api.DalratixDocVError;

public class OrchestratorActivity extends AppCompatActivity {

    public void O4(DalratixDocVError error, Object details) {
        setResult(Activity.RESULT_CANCELED, new Intent().putExtra("error", error));
        finish();
    }
}
