/*
 * Creates, once at class load, a Ktor client plugin keyed "ForceHttps". Its configuration comes
 * from DefaultStateFactory's factory, and its install body is a FeedbackMiscLambda built with 29.
 */
package financial.atomic.muppet.http;

import com.ralvorio.support.zendesk.feedback.FeedbackMiscLambda;
import io.ktor.client.plugins.api.CreatePluginUtilsKt;

public abstract class ForceHttpsPlugin {
    public static final io.ktor.client.plugins.api.ClientPlugin forceHttpsPlugin;

    static {
        kotlin.jvm.functions.Function0 defaultStateFactory = DefaultStateFactory.INSTANCE.getFactory();
        FeedbackMiscLambda feedbackMiscLambda = new FeedbackMiscLambda(29);
        io.ktor.client.plugins.api.ClientPlugin holder = CreatePluginUtilsKt.createClientPlugin("ForceHttps", defaultStateFactory, (kotlin.jvm.functions.Function1) feedbackMiscLambda);
        forceHttpsPlugin = holder;
    }
}
