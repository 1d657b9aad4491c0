/*
 * Thrown when a netlist port is given an unknown direction, type or constant.
 */
package altera.ipbu.flowbase.exceptions;

public class NetlistInvalidTypeException extends Exception {
    public NetlistInvalidTypeException(String message) {
        super(message);
    }
}
