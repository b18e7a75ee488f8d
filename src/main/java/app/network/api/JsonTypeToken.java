package app.network.api;

/**
 * Every API call here passes a fresh instance's type as the response type.
 */
public final class JsonTypeToken extends app.network.reflect.JsonTypeReference {}
