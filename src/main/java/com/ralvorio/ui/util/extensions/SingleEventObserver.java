package com.ralvorio.ui.util.extensions;

import androidx.lifecycle.Observer;

import com.ralvorio.ui.util.livedata.SingleEvent;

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
                // Any other type hands the raw value to the function unchanged (the release build
                // had that call outlined into a shared helper).
                this.function.invoke(obj);
                return;
        }
    }
}
