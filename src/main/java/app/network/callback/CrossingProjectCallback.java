package app.network.callback;

import org.brapi.client.v2.ApiCallback;

/** brapi-java-client's ApiCallback for the crossing projects listed, or the trials found; T is the response type. */
public interface CrossingProjectCallback<T> extends ApiCallback<T> {
}
