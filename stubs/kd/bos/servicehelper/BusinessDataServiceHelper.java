// Platform stand-in: the platform's records, in memory by entity name and primary key.
package kd.bos.servicehelper;

import java.util.HashMap;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;

public class BusinessDataServiceHelper {

    /**
     * Held in memory only, for the life of the JVM, while the platform keeps records in its
     * database.
     */
    private static final Map<String, Map<Object, DynamicObject>> STORE = new HashMap<>();

    public static DynamicObject loadSingle(Object pk, String entityName) {
        DynamicObject record = STORE.getOrDefault(entityName, Map.of()).get(pk);
        return record == null ? null : (DynamicObject) record.clone();
    }

    public static void save(String entityName, DynamicObject record) {
        STORE.computeIfAbsent(entityName, name -> new HashMap<>()).put(record.getPkValue(), (DynamicObject) record.clone());
    }
}
