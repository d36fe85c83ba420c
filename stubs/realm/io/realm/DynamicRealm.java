// Stand-in for Realm Java's DynamicRealm (Realm 4.x is not served on Maven Central): the schema view a migration works on.
package io.realm;

import java.util.List;

public class DynamicRealm extends BaseRealm {
    private final RealmSchema schema = new RealmSchema(null);

    DynamicRealm(RealmConfiguration configuration) {
        super(configuration);
    }

    @Override
    public RealmSchema getSchema() {
        return schema;
    }

    @Override
    public <E extends RealmModel> E get(Class<E> clazz, long rowIndex, boolean acceptDefaultValue, List<String> excludeFields) {
        throw new UnsupportedOperationException("A DynamicRealm holds no typed objects");
    }
}
