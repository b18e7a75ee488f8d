/*
 * Reads and creates crossing projects and searches trials through the shared httpClient.
 * getCrossingProjects sends a GET with optional page and pageSize query parameters, while
 * postCrossingProjects and searchTrials send their argument as a JSON POST body. Every method
 * builds its header and query maps fresh and names the "AuthorizationToken" auth scheme. It then
 * hands the built request, the expected response type and the callback to execute, returning
 * nothing. Both crossing-project methods target the same path and expect the same response type;
 * only the HTTP method and body differ.
 */
package app.network.api;

import app.cross.query.ComponentScope;

import app.network.callback.CrossingProjectCallback;
import app.network.callback.CrossingProjectPostCallback;

import app.network.paging.PagedQuery;

import app.network.model.TrialSearchRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class CrossingProjectApi {
  /**
   * Must be set before any method runs, as each call dereferences it without a check.
   */
  public ComponentScope httpClient;

  public void getCrossingProjects(PagedQuery query, CrossingProjectCallback _callback) {
    ComponentScope _localVarApiClient = this.httpClient;

    String _localVarPath = "/crossingprojects";
    String _localVarHttpMethod = "GET";
    Object _localVarPostBody = null;

    Map _localVarQueryParams = new HashMap();
    Map _localVarHeaderParams = new HashMap();
    Map _localVarCookieParams = new HashMap();
    Map _localVarFormParams = new HashMap();
    // A null query throws NullPointerException here, and a non-Integer page throws
    // ClassCastException.
    Integer page = (Integer) query.page;
    if (page != null) {
      _localVarApiClient.addQueryParam(_localVarQueryParams, "page", page);
    }
    // Example: page 0 and pageSize 100 add both parameters; 0 is kept because only null is
    // skipped.
    Integer pageSize = (Integer) query.pageSize;
    if (pageSize != null) {
      _localVarApiClient.addQueryParam(_localVarQueryParams, "pageSize", pageSize);
    }

    String[] _localVarAccepts = {
        "application/json"
    };
    // Only JSON is offered as an accepted reply type, and the header is skipped if selectAccept
    // returns null.
    String _localVarAccept = ComponentScope.selectAccept(_localVarAccepts);
    if (_localVarAccept != null) {
      _localVarHeaderParams.put("Accept", _localVarAccept);
    }

    String _localVarContentType = ComponentScope.selectContentType(new String[]{});
    _localVarHeaderParams.put("Content-Type", _localVarContentType);

    String[] _localVarAuthNames = { "AuthorizationToken" };

    _localVarApiClient.execute(
        _localVarApiClient.buildRequest(_localVarPath, _localVarHttpMethod, _localVarQueryParams, _localVarCookieParams, _localVarPostBody, _localVarHeaderParams, _localVarAuthNames),
        new JsonTypeToken<org.brapi.v2.model.germ.response.BrAPICrossingProjectsListResponse>() {}.type,
        _callback);
  }

  /**
   * POST to the same path as getCrossingProjects; the list becomes the JSON body and the reply is
   * parsed as the same list response type.
   */
  public void postCrossingProjects(ArrayList body, CrossingProjectPostCallback _callback) {
    ComponentScope _localVarApiClient = this.httpClient;

    String _localVarPath = "/crossingprojects";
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
    if (_localVarAccept != null) {
      _localVarHeaderParams.put("Accept", _localVarAccept);
    }

    // JSON is the only content type offered, matching the list body.
    String _localVarContentType = ComponentScope.selectContentType(new String[]{"application/json"});
    _localVarHeaderParams.put("Content-Type", _localVarContentType);

    String[] _localVarAuthNames = { "AuthorizationToken" };

    _localVarApiClient.execute(
        _localVarApiClient.buildRequest(_localVarPath, _localVarHttpMethod, _localVarQueryParams, _localVarCookieParams, _localVarPostBody, _localVarHeaderParams, _localVarAuthNames),
        new JsonTypeToken<org.brapi.v2.model.germ.response.BrAPICrossingProjectsListResponse>() {}.type,
        _callback);
  }

  /**
   * Search criteria travel in the POST body rather than the query string, so the query map stays
   * empty; the reply is parsed as a trial list response.
   */
  public void searchTrials(TrialSearchRequest body, CrossingProjectCallback _callback) {

    ComponentScope _localVarApiClient = this.httpClient;

    String _localVarPath = "/search/trials";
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
    if (_localVarAccept != null) {
      _localVarHeaderParams.put("Accept", _localVarAccept);
    }

    String _localVarContentType = ComponentScope.selectContentType(new String[]{"application/json"});
    _localVarHeaderParams.put("Content-Type", _localVarContentType);

    String[] _localVarAuthNames = { "AuthorizationToken" };

    _localVarApiClient.execute(
        _localVarApiClient.buildRequest(_localVarPath, _localVarHttpMethod, _localVarQueryParams, _localVarCookieParams, _localVarPostBody, _localVarHeaderParams, _localVarAuthNames),
        new JsonTypeToken<org.brapi.v2.model.core.response.BrAPITrialListResponse>() {}.type,
        _callback);
  }
}
