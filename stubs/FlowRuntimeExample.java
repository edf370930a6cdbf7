// Example start: does the platform's part of running an operation on pbs_flowruproc records.
import java.util.ArrayList;
import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.ExtendedDataEntity;
import kd.bos.entity.plugin.AddValidatorsEventArgs;
import kd.bos.entity.plugin.PreparePropertysEventArgs;
import kd.bos.entity.plugin.args.BeginOperationTransactionArgs;
import kd.bos.entity.plugin.args.EndOperationTransactionArgs;
import kd.bos.entity.validate.AbstractValidator;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.hr.hbp.opplugin.web.HRDataBaseOp;
import kd.opmc.pbs.opplugin.web.workflow.FlowRuntimePauseOp;
import kd.opmc.pbs.opplugin.web.workflow.FlowRuntimeRestartOp;

public class FlowRuntimeExample {

    public static void main(String[] args) {
        HRDataBaseOp op = "pause".equals(args[0]) ? new FlowRuntimePauseOp() : new FlowRuntimeRestartOp();
        List<Object> ids = new ArrayList<>();
        List<ExtendedDataEntity> left = new ArrayList<>();
        for (int i = 1; i < args.length; i++) {
            String[] option = args[i].split("=", 2);
            if (option.length == 2) {
                op.getOption().put(option[0], option[1]);
                continue;
            }
            String[] fields = args[i].split(":");
            DynamicObject record = new DynamicObject();
            record.set("id", Long.valueOf(fields[0]));
            record.set("procstatus", fields[1]);
            record.set("handler", fields.length > 2 ? fields[2] : null);
            BusinessDataServiceHelper.save("pbs_flowruproc", record);
            ids.add(record.getPkValue());
            left.add(new ExtendedDataEntity(record));
        }
        // In this stub the field keys added here are never read, and each record keeps all the
        // fields it was saved with, whereas the platform uses this list to choose which fields it
        // loads.
        op.onPreparePropertys(new PreparePropertysEventArgs());
        AddValidatorsEventArgs validators = new AddValidatorsEventArgs();
        op.onAddValidators(validators);
        for (AbstractValidator validator : validators) {
            validator.setDataEntities(left.toArray(new ExtendedDataEntity[0]));
            validator.validate();
            validator.getFailures().forEach((dataEntity, message) -> {
                left.remove(dataEntity);
                System.out.println(dataEntity.getDataEntity().getPkValue() + ": " + message);
            });
        }
        DynamicObject[] dataEntities = left.stream().map(ExtendedDataEntity::getDataEntity).toArray(DynamicObject[]::new);
        op.beginOperationTransaction(new BeginOperationTransactionArgs(dataEntities));
        op.endOperationTransaction(new EndOperationTransactionArgs(dataEntities));
        for (Object id : ids) {
            DynamicObject record = BusinessDataServiceHelper.loadSingle(id, "pbs_flowruproc");
            System.out.println(id + " " + record.getString("procstatus") + " " + record.getString("pausetype") + " " + record.getString("describe"));
        }
    }
}
