/*
 * Base of a wizard parameter model. A model declares its settings as privates, each with an
 * optional range; the privates register themselves with the model when they are built, in that
 * order. A change made through setValue runs the model's dependency pass (onNotifyListener) while
 * notifications are enabled; setValueSilent stores without it. serialize loads the privates from a
 * variation's user data or stores them into it.
 */
package altera.ipbu.flowbase.netlist.model;

import altera.ipbu.flowbase.SharedObjectsInterface;
import altera.ipbu.flowbase.exceptions.OutOfRangeException;
import altera.ipbu.flowbase.flowmanager.UserDataInterface;
import altera.ipbu.flowbase.netlist.Netlist;
import altera.ipbu.flowbase.netlist.NetlistPrivate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ModelBaseClass {
    /** serialize action: write every private's value into the user data. */
    public static final byte STORE = 0;
    /** serialize action: apply every value found in the user data through setValue. */
    public static final byte LOAD = 1;

    /** The model's privates in the order they were built. */
    public final ModelPrivates m_baseModelPrivates = new ModelPrivates();
    protected Netlist m_netlist;
    private SharedObjectsInterface m_sharedObjects;
    private boolean m_notificationsEnabled = false;
    private boolean m_notifying = false;

    /**
     * Called by the host: hands in its shared objects and lets the model create its derived
     * privates and ranges.
     */
    public void initialize(SharedObjectsInterface sharedObjects) throws Exception {
        m_sharedObjects = sharedObjects;
        m_netlist = sharedObjects.getNetlist();
        createDerivedPrivates();
    }

    protected SharedObjectsInterface OBJBASE() {
        return m_sharedObjects;
    }

    /** The privates are built by the model's own fields; a model adds its setup here. */
    protected void createDerivedPrivates() throws Exception {
    }

    /** The model's dependency pass. */
    protected abstract void onNotifyListener();

    /** Runs the dependency pass when notifications are enabled and no pass is running. */
    protected void notifyListener() {
        if (!m_notificationsEnabled || m_notifying) {
            return;
        }
        m_notifying = true;
        try {
            onNotifyListener();
        } finally {
            m_notifying = false;
        }
    }

    protected void enableNotifications() {
        m_notificationsEnabled = true;
    }

    protected void disableNotifications() {
        m_notificationsEnabled = false;
    }

    /**
     * action LOAD applies each value the user data holds, in creation order, through setValue;
     * a refused value is reported and the private keeps its own. action STORE writes each
     * private's value into the user data.
     */
    public void serialize(UserDataInterface udi, byte action, SharedObjectsInterface obj) throws Exception {
        for (NetlistPrivate netlistPrivate : m_baseModelPrivates.getPrivates()) {
            WriteablePrivate writeable = (WriteablePrivate) netlistPrivate;
            String storedValue = udi.getValue(writeable.getName());
            if (action == STORE) {
                udi.setValue(writeable.getName(), writeable.getValue());
            } else if (storedValue != null) {
                try {
                    writeable.setValue(storedValue);
                } catch (OutOfRangeException e) {
                    System.err.println("Stored value refused: " + e.getMessage());
                }
            }
        }
    }

    public static class ModelPrivates {
        private final List<NetlistPrivate> m_privates = new ArrayList<>();

        public NetlistPrivate[] getPrivates() {
            return m_privates.toArray(new NetlistPrivate[0]);
        }
    }

    /** A private of a model: a value kept as text, checked against a range when set. */
    public abstract static class WriteablePrivate extends NetlistPrivate {
        private final ModelBaseClass m_model;
        private final WriteableRange m_range;
        private boolean m_enabled = true;

        protected WriteablePrivate(ModelBaseClass model, String name, String value, WriteableRange range) {
            super(name, value, null, (short) 0);
            m_model = model;
            m_range = range;
            model.m_baseModelPrivates.m_privates.add(this);
        }

        /** Stores the value and notifies the model; a value outside the range is refused. */
        public void setValue(String value) throws OutOfRangeException {
            if (m_range != null && !m_range.isInRange(value)) {
                throw new OutOfRangeException(value + " is out of range for " + m_name);
            }
            m_value = value;
            m_model.notifyListener();
        }

        public void setValueSilent(String value) {
            m_value = value;
        }

        public void enable() {
            m_enabled = true;
        }

        public void disable() {
            m_enabled = false;
        }

        public boolean isEnabled() {
            return m_enabled;
        }
    }

    public static class WriteableStringPrivate extends WriteablePrivate {
        public WriteableStringPrivate(ModelBaseClass model, String name, String value) {
            this(model, name, value, null);
        }

        public WriteableStringPrivate(ModelBaseClass model, String name, String value, WriteableRange range) {
            super(model, name, value, range);
        }
    }

    public static class WriteableIntegerPrivate extends WriteablePrivate {
        public WriteableIntegerPrivate(ModelBaseClass model, String name, int value) {
            this(model, name, value, null);
        }

        public WriteableIntegerPrivate(ModelBaseClass model, String name, int value, WriteableRange range) {
            super(model, name, Integer.toString(value), range);
        }

        public int getIntegerValue() {
            return Integer.parseInt(getValue());
        }

        public void setValue(int value) throws OutOfRangeException {
            setValue(Integer.toString(value));
        }

        public void setValueSilent(int value) {
            setValueSilent(Integer.toString(value));
        }
    }

    public static class WriteableDoublePrivate extends WriteablePrivate {
        public WriteableDoublePrivate(ModelBaseClass model, String name, double value) {
            super(model, name, Double.toString(value), null);
        }

        public void setValue(double value) throws OutOfRangeException {
            setValue(Double.toString(value));
        }
    }

    /** A checkbox private kept as true/false. */
    public static class WriteableBooleanPrivate extends WriteablePrivate {
        public WriteableBooleanPrivate(ModelBaseClass model, String name, boolean value) {
            super(model, name, Boolean.toString(value), null);
        }
    }

    public abstract static class WriteableRange {
        public abstract boolean isInRange(String value);
    }

    /** Whole numbers from low to high, both included. */
    public static class WriteableContinuousIntegerRange extends WriteableRange {
        private final int m_low;
        private int m_high;

        public WriteableContinuousIntegerRange(ModelBaseClass model, int low, int high) {
            m_low = low;
            m_high = high;
        }

        public void setMax(int high) {
            m_high = high;
        }

        public boolean isInRange(String value) {
            try {
                int number = Integer.parseInt(value);
                return number >= m_low && number <= m_high;
            } catch (NumberFormatException e) {
                return false;
            }
        }
    }

    public static class WriteableDiscreteStringRange extends WriteableRange {
        private final List<String> m_validValues;

        public WriteableDiscreteStringRange(ModelBaseClass model, String[] validValues) {
            m_validValues = Arrays.asList(validValues);
        }

        public boolean isInRange(String value) {
            return m_validValues.contains(value);
        }
    }

    /** A list of whole numbers; empty until its valid values are given. */
    public static class WriteableDiscreteIntegerRange extends WriteableRange {
        private int[] m_validValues = new int[0];

        public WriteableDiscreteIntegerRange(ModelBaseClass model) {
        }

        public WriteableDiscreteIntegerRange(ModelBaseClass model, int[] validValues) {
            m_validValues = validValues;
        }

        public void setValidValues(int[] validValues) {
            m_validValues = validValues;
        }

        public boolean isInRange(String value) {
            try {
                int number = Integer.parseInt(value);
                return Arrays.stream(m_validValues).anyMatch(valid -> valid == number);
            } catch (NumberFormatException e) {
                return false;
            }
        }
    }
}
