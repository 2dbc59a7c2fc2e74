/*
 * Value holder that pairs a coroutine mutex with an optional session subscriber. Equality, hashing
 * and the string form all use both fields, so two instances are equal only when both the mutex and
 * the subscriber match.
 */
package app.session;

import runtime.Intrinsics;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexImpl;

import x8.SessionSubscriber;

public final class Dependency {
    public final Mutex mutex;
    /**
     * Starts as null and is public and mutable. Changing it changes equals and hashCode, so do not
     * change it while the object is a key in a hash-based collection.
     */
    public SessionSubscriber subscriber; // maybe null

    public Dependency(MutexImpl mutex) {
        this.mutex = mutex;
        this.subscriber = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Dependency)) return false;
        Dependency other = (Dependency) obj;
        Mutex otherMutex = other.mutex;
        Mutex thisMutex = this.mutex;
        // areEqual accepts nulls, so two instances whose subscriber is null can still be equal.
        if (!Intrinsics.areEqual(thisMutex, otherMutex)) return false;
        return Intrinsics.areEqual(this.subscriber, other.subscriber);
    }

    @Override
    public final int hashCode() {
        // With a null subscriber the result is just 31 * mutex.hashCode(). The mutex must be
        // non-null here, or this line throws.
        int result = this.mutex.hashCode() * 31;
        SessionSubscriber subscriber = this.subscriber;
        return result + (subscriber == null ? 0 : subscriber.hashCode());
    }

    @Override
    public final String toString() {
        return "Dependency(mutex=" + this.mutex + ", subscriber=" + this.subscriber + ")";
    }
}
