/*
 * Restarts process instances that are paused or suspended. The operation loads procstatus, and a
 * validator accepts only records in the STOP or PENDING state. For PENDING records it also asks
 * the application service whether a restart can be prepared. At the start of the transaction, all
 * remaining ids are sent to restartProcess in one call.
 */
package kd.opmc.pbs.opplugin.web.workflow;

import java.util.ArrayList;
import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.entity.ExtendedDataEntity;
import kd.bos.entity.plugin.AddValidatorsEventArgs;
import kd.bos.entity.plugin.PreparePropertysEventArgs;
import kd.bos.entity.plugin.args.BeginOperationTransactionArgs;
import kd.bos.entity.validate.AbstractValidator;
import kd.hr.hbp.opplugin.web.HRDataBaseOp;
import kd.opmc.pbs.business.application.service.workflow.FlowRuProcApplicationService;
import kd.opmc.pbs.business.domain.workflow.enums.FlowRuProcStatusEnum;

public class FlowRuntimeRestartOp extends HRDataBaseOp {

    @Override
    public void onPreparePropertys(PreparePropertysEventArgs args) {
        args.getFieldKeys().add("procstatus");
    }

    @Override
    public void onAddValidators(AddValidatorsEventArgs args) {
        // A single service instance is created when the validators are registered and is captured
        // by the anonymous validator, so every PENDING record's check reuses it.
        FlowRuProcApplicationService flowRuProcApplicationService = new FlowRuProcApplicationService();
        args.addValidator(new AbstractValidator() {

            @Override
            public void validate() {
                for (ExtendedDataEntity dataEntity : getDataEntities()) {
                    DynamicObject data = dataEntity.getDataEntity();
                    String procStatus = data.getString("procstatus");
                    // Only PENDING and STOP pass this test. A RUNNING record, for example, fails
                    // here and never reaches the second check, because that check sits in the else
                    // branch.
                    if (!FlowRuProcStatusEnum.PENDING.getCode().equals(procStatus) && !FlowRuProcStatusEnum.STOP.getCode().equals(procStatus)) {
                        addFatalErrorMessage(dataEntity, ResManager.loadKDString("仅支持重启“已暂停”或“已挂起”的流程。", "FlowRuntimeRestartOp_2", "opmc-pbs-opplugin"));
                    } else if (FlowRuProcStatusEnum.PENDING.getCode().equals(procStatus) && flowRuProcApplicationService.notPrepareRestart((Long) data.getPkValue())) {
                        addFatalErrorMessage(dataEntity, ResManager.loadKDString("未查询到处理人，角色为“已挂起”状态。", "FlowRuntimeRestartOp_1", "opmc-pbs-opplugin"));
                    }
                }
            }
        });
    }

    /**
     * @desc: 执行重启操作，根据流程id
     */
    @Override
    public void beginOperationTransaction(BeginOperationTransactionArgs args) {
        DynamicObject[] dataEntities = args.getDataEntities();
        List<Long> ruProcIds = new ArrayList<>(dataEntities.length);
        // Builds the id list the same way as the pause operation, and the cast again assumes Long
        // keys.
        for (DynamicObject dataEntity : dataEntities) {
            ruProcIds.add((Long) dataEntity.getPkValue());
        }
        FlowRuProcApplicationService flowRuProcApplicationService = new FlowRuProcApplicationService();
        // Unlike pause, restart runs in beginOperationTransaction, and it uses its own service
        // instance rather than the validator's.
        flowRuProcApplicationService.restartProcess(ruProcIds);
    }
}
