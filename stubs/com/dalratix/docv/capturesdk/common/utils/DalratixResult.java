/*
 * Stand-in for com.dalratix.docv.capturesdk.common.utils.DalratixResult (Dalratix document-capture
 * SDK, served by no registry): the outcome of a capture, a DalratixDocVSuccess or a DalratixDocVFailure.
 */
package com.dalratix.docv.capturesdk.common.utils;

public abstract class DalratixResult {
    DalratixResult() {}
}
