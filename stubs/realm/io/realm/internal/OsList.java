// Stand-in for Realm Java's internal OsList (Realm 4.x is not served on Maven Central): a list cell of a Row, holding row indices or values.
package io.realm.internal;

import java.util.List;

public class OsList {
    private final List<Object> values;

    public OsList(Row row, long columnIndex) {
        this.values = row.list(columnIndex);
    }

    public int size() {
        return values.size();
    }

    public void addRow(long rowIndex) {
        values.add(rowIndex);
    }

    public void setRow(long pos, long rowIndex) {
        values.set((int) pos, rowIndex);
    }

    public void addString(String value) {
        values.add(value);
    }

    public void addNull() {
        values.add(null);
    }

    public void removeAll() {
        values.clear();
    }
}
