// Stand-in for Realm Java's RealmMigration (Realm 4.x is not served on Maven Central).
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
