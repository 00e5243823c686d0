/*
 * Stand-in for the consent module model of the Dalratix document-capture SDK (served by no
 * registry), under the release build's short name com.dalratix.docv.capturesdk.models.k, with
 * only the members the app's consent click (ClickActionListener id 26) reads: the items shown
 * (i), the consent version (j) and the text announced while the consent is processed (l).
 */
package com.dalratix.docv.capturesdk.models;

import java.util.ArrayList;
import java.util.List;

public class k {
    public List<Object> i = new ArrayList<>();
    public String j;
    public String l;

    /**
     * One digit per checkbox item (d_2 "checkbox"), in item order: "1" when its id (b) is in
     * checked, else "0"; no checkboxes give "".
     */
    public String consentCode(List<?> checked) {
        StringBuilder builder = new StringBuilder();
        for (Object item : i) {
            f checkbox = (f) item;
            if ("checkbox".equals(checkbox.d_2)) {
                builder.append(checked.contains(checkbox.b) ? "1" : "0");
            }
        }
        return builder.toString();
    }
}
