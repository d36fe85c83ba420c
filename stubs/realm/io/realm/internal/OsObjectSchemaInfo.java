// Stand-in for Realm Java's internal OsObjectSchemaInfo (Realm 4.x is not served on Maven Central): the ordered properties of one class.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OsObjectSchemaInfo {
    private final String className;
    private final List<String> propertyNames;
    private final List<RealmFieldType> propertyTypes;

    OsObjectSchemaInfo(String className, List<String> propertyNames, List<RealmFieldType> propertyTypes) {
        this.className = className;
        this.propertyNames = Collections.unmodifiableList(propertyNames);
        this.propertyTypes = Collections.unmodifiableList(propertyTypes);
    }

    public String getClassName() {
        return className;
    }

    public long getPropertyIndex(String name) {
        return propertyNames.indexOf(name);
    }

    public static class Builder {
        private final String className;
        private final List<String> names;
        private final List<RealmFieldType> types;

        public Builder(String className, int persistedPropertyCapacity, int computedPropertyCapacity) {
            this.className = className;
            this.names = new ArrayList<String>(persistedPropertyCapacity);
            this.types = new ArrayList<RealmFieldType>(persistedPropertyCapacity);
        }

        /**
         * Drops the primary key, index and required flags, which Realm keeps in the schema.
         */
        public Builder addPersistedProperty(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            return add(name, type);
        }

        public Builder addPersistedValueListProperty(String name, RealmFieldType type, boolean isRequired) {
            return add(name, type);
        }

        /**
         * linkedClassName is dropped.
         */
        public Builder addPersistedLinkProperty(String name, RealmFieldType type, String linkedClassName) {
            return add(name, type);
        }

        private Builder add(String name, RealmFieldType type) {
            if (names.contains(name)) {
                throw new IllegalArgumentException("Property already added: " + name);
            }
            names.add(name);
            types.add(type);
            return this;
        }

        public OsObjectSchemaInfo build() {
            return new OsObjectSchemaInfo(className, new ArrayList<String>(names), new ArrayList<RealmFieldType>(types));
        }
    }
}
