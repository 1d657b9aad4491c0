/*
 * What the program hosting a model shares with it: the flow manager and the netlist.
 */
package altera.ipbu.flowbase;

import altera.ipbu.flowbase.flowmanager.FlowManager;
import altera.ipbu.flowbase.netlist.Netlist;

public interface SharedObjectsInterface {
    FlowManager getFlowManager();

    Netlist getNetlist();

    /** True when this JVM runs on Windows, as os.name tells. */
    default boolean isWindows() {
        return System.getProperty("os.name").startsWith("Windows");
    }

    /** The shared objects a host hands to its model. */
    static SharedObjectsInterface of(FlowManager flowManager, Netlist netlist) {
        return new SharedObjectsInterface() {
            public FlowManager getFlowManager() {
                return flowManager;
            }

            public Netlist getNetlist() {
                return netlist;
            }
        };
    }
}
