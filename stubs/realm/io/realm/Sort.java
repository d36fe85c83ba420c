// Stand-in for Realm Java's Sort (Realm 4.x is not served on Maven Central).
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
