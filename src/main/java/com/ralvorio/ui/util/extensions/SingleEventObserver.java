package com.ralvorio.ui.util.extensions;

import androidx.lifecycle.Observer;

import com.ralvorio.ui.util.livedata.SingleEvent;

import kotlin.jvm.functions.Function1;

public final class SingleEventObserver implements Observer {
    public final int type;
    public final Function1 function;

    public SingleEventObserver(Function1 function, int type) {
        this.type = type;
        this.function = function;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        switch (this.type) {
            case 0:
                // Type 0 forwards the content only when getContentIfNotHandled returns non-null,
                // so the function never receives null.
                SingleEvent singleEvent = (SingleEvent) value;
                Object contentIfNotHandled = singleEvent.getContentIfNotHandled();
                if (contentIfNotHandled != null) {
                    this.function.invoke(contentIfNotHandled);
                    return;
                }
                return;
            default:
                // Any other type hands the raw value to the function unchanged (the release build
                // had that call outlined into a shared helper).
                this.function.invoke(value);
                return;
        }
    }
}
