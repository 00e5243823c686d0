package financial.atomic.muppet

import financial.atomic.muppet.http.HttpRequest
import com.google.android.gms.internal.mlkit_vision_barcode.b0

/**
 * A request with null headers is loaded with an empty header map.
 */
fun loadUrl(r: PageController, req: HttpRequest) =
    r.webView.loadUrl(b0.e(req.url), req.headers ?: emptyMap())
