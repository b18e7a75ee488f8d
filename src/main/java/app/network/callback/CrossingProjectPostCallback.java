package app.network.callback;

import org.brapi.client.v2.ApiCallback;

/** brapi-java-client's ApiCallback for the crossing projects posted; T is the response type. */
public interface CrossingProjectPostCallback<T> extends ApiCallback<T> {
}
