// Stand-in for Realm Java's internal ColumnInfo (Realm 4.x is not served on Maven Central): base of the column indices of one class.
package io.realm.internal;

public abstract class ColumnInfo {

    protected ColumnInfo(int mapSize) {
    }

    /**
     * Keeps nothing from src, which Realm copies.
     */
    protected ColumnInfo(ColumnInfo src, boolean mutable) {
    }

    protected final long addColumnDetails(String columnName, OsObjectSchemaInfo objectSchemaInfo) {
        long index = objectSchemaInfo.getPropertyIndex(columnName);
        if (index < 0) {
            throw new IllegalStateException("Column '" + columnName + "' is not part of class '" + objectSchemaInfo.getClassName() + "'.");
        }
        return index;
    }

    protected abstract ColumnInfo copy(boolean mutable);

    protected abstract void copy(ColumnInfo src, ColumnInfo dst);
}
