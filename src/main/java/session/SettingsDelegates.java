package session;

public final class SettingsDelegates {
    /**
     * Holds one property reference for SettingsDelegates, at index 0.
     */
    public static final x6.c_2[] $$delegatedProperties;

    static {
        s6.m_2 property = new s6.m_2(SettingsDelegates.class);
        $$delegatedProperties = new x6.c_2[]{property};
    }
}
