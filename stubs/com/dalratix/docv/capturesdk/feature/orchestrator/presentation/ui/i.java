/*
 * Stand-in for a picked document of the Dalratix document-capture SDK (served by no registry),
 * under the release build's short name ...presentation.ui.i: d_2 is the document's address
 * (a content Uri) that the upload reads.
 */
package com.dalratix.docv.capturesdk.feature.orchestrator.presentation.ui;

public class i {
    public Object d_2;
}
