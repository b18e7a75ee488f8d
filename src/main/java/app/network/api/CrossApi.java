/*
 * Sends requests to three endpoints through the shared httpClient: it posts a list of crosses and
 * fetches pages of planned crosses and of programs. Each method fills fresh query and header maps
 * and picks Accept and Content-Type values through ComponentScope's static helpers. It names the
 * "AuthorizationToken" auth scheme and passes everything to buildRequest. The built request goes
 * straight to execute, together with the expected response type and the caller's callback. No
 * method returns a value or keeps state between calls, and httpClient must be assigned before any
 * call because it is read without a null check.
 */
package app.network.api;

import app.cross.query.ComponentScope;

import app.network.callback.CrossCallback;
import app.network.callback.PagedListCallback;

import app.network.paging.PagedQuery;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class CrossApi {
  /**
   * Client shared by every method here; it is public and read afresh at each call, so reassigning
   * it affects only later calls.
   */
  public ComponentScope httpClient;

  /**
   * The list is handed unchanged to buildRequest as the request body, and a null list is passed
   * along the same way.
   */
  public void postCrosses(ArrayList body, CrossCallback _callback) {
    ComponentScope _localVarApiClient = this.httpClient;
    String _localVarPath = "/crosses";
    String _localVarHttpMethod = "POST";
    Object _localVarPostBody = body;

    Map _localVarQueryParams = new HashMap();
    Map _localVarHeaderParams = new HashMap();
    Map _localVarCookieParams = new HashMap();
    Map _localVarFormParams = new HashMap();

    String[] _localVarAccepts = {
        "application/json"
    };
    String _localVarAccept = ComponentScope.selectAccept(_localVarAccepts);
    // The Accept header is added only when selectAccept gives a non-null value, whereas
    // Content-Type below is put without such a check.
    if (_localVarAccept != null) {
      _localVarHeaderParams.put("Accept", _localVarAccept);
    }

    String _localVarContentType = ComponentScope.selectContentType(new String[]{"application/json"});
    _localVarHeaderParams.put("Content-Type", _localVarContentType);

    // Every request in this class names this same single auth scheme, which buildRequest receives
    // alongside the headers.
    String[] _localVarAuthNames = { "AuthorizationToken" };

    // The response type is the type argument of a new JsonTypeToken subclass, one per endpoint.
    _localVarApiClient.execute(
        _localVarApiClient.buildRequest(_localVarPath, _localVarHttpMethod, _localVarQueryParams, _localVarCookieParams, _localVarPostBody, _localVarHeaderParams, _localVarAuthNames),
        new JsonTypeToken<org.brapi.v2.model.germ.response.BrAPICrossesListResponse>() {}.type,
        _callback);
  }

  public void getPlannedCrosses(PagedQuery query, PagedListCallback _callback) {

    ComponentScope _localVarApiClient = this.httpClient;

    String _localVarPath = "/plannedcrosses";
    String _localVarHttpMethod = "GET";
    Object _localVarPostBody = null;

    Map _localVarQueryParams = new HashMap();
    Map _localVarHeaderParams = new HashMap();
    Map _localVarCookieParams = new HashMap();
    Map _localVarFormParams = new HashMap();
    // The cast throws ClassCastException if query.page holds something other than an Integer, and
    // a null query fails here with NullPointerException.
    Integer page = (Integer) query.page;
    // Paging values are optional: with page null and pageSize 20, only pageSize=20 is added to the
    // query map.
    if (page != null) {
      _localVarApiClient.addQueryParam(_localVarQueryParams, "page", page);
    }
    Integer pageSize = (Integer) query.pageSize;
    if (pageSize != null) {
      _localVarApiClient.addQueryParam(_localVarQueryParams, "pageSize", pageSize);
    }

    String[] _localVarAccepts = {
        "application/json"
    };
    String _localVarAccept = ComponentScope.selectAccept(_localVarAccepts);
    if (_localVarAccept != null) {
      _localVarHeaderParams.put("Accept", _localVarAccept);
    }

    // A GET here carries no body, so no content types are offered; whatever selectContentType
    // returns for an empty array is still stored as the header.
    String _localVarContentType = ComponentScope.selectContentType(new String[]{});
    _localVarHeaderParams.put("Content-Type", _localVarContentType);

    String[] _localVarAuthNames = { "AuthorizationToken" };

    _localVarApiClient.execute(
        _localVarApiClient.buildRequest(_localVarPath, _localVarHttpMethod, _localVarQueryParams, _localVarCookieParams, _localVarPostBody, _localVarHeaderParams, _localVarAuthNames),
        new JsonTypeToken<org.brapi.v2.model.germ.response.BrAPIPlannedCrossesListResponse>() {}.type,
        _callback);
  }

  /**
   * Same flow as getPlannedCrosses, differing only in the path and the program list response type.
   */
  public void getPrograms(PagedQuery query, PagedListCallback _callback) {

    ComponentScope _localVarApiClient = this.httpClient;

    String _localVarPath = "/programs";
    String _localVarHttpMethod = "GET";
    Object _localVarPostBody = null;

    Map _localVarQueryParams = new HashMap();
    Map _localVarHeaderParams = new HashMap();
    Map _localVarCookieParams = new HashMap();
    Map _localVarFormParams = new HashMap();
    Integer page = (Integer) query.page;
    if (page != null) {
      _localVarApiClient.addQueryParam(_localVarQueryParams, "page", page);
    }
    Integer pageSize = (Integer) query.pageSize;
    if (pageSize != null) {
      _localVarApiClient.addQueryParam(_localVarQueryParams, "pageSize", pageSize);
    }

    String[] _localVarAccepts = {
        "application/json"
    };
    String _localVarAccept = ComponentScope.selectAccept(_localVarAccepts);
    if (_localVarAccept != null) {
      _localVarHeaderParams.put("Accept", _localVarAccept);
    }

    String _localVarContentType = ComponentScope.selectContentType(new String[]{});
    _localVarHeaderParams.put("Content-Type", _localVarContentType);

    String[] _localVarAuthNames = { "AuthorizationToken" };

    _localVarApiClient.execute(
        _localVarApiClient.buildRequest(_localVarPath, _localVarHttpMethod, _localVarQueryParams, _localVarCookieParams, _localVarPostBody, _localVarHeaderParams, _localVarAuthNames),
        new JsonTypeToken<org.brapi.v2.model.core.response.BrAPIProgramListResponse>() {}.type,
        _callback);
  }
}
