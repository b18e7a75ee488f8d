package session;

public final class ConfigSaveContinuation extends k6.c_2 {
    public Object result;
    public final SettingsCache owner;
    public int label;

    public ConfigSaveContinuation(SettingsCache owner, k6.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object i(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        // Flags a resume with the sign bit of label. updateValue gets null for both leading
        // arguments, plus this frame.
        return this.owner.updateValue(null, null, this);
    }
}
