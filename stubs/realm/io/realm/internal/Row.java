// Stand-in for Realm Java's internal Row (Realm 4.x is not served on Maven Central): one row of an in-memory Table.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.List;

public class Row {
    private final Table table;
    private final long index;

    Row(Table table, long index) {
        this.table = table;
        this.index = index;
    }

    public Table getTable() {
        return table;
    }

    public long getIndex() {
        return index;
    }

    public String getString(long columnIndex) {
        return (String) table.get(columnIndex, index);
    }

    public void setString(long columnIndex, String value) {
        table.set(columnIndex, index, value);
    }

    public long getLong(long columnIndex) {
        Object value = table.get(columnIndex, index);
        return value == null ? 0 : (Long) value;
    }

    public void setLong(long columnIndex, long value) {
        table.set(columnIndex, index, value);
    }

    public void setNull(long columnIndex) {
        table.set(columnIndex, index, null);
    }

    public boolean isNullLink(long columnIndex) {
        return table.get(columnIndex, index) == null;
    }

    public long getLink(long columnIndex) {
        Object value = table.get(columnIndex, index);
        return value == null ? -1 : (Long) value;
    }

    public void setLink(long columnIndex, long value) {
        table.set(columnIndex, index, value);
    }

    public void nullifyLink(long columnIndex) {
        table.set(columnIndex, index, null);
    }

    public OsList getModelList(long columnIndex) {
        return new OsList(this, columnIndex);
    }

    public OsList getValueList(long columnIndex, RealmFieldType fieldType) {
        return new OsList(this, columnIndex);
    }

    @SuppressWarnings("unchecked")
    List<Object> list(long columnIndex) {
        synchronized (table) {
            Object value = table.get(columnIndex, index);
            if (!(value instanceof List)) {
                value = new ArrayList<Object>();
                table.set(columnIndex, index, value);
            }
            return (List<Object>) value;
        }
    }
}
