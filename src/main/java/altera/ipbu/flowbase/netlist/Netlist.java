/*
 * The netlist that the host shares with the model; the model reads and writes its private section.
 */
package altera.ipbu.flowbase.netlist;

public class Netlist {
    private final NetlistPrivateSection m_privateSection = new NetlistPrivateSection();

    public NetlistPrivateSection getPrivateSection() {
        return m_privateSection;
    }
}
