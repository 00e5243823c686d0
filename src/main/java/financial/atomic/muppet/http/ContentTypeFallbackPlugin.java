/*
 * Builds, once at class load, the shared value returned by v0.a for the name
 * "ContentTypeFallback", FlagSupplierFactory.FACTORY and a FeedbackMiscLambda built with 28.
 */
package financial.atomic.muppet.http;

import com.ralvorio.support.zendesk.feedback.FeedbackMiscLambda;
import com.google.android.gms.internal.mlkit_vision_barcode.v0;

public abstract class ContentTypeFallbackPlugin {
    public static final io.ktor.client.plugins.api.c contentTypeFallbackPlugin;

    static {
        FlagSupplierFactory flagSupplierFactory = FlagSupplierFactory.FACTORY;
        FeedbackMiscLambda feedbackMiscLambda = new FeedbackMiscLambda(28);
        io.ktor.client.plugins.api.c holder = v0.a("ContentTypeFallback", flagSupplierFactory, feedbackMiscLambda);
        contentTypeFallbackPlugin = holder;
    }
}
