/*
 * Adapts an HtmlLink and a two-argument callback into a no-argument Kotlin function, so code that
 * expects a Function0 can fire the link's callback later. invoke reads the text and URL from the
 * stored link each time it runs and always returns Unit.INSTANCE.
 */
package com.ralvorio.core.design.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HtmlLinkCallback implements Function0<Unit> {

    /**
     * Chooses the branch in invoke; 0 takes the first case and any other value takes the default.
     */
    public final int kind;

    public final Function2 callback;

    public final HtmlLink link;

    public HtmlLinkCallback(Function2 function2, HtmlLink htmlLink, int i) {
        this.kind = i;
        this.callback = function2;
        this.link = htmlLink;
    }

    // Both variants pass the link's text and URL to the callback
    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 0: {
                HtmlLink htmlLink = this.link;
                String text = htmlLink.getText();
                String url = htmlLink.getUrl();
                this.callback.invoke(text, url);
                return Unit.INSTANCE;
            }
            default: {
                HtmlLink htmlLink2 = this.link;
                String text2 = htmlLink2.getText();
                String url2 = htmlLink2.getUrl();
                this.callback.invoke(text2, url2);
                return Unit.INSTANCE;
            }
        }
    }
}
