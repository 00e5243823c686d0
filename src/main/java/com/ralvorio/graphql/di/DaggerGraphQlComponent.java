/*
 * Assembles the GraphQL dependency component. A builder takes an optional module and falls back to
 * a new one, and the component implementation hands out Apollo clients. Each getClient call takes
 * an OkHttp client from the network module's factory, reads the product API endpoint from the
 * network interface, rejects a null endpoint, and passes both to the module's provider method.
 * Nothing is cached here, so every call goes through these steps again.
 */
package com.ralvorio.graphql.di;

import com.landemex.core.EndpointHandlerNetworkInterface;
import com.apollographql.apollo.ApolloClient;
import com.ralvorio.network.NetworkModule;
import com.ralvorio.network.NetworkModule_ProvidesClientFactory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class DaggerGraphQlComponent {

    private DaggerGraphQlComponent() {
    }

    public static final class Builder {
        private GraphQlModule graphQlModule;

        private Builder() {
        }

        public GraphQlComponent build() {
            // Creating a default module when none was set ensures the component never receives a
            // null module.
            if (this.graphQlModule == null) {
                this.graphQlModule = new GraphQlModule();
            }
            return new GraphQlComponentImpl(this.graphQlModule);
        }

        public Builder graphQlModule(GraphQlModule graphQlModule) {
            // null check
            graphQlModule.getClass();
            this.graphQlModule = graphQlModule;
            return this;
        }
    }

    public static final class GraphQlComponentImpl implements GraphQlComponent {
        private final GraphQlModule graphQlModule;
        private final GraphQlComponentImpl graphQlComponentImpl = this;

        public GraphQlComponentImpl(GraphQlModule graphQlModule) {
            this.graphQlModule = graphQlModule;
        }

        @Override
        public ApolloClient getClient() {
            GraphQlModule graphQlModule = this.graphQlModule;
            OkHttpClient client = NetworkModule_ProvidesClientFactory.provideClient();
            NetworkModule.INSTANCE.getClass();
            // The cast requires the network interface to implement
            // EndpointHandlerNetworkInterface; otherwise it throws ClassCastException.
            String productApiUrl = ((EndpointHandlerNetworkInterface) NetworkModule.getNetworkInterface()).getEndpointHandler().getProductApiEndpoint();
            // Throws if the endpoint is null, before any Apollo client is requested.
            Preconditions.checkNotNullFromProvides(productApiUrl);
            return GraphQlModule_ProvideApolloClientFactory.provideApolloClient(graphQlModule, client, productApiUrl);
        }
    }

    /**
     * Equivalent to builder().build() with the default module.
     */
    public static GraphQlComponent create() {
        return new Builder().build();
    }

    public static Builder builder() {
        return new Builder();
    }
}
