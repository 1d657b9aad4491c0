/*
 * Collects NetlistPort objects for a wrapper in an internal list and hands them back as an array.
 * The two addPort overloads build ports from a type code or from a high and low bit.
 * addWireConnect and addBusConnect build ports tied to a constant. Each method catches the
 * NetlistPort constructor's exceptions, so a rejected port is simply not added. getPorts copies
 * the list in insertion order and reflects every successful add made so far.
 */
package altera.ipbu.flowbase.netlist.model;

import altera.ipbu.flowbase.exceptions.NetlistInvalidTypeException;
import altera.ipbu.flowbase.exceptions.NetlistInvalidWidthException;
import altera.ipbu.flowbase.netlist.NetlistPort;

import java.util.ArrayList;

public class WrapperPortHandler{
    /**
     * A raw ArrayList; each element is a NetlistPort, which the typed toArray call in getPorts
     * relies on.
     */
    protected ArrayList m_netlistPorts;    
    
    
    /**
     * Create wrapper port.
     */
    public WrapperPortHandler (){
        m_netlistPorts = new ArrayList();
    }
    
    
    /**
     * Add new port to wrapper array.
     * 
     *@param sz_portName      where the name of the port is held.
     *@param sz_dir           the direction of the port, whether it is IN or OUT.
     *@param type             the type of the port, whether it is just a WIRE 
     *                        or BUS.
     *@param sz_portNameA     the port name displayed in the UI.
     */
    public void addPort(String sz_portName , int sz_dir , int type , String sz_portNameA){
        // This is printed before construction, so a port that is later rejected still shows up in
        // the error stream.
        System.err.println(sz_portName + " " + sz_dir + " " + type + " " + sz_portNameA );
        try{
            // An invalid width or type is swallowed here. The caller gets no signal, and getPorts
            // returns one port fewer than the number of calls.
            m_netlistPorts.add(new NetlistPort(sz_portName , sz_dir , type ,sz_portNameA));
        }catch(NetlistInvalidWidthException e){
            //If bus width is invalid then do nothing.
        }catch(NetlistInvalidTypeException e){
            //If type of bus is invalid, then do nothing.
        }
    }

    /**
     * Add new port to wrapper array.
     * @param sz_portName      where the name of the port is held.
     * @param sz_dir           the direction of the port, whether it is IN or OUT.
     * @param hiWidth          int high value of port width.
     * @param lowWidth         int low value of port width.
     * @param sz_portNameA     the port name displayed in the UI.
     */
    public void addPort(String sz_portName , int sz_dir , 
            int hiWidth , int lowWidth , String sz_portNameA){
        System.err.println(sz_portName + " " + sz_dir + " " + hiWidth + " " + lowWidth + " " + sz_portNameA );
        try{
            // As in the other overload, a width or type rejection drops the port without any
            // notice to the caller.
            m_netlistPorts.add(new NetlistPort(sz_portName , sz_dir , hiWidth , lowWidth ,sz_portNameA));
        }catch(NetlistInvalidWidthException e){
            //If bus width is invalid then do nothing.
        }catch(NetlistInvalidTypeException e){
            //If type of bus is invalid, then do nothing.
        }
    }

    /**
     * Connect up a simple wire to gnd or vcc
     * 
     * @param sz_portName   name of the wire
     * @param value         0 = gnd, otherwise vcc
     */
    public void addWireConnect (String sz_portName, int value){
        String connectVal = "";
        try {
            // Only 0 gives gnd; any other value, such as 1, -1 or 5, gives vcc.
            if (value == 0) {
                connectVal = "gnd";
            } else {
                connectVal = "vcc";
            }
            
            // Passes the fixed direction IN, as addBusConnect does.
            m_netlistPorts.add(new NetlistPort(sz_portName, NetlistPort.IN, connectVal));
        }catch(NetlistInvalidTypeException e){
            // On a type exception the wire is not added, and this message is the only report.
            System.err.println("Caught execption in addWireConnect");
            //Should never happen
        }
            
    }

    
    /**
     * Connect up a data bus to a constant value.
     * 
     * @param sz_portName       name of the bus receiving the value
     * @param hiWidth           high bit of the bus
     * @param lowWidth          low bit of the bus
     * @param value             the constant value driven onto the bus
     */
    public void addBusConnect (String sz_portName, int hiWidth, int lowWidth, int value){

        // The constant goes in as its decimal text, so a value of 10 becomes the string 10. Depth
        // is -1, the binary bus flag is false and the node type is a single space, following the
        // argument comment.
        try{
            //Arguments: net, direction, high width, low width, depth,
            //binary bus flag, data, node type
            m_netlistPorts.add(new NetlistPort(
                    sz_portName,
                    NetlistPort.IN,
                    hiWidth,
                    lowWidth,
                    -1,
                    false,
                    Integer.toString (value),
                    new String(" ")
                    ));
        }catch(NetlistInvalidWidthException e){
            System.err.println("Caught execption in addBusConnect");
            //Shouldnt happen
        }catch(NetlistInvalidTypeException e){
            // Either exception leaves the bus connection out of the list, and the caller is not
            // told.
            System.err.println("Caught execption in addBusConnect");
            //Shouldnt happen
        }
    }
    
    /**
     * Return all of the ports orignally handled by the WhrapperPortHandler
     * as a NetlistPort array.
     * 
     * @return NetlistPort[]
     */
    public NetlistPort [] getPorts(){
        //Return a new array of netlist ports.
        //Contents are taken from the array list and cast to a new
        //array of NetlistPorts.
        return (NetlistPort[]) m_netlistPorts.toArray(new NetlistPort[m_netlistPorts.size()]);
    }

    
}
