package session;

/**
 * Sets the sign bit of label, keeping the lower bits, then re-enters fetchConfigs with this frame
 * and the result.
 */
public final class ConfigFetchContinuation extends k6.c_2 {
    public Object result;
    public int label;
    public J6.a_2 owner;
    public Object fetchedValue;
    public final RemoteConfigFetcher fetcher;

    public ConfigFetchContinuation(RemoteConfigFetcher fetcher, k6.c_2 completion) {
        super(completion);
        this.fetcher = fetcher;
    }

    @Override
    public final Object i(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.fetcher.fetchConfigs(this);
    }
}
