/*
 * Stand-in for com.dalratix.docv.capturesdk.common.utils.DalratixDocVSuccess (Dalratix
 * document-capture SDK, served by no registry): a capture that completed.
 */
package com.dalratix.docv.capturesdk.common.utils;

public final class DalratixDocVSuccess extends DalratixResult {
    public DalratixDocVSuccess() {}
}
