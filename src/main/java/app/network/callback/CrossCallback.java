package app.network.callback;

import org.brapi.client.v2.ApiCallback;

/** brapi-java-client's ApiCallback for the crosses posted (POST /crosses); T is the response type. */
public interface CrossCallback<T> extends ApiCallback<T> {
}
