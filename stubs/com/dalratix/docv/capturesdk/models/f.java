/*
 * Stand-in for one consent item of the Dalratix document-capture SDK (served by no registry),
 * under the release build's short name com.dalratix.docv.capturesdk.models.f: its id (b),
 * whether it must be checked (c) and its type (d_2, "checkbox" for a checkbox).
 */
package com.dalratix.docv.capturesdk.models;

public class f {
    public String b;
    public Boolean c;
    public String d_2;
}
