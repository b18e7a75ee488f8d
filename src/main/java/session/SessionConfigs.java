/*
 * Immutable value holding session settings: whether sessions are on, a sampling rate, a restart
 * timeout, a cache duration and the cache update time. Every field may be null, and equals,
 * hashCode and toString cover all five fields, so two instances with the same values, nulls
 * included, compare equal and hash alike.
 */
package session;

import kotlin.jvm.internal.Intrinsics;

public final class SessionConfigs {
    public final Boolean sessionEnabled;
    public final Double sessionSamplingRate;
    public final Integer sessionRestartTimeout;
    public final Integer cacheDuration;
    public final Long cacheUpdatedTime;

    public SessionConfigs(Boolean sessionEnabled, Double sessionSamplingRate, Integer sessionRestartTimeout, Integer cacheDuration, Long cacheUpdatedTime) {
        this.sessionEnabled = sessionEnabled;
        this.sessionSamplingRate = sessionSamplingRate;
        this.sessionRestartTimeout = sessionRestartTimeout;
        this.cacheDuration = cacheDuration;
        this.cacheUpdatedTime = cacheUpdatedTime;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // The class is final, so instanceof admits exactly this class; a null argument fails here
        // too.
        if (!(object instanceof SessionConfigs)) {
            return false;
        }
        SessionConfigs sessionConfigs = (SessionConfigs) object;
        // areEqual is null-safe: two nulls match, while a null against a value does not.
        if (!Intrinsics.areEqual(this.sessionEnabled, sessionConfigs.sessionEnabled)) {
            return false;
        }
        // Boxed Double equality follows Double.equals, so NaN matches NaN while 0.0 and -0.0
        // differ.
        if (!Intrinsics.areEqual(this.sessionSamplingRate, sessionConfigs.sessionSamplingRate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sessionRestartTimeout, sessionConfigs.sessionRestartTimeout)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cacheDuration, sessionConfigs.cacheDuration)) {
            return false;
        }
        return Intrinsics.areEqual(this.cacheUpdatedTime, sessionConfigs.cacheUpdatedTime);
    }

    @Override
    public final int hashCode() {
        Boolean enabled = this.sessionEnabled;
        // Each null field adds 0 before the multiply by 31. Example: all fields null hash to 0,
        // and only sessionEnabled = true gives 1231 * 31^4 = 1136854351.
        int hash = (enabled == null ? 0 : enabled.hashCode()) * 31;
        Double rate = this.sessionSamplingRate;
        hash = (hash + (rate == null ? 0 : rate.hashCode())) * 31;
        Integer value = this.sessionRestartTimeout;
        hash = (hash + (value == null ? 0 : value.hashCode())) * 31;
        value = this.cacheDuration;
        hash = (hash + (value == null ? 0 : value.hashCode())) * 31;
        Long updatedTime = this.cacheUpdatedTime;
        return hash + (updatedTime != null ? updatedTime.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SessionConfigs(sessionEnabled=" + this.sessionEnabled + ", sessionSamplingRate=" + this.sessionSamplingRate + ", sessionRestartTimeout=" + this.sessionRestartTimeout + ", cacheDuration=" + this.cacheDuration + ", cacheUpdatedTime=" + this.cacheUpdatedTime + ')';
    }
}
