/*
 * Stand-in for the consent-screen component of the Dalratix document-capture SDK (served by no
 * registry), under the release build's short name com.dalratix.docv.capturesdk.di.consent.a:
 * b() hands back the consent module model the screen shows.
 */
package com.dalratix.docv.capturesdk.di.consent;

import com.dalratix.docv.capturesdk.models.k;

public class a {
    private final k model;

    public a(k model) {
        this.model = model;
    }

    public k b() {
        return model;
    }
}
