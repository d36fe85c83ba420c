// Stand-in for Realm Java's internal Table (Realm 4.x is not served on Maven Central): rows of cells kept in memory, found by a handle in place of the native pointer.
package io.realm.internal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Table {
    private static final Map<String, Table> BY_NAME = new HashMap<String, Table>();
    private static final List<Table> BY_HANDLE = new ArrayList<Table>();

    private final String name;
    private final long nativePtr;
    final List<Map<Long, Object>> rows = new ArrayList<Map<Long, Object>>();

    private Table(String name, long nativePtr) {
        this.name = name;
        this.nativePtr = nativePtr;
    }

    public static synchronized Table forClass(String realmPath, String className) {
        String key = realmPath + "/" + className;
        Table table = BY_NAME.get(key);
        if (table == null) {
            table = new Table(className, BY_HANDLE.size());
            BY_HANDLE.add(table);
            BY_NAME.put(key, table);
        }
        return table;
    }

    static synchronized Table of(long nativePtr) {
        return BY_HANDLE.get((int) nativePtr);
    }

    public long getNativePtr() {
        return nativePtr;
    }

    public String getName() {
        return name;
    }

    public synchronized long size() {
        return rows.size();
    }

    synchronized long addEmptyRow() {
        rows.add(new HashMap<Long, Object>());
        return rows.size() - 1;
    }

    synchronized Object get(long columnIndex, long rowIndex) {
        return rows.get((int) rowIndex).get(columnIndex);
    }

    synchronized void set(long columnIndex, long rowIndex, Object value) {
        rows.get((int) rowIndex).put(columnIndex, value);
    }

    /**
     * Throws IndexOutOfBoundsException for a bad index, while Realm's unchecked row does no bounds
     * check.
     */
    public Row getUncheckedRow(long index) {
        if (index < 0 || index >= size()) {
            throw new IndexOutOfBoundsException("Row index " + index + " out of range in table " + name);
        }
        return new Row(this, index);
    }

    /**
     * isDefault is ignored here and in the native setters below, while Realm passes it on to
     * native code.
     */
    public void setString(long columnIndex, long rowIndex, String value, boolean isDefault) {
        set(columnIndex, rowIndex, value);
    }

    public void setLong(long columnIndex, long rowIndex, long value, boolean isDefault) {
        set(columnIndex, rowIndex, value);
    }

    public void setLink(long columnIndex, long rowIndex, long value, boolean isDefault) {
        set(columnIndex, rowIndex, value);
    }

    public void setNull(long columnIndex, long rowIndex, boolean isDefault) {
        set(columnIndex, rowIndex, null);
    }

    public static void nativeSetString(long nativeTablePtr, long columnIndex, long rowIndex, String value, boolean isDefault) {
        of(nativeTablePtr).set(columnIndex, rowIndex, value);
    }

    public static void nativeSetLong(long nativeTablePtr, long columnIndex, long rowIndex, long value, boolean isDefault) {
        of(nativeTablePtr).set(columnIndex, rowIndex, value);
    }

    public static void nativeSetLink(long nativeTablePtr, long columnIndex, long rowIndex, long value, boolean isDefault) {
        of(nativeTablePtr).set(columnIndex, rowIndex, value);
    }

    public static void nativeSetNull(long nativeTablePtr, long columnIndex, long rowIndex, boolean isDefault) {
        of(nativeTablePtr).set(columnIndex, rowIndex, null);
    }

    public static void nativeNullifyLink(long nativeTablePtr, long columnIndex, long rowIndex) {
        of(nativeTablePtr).set(columnIndex, rowIndex, null);
    }
}
