/*
 * Changes the status of process run records of entity pbs_flowruproc. Pausing sets each record to
 * the stop code and stores the given pause type and description. Restarting sets each record back
 * to the running code. A third check reports whether a record has a handler. Both writes load each
 * record by id, edit it and save it, and set the new status whatever the record held before.
 */
package kd.opmc.pbs.business.application.service.workflow;

import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.opmc.pbs.business.domain.workflow.enums.FlowRuProcStatusEnum;

public class FlowRuProcApplicationService {

    private static final String ENTITY = "pbs_flowruproc";

    public void pauseProcess(List<Long> ruProcIds, String pauseType, String describe) {
        for (Long ruProcId : ruProcIds) {
            DynamicObject ruProc = BusinessDataServiceHelper.loadSingle(ruProcId, ENTITY);
            ruProc.set("procstatus", FlowRuProcStatusEnum.STOP.getCode());
            ruProc.set("pausetype", pauseType);
            ruProc.set("describe", describe);
            // Each record is saved on its own, so if a later id fails, the earlier ids stay
            // changed unless a surrounding transaction rolls them back.
            BusinessDataServiceHelper.save(ENTITY, ruProc);
        }
    }

    public void restartProcess(List<Long> ruProcIds) {
        for (Long ruProcId : ruProcIds) {
            DynamicObject ruProc = BusinessDataServiceHelper.loadSingle(ruProcId, ENTITY);
            ruProc.set("procstatus", FlowRuProcStatusEnum.RUNNING.getCode());
            BusinessDataServiceHelper.save(ENTITY, ruProc);
        }
    }

    /**
     * True when nobody was found to take the suspended process's task.
     */
    public boolean notPrepareRestart(Long ruProcId) {
        String handler = BusinessDataServiceHelper.loadSingle(ruProcId, ENTITY).getString("handler");
        // A handler of null or "" counts as missing, but a handler of only spaces, such as " ", is
        // not empty and so returns false.
        return handler == null || handler.isEmpty();
    }
}
