/*
 * Stand-in for com.dalratix.docv.capturesdk.common.utils.DalratixDocVFailure (Dalratix
 * document-capture SDK, served by no registry): a capture that ended with an error.
 */
package com.dalratix.docv.capturesdk.common.utils;

import com.dalratix.docv.capturesdk.api.DalratixDocVError;

public final class DalratixDocVFailure extends DalratixResult {
    private final DalratixDocVError error;

    public DalratixDocVFailure(DalratixDocVError error) {
        this.error = error;
    }

    public DalratixDocVError getError() {
        return error;
    }
}
