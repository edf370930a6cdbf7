/*
 * Pauses running process instances. The operation first loads each record's procstatus. A
 * validator then fails every record that is not in the RUNNING state. After the transaction, the
 * ids of the remaining records go to FlowRuProcApplicationService.pauseProcess in a single call,
 * together with the pausetype and describe option variables.
 */
package kd.opmc.pbs.opplugin.web.workflow;

import java.util.ArrayList;
import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.entity.ExtendedDataEntity;
import kd.bos.entity.plugin.AddValidatorsEventArgs;
import kd.bos.entity.plugin.PreparePropertysEventArgs;
import kd.bos.entity.plugin.args.EndOperationTransactionArgs;
import kd.bos.entity.validate.AbstractValidator;
import kd.hr.hbp.opplugin.web.HRDataBaseOp;
import kd.opmc.pbs.business.application.service.workflow.FlowRuProcApplicationService;
import kd.opmc.pbs.business.domain.workflow.enums.FlowRuProcStatusEnum;

public class FlowRuntimePauseOp extends HRDataBaseOp {

    @Override
    public void onPreparePropertys(PreparePropertysEventArgs args) {
        // Adds procstatus to the fields loaded for the operation so the validator below can
        // compare it.
        args.getFieldKeys().add("procstatus");
    }

    @Override
    public void onAddValidators(AddValidatorsEventArgs args) {
        args.addValidator(new AbstractValidator() {

            @Override
            public void validate() {
                for (ExtendedDataEntity dataEntity : getDataEntities()) {
                    DynamicObject data = dataEntity.getDataEntity();
                    // Any status other than RUNNING's code fails the record with a fatal error,
                    // including a null procstatus, because equals is called on the enum code.
                    if (!FlowRuProcStatusEnum.RUNNING.getCode().equals(data.getString("procstatus"))) {
                        addFatalErrorMessage(dataEntity, ResManager.loadKDString("只有状态为“执行中”的流程才能“暂停”。", "FlowRuntimePauseOp_1", "opmc-pbs-opplugin"));
                    }
                }
            }
        });
    }

    /**
     * @desc: 执行流程暂停
     */
    @Override
    public void endOperationTransaction(EndOperationTransactionArgs args) {
        DynamicObject[] dataEntities = args.getDataEntities();
        List<Long> ruProcIds = new ArrayList<>(dataEntities.length);
        // Collects the primary keys in data-entity order. The cast assumes Long keys and throws
        // otherwise.
        for (DynamicObject dataEntity : dataEntities) {
            ruProcIds.add((Long) dataEntity.getPkValue());
        }
        // Both values are read from option variables set by the caller of the operation and are
        // passed on to the service unchanged.
        String pauseType = getOption().getVariableValue("pausetype");
        String describe = getOption().getVariableValue("describe");
        FlowRuProcApplicationService flowRuProcApplicationService = new FlowRuProcApplicationService();
        // One batch call covers all ids, and it runs in endOperationTransaction.
        flowRuProcApplicationService.pauseProcess(ruProcIds, pauseType, describe);
    }
}
