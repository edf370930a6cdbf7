/*
 * Status codes written to a process run record's procstatus field: running, stop and pending.
 */
package kd.opmc.pbs.business.domain.workflow.enums;

public enum FlowRuProcStatusEnum {

    RUNNING("running"), STOP("stop"), PENDING("pending");

    private final String code;

    FlowRuProcStatusEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
