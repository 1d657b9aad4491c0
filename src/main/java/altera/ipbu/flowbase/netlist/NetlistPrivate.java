/*
 * A named value held in a netlist private section, and the base of every model private.
 */
package altera.ipbu.flowbase.netlist;

public class NetlistPrivate {
    protected final String m_name;
    protected String m_value;

    /**
     * The type and flags arguments follow the netlist's calling form; nothing here reads them.
     */
    public NetlistPrivate(String name, String value, String type, short flags) {
        m_name = name;
        m_value = value;
    }

    public String getName() {
        return m_name;
    }

    public String getValue() {
        return m_value;
    }
}
