/*
 * Runs FlowRuntimeExample.main with command-line style arguments and checks the exact text it
 * prints. The output is one line per rejected record, then each record's status, pause type and
 * description in input order.
 */
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class FlowRuntimeOpTest {

    private static String run(String... args) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            FlowRuntimeExample.main(args);
        } finally {
            // Restored in finally so that a run that throws still gives System.out back to the
            // tests that follow.
            System.setOut(out);
        }
        return printed.toString(StandardCharsets.UTF_8);
    }

    @Test
    public void pausesRunningAndRejectsOthers() {
        assertEquals("3: 只有状态为“执行中”的流程才能“暂停”。\n1 stop manual hold\n2 stop manual hold\n3 pending null null\n",
                run("pause", "pausetype=manual", "describe=hold", "1:running", "2:running", "3:pending"));
    }

    @Test
    public void restartsStoppedAndHandledPendingAndRejectsOthers() {
        // Record 14 ends as running only because it started that way; its message shows it was
        // kept out of the restart.
        assertEquals("13: 未查询到处理人，角色为“已挂起”状态。\n14: 仅支持重启“已暂停”或“已挂起”的流程。\n"
                + "11 running null null\n12 running null null\n13 pending null null\n14 running null null\n",
                run("restart", "11:stop", "12:pending:1001", "13:pending", "14:running"));
    }
}
