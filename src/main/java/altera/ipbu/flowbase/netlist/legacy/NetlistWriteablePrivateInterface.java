/*
 * A netlist private section whose entries can be added or replaced.
 */
package altera.ipbu.flowbase.netlist.legacy;

import altera.ipbu.flowbase.netlist.NetlistPrivate;

public interface NetlistWriteablePrivateInterface {
    /** Adds the private, or replaces the entry that has its name. */
    void addModifyPrivate(NetlistPrivate netlistPrivate);
}
