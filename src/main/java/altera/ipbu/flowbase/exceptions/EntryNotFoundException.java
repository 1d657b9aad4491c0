/*
 * Thrown when a netlist section holds no private of the asked name.
 */
package altera.ipbu.flowbase.exceptions;

public class EntryNotFoundException extends Exception {
    public EntryNotFoundException(String message) {
        super(message);
    }
}
