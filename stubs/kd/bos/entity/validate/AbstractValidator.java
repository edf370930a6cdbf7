// Platform stand-in: the base of an operation's validators.
package kd.bos.entity.validate;

import java.util.LinkedHashMap;
import java.util.Map;

import kd.bos.entity.ExtendedDataEntity;

public abstract class AbstractValidator {

    private ExtendedDataEntity[] dataEntities;
    private final Map<ExtendedDataEntity, String> failures = new LinkedHashMap<>();

    public abstract void validate();

    public ExtendedDataEntity[] getDataEntities() {
        return dataEntities;
    }

    public void setDataEntities(ExtendedDataEntity[] dataEntities) {
        this.dataEntities = dataEntities;
    }

    public void addFatalErrorMessage(ExtendedDataEntity dataEntity, String message) {
        // Here a second message for the same record replaces the first, while the platform keeps
        // each message.
        failures.put(dataEntity, message);
    }

    public Map<ExtendedDataEntity, String> getFailures() {
        return failures;
    }
}
