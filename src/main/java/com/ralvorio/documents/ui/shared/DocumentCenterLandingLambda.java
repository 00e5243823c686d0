/*
 * A no-argument function whose invoke does nothing and only returns the Unit instance.
 */
package com.ralvorio.documents.ui.shared;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DocumentCenterLandingLambda implements Function0<Unit> {
    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
