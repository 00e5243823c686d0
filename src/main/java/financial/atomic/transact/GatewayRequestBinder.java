/*
 * Binds a browser to a PageController whose web view wraps the stored Transact.
 */
package financial.atomic.transact;

import financial.atomic.muppet.Browser;
import financial.atomic.muppet.PageController;
import financial.atomic.muppet.inter.RequestBinder;
import financial.atomic.webview.TransactWebView;

public final class GatewayRequestBinder implements RequestBinder {
    public final Transact delegate;

    public GatewayRequestBinder(Transact delegate) {
        this.delegate = delegate;
    }

    @Override
    public PageController bind(Browser browser) {
        return new PageController(browser, new TransactWebView(this.delegate));
    }
}
