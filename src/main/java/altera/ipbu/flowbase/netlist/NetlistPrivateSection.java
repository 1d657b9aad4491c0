/*
 * The privates of a netlist, by name, with named plugin sections (such as "simgen") that are
 * sections of the same kind, made the first time they are asked for.
 */
package altera.ipbu.flowbase.netlist;

import altera.ipbu.flowbase.exceptions.EntryNotFoundException;
import altera.ipbu.flowbase.netlist.legacy.NetlistWriteablePrivateInterface;

import java.util.HashMap;
import java.util.Map;

public class NetlistPrivateSection implements NetlistWriteablePrivateInterface {
    private final Map<String, NetlistPrivate> m_privates = new HashMap<>();
    private final Map<String, NetlistPrivateSection> m_pluginSections = new HashMap<>();

    public NetlistPrivate getPrivate(String name) throws EntryNotFoundException {
        NetlistPrivate found = m_privates.get(name);
        if (found == null) {
            throw new EntryNotFoundException("No private named " + name);
        }
        return found;
    }

    public void addModifyPrivate(NetlistPrivate netlistPrivate) {
        m_privates.put(netlistPrivate.getName(), netlistPrivate);
    }

    public NetlistPrivateSection getPluginPrivateSection(String name) {
        return m_pluginSections.computeIfAbsent(name, key -> new NetlistPrivateSection());
    }
}
