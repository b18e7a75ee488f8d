package app.cross.query;

import android.content.Context;
import androidx.preference.PreferenceManager;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.brapi.client.v2.ApiCallback;
import org.brapi.client.v2.BrAPIClient;
import org.brapi.client.v2.model.exceptions.ApiException;

/**
 * The BrAPI API client, over brapi-java-client's BrAPIClient. Its server is the preference
 * {@link #BASE_URL_KEY}. CrossApi and the dispatch code call it under two sets of names
 * (selectAccept / selectHeaderAccept, addQueryParam / putParameter, buildRequest / buildCall,
 * execute / executeAsync).
 */
public class ComponentScope {
    public static final String BASE_URL_KEY = "brapi_base_url";
    private static final BrAPIClient HEADERS = new BrAPIClient("");

    public final BrAPIClient client;

    public ComponentScope(Context context) {
        client = new BrAPIClient(PreferenceManager.getDefaultSharedPreferences(context).getString(BASE_URL_KEY, ""));
    }

    public static String selectAccept(String[] accepts) {
        return HEADERS.selectHeaderAccept(accepts);
    }

    public static String selectHeaderAccept(String[] accepts) {
        return selectAccept(accepts);
    }

    public static String selectContentType(String[] contentTypes) {
        return HEADERS.selectHeaderContentType(contentTypes);
    }

    public static String selectHeaderContentType(String[] contentTypes) {
        return selectContentType(contentTypes);
    }

    public void addQueryParam(Map query, String name, Object value) {
        client.prepQueryParameter(query, name, value);
    }

    public void putParameter(Map query, String name, Object value) {
        addQueryParam(query, name, value);
    }

    /** The request for path and method; the fourth map is the collection query, as in BrAPIClient. */
    public Call buildRequest(String path, String method, Map query, Map collectionQuery, Object body, Map headers, String[] authNames) {
        try {
            return client.buildCall(path, method, query, collectionQuery, body, headers, new HashMap<>(), authNames);
        } catch (ApiException e) {
            throw new IllegalStateException(e);
        }
    }

    public Call buildCall(String path, String method, Map query, Map collectionQuery, Object body, Map headers, String[] authNames) {
        return buildRequest(path, method, query, collectionQuery, body, headers, authNames);
    }

    /** Runs the call in the background; the answer, read as the given type, reaches the callback. */
    public void execute(Call call, Type type, ApiCallback callback) {
        client.executeAsync(call, type, callback);
    }

    public void executeAsync(Call call, Type type, ApiCallback callback) {
        execute(call, type, callback);
    }
}
