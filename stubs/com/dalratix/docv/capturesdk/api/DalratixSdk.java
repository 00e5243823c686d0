/*
 * Stand-in for com.dalratix.docv.capturesdk.api.DalratixSdk, the entry point of the Dalratix
 * document-capture SDK, which no registry serves. It never reaches the vendor: getIntent opens
 * DalratixDocVActivity, which returns at once with SESSION_INITIATION_FAILURE, and getResult reads
 * such a result back as a DalratixDocVFailure (a result without an error as a DalratixDocVSuccess).
 */
package com.dalratix.docv.capturesdk.api;

import android.content.Context;
import android.content.Intent;

import com.dalratix.docv.capturesdk.common.utils.DalratixDocVFailure;
import com.dalratix.docv.capturesdk.common.utils.DalratixDocVSuccess;
import com.dalratix.docv.capturesdk.common.utils.ResultListener;

public final class DalratixSdk {

    static final String EXTRA_CONTEXT = "docv_context";
    static final String EXTRA_ERROR = "error";

    private DalratixSdk() {}

    public static Intent getIntent(Context context, DalratixDocVContext docVContext) {
        return new Intent(context, DalratixDocVActivity.class).putExtra(EXTRA_CONTEXT, docVContext);
    }

    public static void getResult(Intent data, ResultListener listener) {
        Object error = data.getSerializableExtra(EXTRA_ERROR);
        if (error instanceof DalratixDocVError) {
            listener.onResult(new DalratixDocVFailure((DalratixDocVError) error));
        } else {
            listener.onResult(new DalratixDocVSuccess());
        }
    }
}
