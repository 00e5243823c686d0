/*
 * Stand-in for the unstructured-document preview screen of the Dalratix document-capture SDK
 * (served by no registry), with only the members the app's upload click (ClickActionListener
 * id 27) uses, under the release build's short names: M() the screen's labels (o the progress
 * title, M.d_2 the progress message), j the progress dialog kept while uploading, K() the
 * orchestrator module (null: the stand-in has none, so the click reports UNKNOWN). The SDK
 * stand-in (DalratixDocVActivity) never opens this screen.
 */
package com.dalratix.docv.capturesdk.feature.orchestrator.presentation.ui;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

public class UnstructuredDocPreviewFragment extends Fragment {

    public static final class Messages {
        public String d_2;
    }

    public static final class Labels {
        public String o;
        public Messages M = new Messages();
    }

    public AlertDialog j;
    private final Labels labels = new Labels();

    public Labels M() {
        return labels;
    }

    public Object K() {
        return null;
    }
}
