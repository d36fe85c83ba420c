// Stand-in for Realm Java's internal OsObject (Realm 4.x is not served on Maven Central): adds rows to an in-memory Table.
package io.realm.internal;

public class OsObject {
    public static long createRow(Table table) {
        return table.addEmptyRow();
    }
}
