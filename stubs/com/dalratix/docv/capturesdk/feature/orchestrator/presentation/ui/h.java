/*
 * Stand-in for the Dalratix document-capture SDK's (served by no registry) coroutine, under the
 * release build's short name ...presentation.ui.h, that uploads a document picked on the
 * unstructured-document preview screen (fragment, document address, orchestrator module). The
 * SDK stand-in reaches no vendor, so there is nothing to upload: it completes at once.
 */
package com.dalratix.docv.capturesdk.feature.orchestrator.presentation.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class h implements Function2<Object, Continuation<? super Unit>, Object> {
    public final UnstructuredDocPreviewFragment fragment;
    public final Object document;
    public final Object module;

    public h(UnstructuredDocPreviewFragment fragment, Object document, Object module, Continuation<?> completion) {
        this.fragment = fragment;
        this.document = document;
        this.module = module;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
