/*
 * A port of a generated wrapper: a single wire or a bus with high and low bits, either declared
 * or tied to a constant. Each constructor checks its arguments and refuses a port that a netlist
 * could not hold.
 */
package altera.ipbu.flowbase.netlist;

import altera.ipbu.flowbase.exceptions.NetlistInvalidTypeException;
import altera.ipbu.flowbase.exceptions.NetlistInvalidWidthException;

public class NetlistPort {
    /** Direction codes. */
    public static final int IN = 1;
    public static final int OUT = 2;
    /** Port type codes for the form without bit bounds. */
    public static final int WIRE = 0;
    public static final int BUS = 1;

    private final String m_name;

    /** A port of the given type; only a wire can be declared without bit bounds. */
    public NetlistPort(String name, int direction, int type, String displayName)
            throws NetlistInvalidWidthException, NetlistInvalidTypeException {
        this(name, direction);
        if (type == BUS) {
            throw new NetlistInvalidWidthException("Bus " + name + " needs its high and low bits");
        }
        if (type != WIRE) {
            throw new NetlistInvalidTypeException("Unknown type " + type + " for port " + name);
        }
    }

    /** A bus from hiWidth down to lowWidth. */
    public NetlistPort(String name, int direction, int hiWidth, int lowWidth, String displayName)
            throws NetlistInvalidWidthException, NetlistInvalidTypeException {
        this(name, direction);
        checkWidth(hiWidth, lowWidth);
    }

    /** A wire tied to "gnd" or "vcc". */
    public NetlistPort(String name, int direction, String connectValue) throws NetlistInvalidTypeException {
        this(name, direction);
        if (!connectValue.equals("gnd") && !connectValue.equals("vcc")) {
            throw new NetlistInvalidTypeException("Port " + name + " cannot be tied to " + connectValue);
        }
    }

    /** A bus tied to a constant given as decimal text. */
    public NetlistPort(String name, int direction, int hiWidth, int lowWidth, int depth,
            boolean binaryBus, String data, String nodeType)
            throws NetlistInvalidWidthException, NetlistInvalidTypeException {
        this(name, direction);
        checkWidth(hiWidth, lowWidth);
        try {
            Long.parseLong(data);
        } catch (NumberFormatException e) {
            throw new NetlistInvalidTypeException("Port " + name + " cannot be tied to " + data);
        }
    }

    private NetlistPort(String name, int direction) throws NetlistInvalidTypeException {
        if (direction != IN && direction != OUT) {
            throw new NetlistInvalidTypeException("Unknown direction " + direction + " for port " + name);
        }
        m_name = name;
    }

    private void checkWidth(int hiWidth, int lowWidth) throws NetlistInvalidWidthException {
        if (lowWidth < 0 || hiWidth < lowWidth) {
            throw new NetlistInvalidWidthException("Bits " + hiWidth + ".." + lowWidth + " of port " + m_name);
        }
    }

    public String getName() {
        return m_name;
    }
}
