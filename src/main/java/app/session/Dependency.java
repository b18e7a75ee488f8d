/*
 * Pairs a Mutex with an optional SessionSubscriber and gives the pair value equality, a combined
 * hash and a readable toString over both fields.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.sync.Mutex;

public final class Dependency {

    public final Mutex mutex;

    /**
     * Mutable and part of equals and hashCode, so changing it while the object sits in a hashed
     * collection breaks lookups.
     */
    public SessionSubscriber subscriber = null;

    public Dependency(Mutex lock) {
        mutex = lock;
    }

    @Override
    public final boolean equals(Object candidate) {
        if(this != candidate) {
            if(candidate instanceof Dependency) {
                Dependency other = (Dependency)candidate;
                if(mutex.equals(other.mutex) && Intrinsics.areEqual(subscriber, other.subscriber)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int mutexHash = mutex.hashCode();
        SessionSubscriber current = subscriber;
        int subscriberHash;
        if(current == null) {
            subscriberHash = 0;
        } else {
            subscriberHash = current.hashCode();
        }

        // A mutex hash of 7 and a null subscriber give 7 * 31 + 0 = 217.
        return mutexHash * 31 + subscriberHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Dependency(mutex=");
        builder.append(mutex);
        builder.append(", subscriber=");
        builder.append(subscriber);
        builder.append(')');
        return builder.toString();
    }
}
