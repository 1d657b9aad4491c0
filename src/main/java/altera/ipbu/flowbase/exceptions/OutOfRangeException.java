/*
 * Thrown when a model private refuses a value outside its range; the old value stays.
 */
package altera.ipbu.flowbase.exceptions;

public class OutOfRangeException extends Exception {
    public OutOfRangeException(String message) {
        super(message);
    }
}
