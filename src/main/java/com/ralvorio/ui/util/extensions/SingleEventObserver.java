package com.ralvorio.ui.util.extensions;

import androidx.lifecycle.Observer;

import com.ralvorio.ui.util.livedata.SingleEvent;
import com.dalratix.docv.capturesdk.common.utils.CameraManager;

import kotlin.jvm.functions.Function1;

public final class SingleEventObserver implements Observer {
    public final int type;
    public final Function1 function;

    public SingleEventObserver(Function1 function1, int i) {
        this.type = i;
        this.function = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                // Type 0 forwards the content only when getContentIfNotHandled returns non-null,
                // so the function never receives null.
                SingleEvent singleEvent = (SingleEvent) obj;
                Object contentIfNotHandled = singleEvent.getContentIfNotHandled();
                if (contentIfNotHandled != null) {
                    Function1 onEventUnhandled = this.function;
                    onEventUnhandled.invoke(contentIfNotHandled);
                    return;
                }
                return;
            default:
                // Any other type hands the function and the raw value to CameraManager.b
                // unchanged.
                CameraManager.b(this.function, obj);
                return;
        }
    }
}
