package financial.atomic.muppet.http;

import com.ralvorio.support.zendesk.feedback.FeedbackMiscLambda;
import com.google.android.gms.internal.mlkit_vision_barcode.v0;

public abstract class ForceHttpsPlugin {
    public static final io.ktor.client.plugins.api.c forceHttpsPlugin;

    static {
        DefaultStateFactory defaultStateFactory = DefaultStateFactory.FACTORY;
        FeedbackMiscLambda feedbackMiscLambda = new FeedbackMiscLambda(29);
        // Built once at class load under the name "ForceHttps", and every use shares this one
        // instance.
        io.ktor.client.plugins.api.c holder = v0.a("ForceHttps", defaultStateFactory, feedbackMiscLambda);
        forceHttpsPlugin = holder;
    }
}
