package session;

public final class ConfigUpdateContinuation extends k6.c_2 {
    public ConfigUpdater result;
    public final ConfigUpdater owner;
    public Object value;
    public int label;

    public ConfigUpdateContinuation(ConfigUpdater owner, k6.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object i(Object object) {
        this.value = object;
        // The sign bit on label marks a resume before update is re-entered with this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.update(this);
    }
}
