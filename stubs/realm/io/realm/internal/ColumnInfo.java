// Stand-in for Realm Java's internal ColumnInfo (Realm 4.x is not served on Maven Central): column indices of one class, by field name.
package io.realm.internal;

import java.util.HashMap;
import java.util.Map;

public abstract class ColumnInfo {
    private final Map<String, Long> indices;
    private final boolean mutable;

    protected ColumnInfo(int mapSize) {
        this.indices = new HashMap<String, Long>(mapSize);
        this.mutable = true;
    }

    protected ColumnInfo(ColumnInfo src, boolean mutable) {
        this.indices = new HashMap<String, Long>(src == null ? 0 : src.indices.size());
        if (src != null) {
            this.indices.putAll(src.indices);
        }
        this.mutable = mutable;
    }

    public boolean isMutable() {
        return mutable;
    }

    public long getColumnIndex(String columnName) {
        Long index = indices.get(columnName);
        return index == null ? -1 : index;
    }

    protected final long addColumnDetails(String columnName, OsObjectSchemaInfo objectSchemaInfo) {
        long index = objectSchemaInfo.getPropertyIndex(columnName);
        if (index < 0) {
            throw new IllegalStateException("Column '" + columnName + "' is not part of class '" + objectSchemaInfo.getClassName() + "'.");
        }
        indices.put(columnName, index);
        return index;
    }

    protected abstract ColumnInfo copy(boolean mutable);

    protected abstract void copy(ColumnInfo src, ColumnInfo dst);
}
