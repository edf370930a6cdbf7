// Platform stand-in: the option variables that the caller of an operation sets.
package kd.bos.dataentity;

import java.util.HashMap;

public class OperateOption extends HashMap<String, String> {

    public String getVariableValue(String name) {
        return get(name);
    }
}
