// Stand-in for Realm Java's RealmModel (Realm 4.x is not served on Maven Central): marker of storable model classes.
package io.realm;

public interface RealmModel {
}
