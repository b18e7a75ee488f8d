package app.network.model;

import org.brapi.v2.model.core.request.BrAPITrialSearchRequest;

/** The body of POST /search/trials: brapi-java-model's BrAPITrialSearchRequest. */
public class TrialSearchRequest extends BrAPITrialSearchRequest {
}
