/*
 * Thrown when a netlist port is given bit bounds that do not form a valid width.
 */
package altera.ipbu.flowbase.exceptions;

public class NetlistInvalidWidthException extends Exception {
    public NetlistInvalidWidthException(String message) {
        super(message);
    }
}
