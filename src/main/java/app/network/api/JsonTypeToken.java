package app.network.api;

/**
 * Every API call here passes the type argument of a fresh subclass as the response type.
 */
public class JsonTypeToken<T> extends app.network.reflect.JsonTypeReference<T> {}
