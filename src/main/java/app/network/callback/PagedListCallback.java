package app.network.callback;

import org.brapi.client.v2.ApiCallback;

/** brapi-java-client's ApiCallback for a page of a list (planned crosses, programs); T is the response type. */
public interface PagedListCallback<T> extends ApiCallback<T> {
}
