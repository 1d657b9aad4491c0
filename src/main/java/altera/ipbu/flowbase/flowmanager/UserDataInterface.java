/*
 * The stored values of a variation, by name, that a model loads and stores in serialize.
 */
package altera.ipbu.flowbase.flowmanager;

public interface UserDataInterface {
    /** The value stored under the name, or null when there is none. */
    String getValue(String name);

    void setValue(String name, String value);
}
