/*
 * Drives PL4Model through the same steps as the wizard host, with an in-memory map as the
 * variation's user data and a fresh netlist. open() builds the FlowManager, hands the shared
 * objects to the model and loads the stored values, so a test that needs stored values must put
 * them into the map before calling open(). The tests cover the dependency rules, range refusals,
 * load and store conversions, roll-back, onFinish, the checks on wrapper ports, and the generator
 * call made with a tool under a quartus root.
 */
package altera.ipbu.flowbase.netlist.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import altera.ipbu.flowbase.SharedObjectsInterface;
import altera.ipbu.flowbase.exceptions.OutOfRangeException;
import altera.ipbu.flowbase.flowmanager.FlowManager;
import altera.ipbu.flowbase.flowmanager.UserDataInterface;
import altera.ipbu.flowbase.netlist.Netlist;
import altera.ipbu.flowbase.netlist.NetlistPort;
import altera.ipbu.flowbase.netlist.NetlistPrivate;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PL4ModelTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Backs userData: a LOAD in serialize reads from this map, and a STORE writes into it.
     */
    private final Map<String, String> stored = new HashMap<>();
    private final UserDataInterface userData = new UserDataInterface() {
        public String getValue(String name) {
            return stored.get(name);
        }

        public void setValue(String name, String value) {
            stored.put(name, value);
        }
    };
    /**
     * JUnit builds a new test instance for each test, so each test gets its own netlist and map,
     * and nothing added in one test is seen by another.
     */
    private final Netlist netlist = new Netlist();
    private SharedObjectsInterface shared;
    /**
     * Not final, so a test can point it at its own tool folder before calling open().
     */
    private String quartusRoot = new File("stubs/quartus").getAbsolutePath();

    /** Opens the model as the host does, in edit mode when values are stored. */
    private PL4Model open() throws Exception {
        // addModifyPrivate replaces an entry by name, so calling open() more than once keeps a
        // single devicefamily entry.
        netlist.getPrivateSection().addModifyPrivate(new NetlistPrivate("devicefamily", "Stratix II", null, (short) 3));
        // Edit mode follows whether any value is stored, just as the wizard host sets it from
        // whether the variation file exists.
        FlowManager flowManager = new FlowManager(!stored.isEmpty(), "top", quartusRoot,
                folder.getRoot().getPath(), "stubs");
        shared = SharedObjectsInterface.of(flowManager, netlist);
        PL4Model model = new PL4Model();
        model.initialize(shared);
        model.serialize(userData, ModelBaseClass.LOAD, shared);
        return model;
    }

    /**
     * Reads the message text from the same bundle as the model, so the asserts compare against the
     * exact strings found in getModelMessages.
     */
    private static String message(String key) {
        return ResourceBundle.getBundle("altera/ipbu/pl4/resources/messages").getString(key);
    }

    @Test
    public void separateFifoCutsPortsAndLocksExternalStatus() throws Exception {
        PL4Model model = open();
        model.m_NPORTS.setValue("20");
        assertTrue(model.m_EXTSTAT.isEnabled());
        model.m_FIFOCFG.setValue("SEPFIFO");
        assertEquals("16", model.m_NPORTS.getValue());
        assertFalse(model.m_EXTSTAT.isEnabled());
        assertTrue(model.getModelMessages().contains(message("NPORTS_MAX_SEPFIFO")));
        model.m_FIFOCFG.setValue("EADDR");
        assertTrue(model.m_EXTSTAT.isEnabled());
        assertFalse(model.getModelMessages().contains(message("NPORTS_MAX_SEPFIFO")));
    }

    @Test
    public void transmitterAt800MbpsOn64BitsGetsPllOf5nsAnd200MHz() throws Exception {
        // Starts from the defaults, which rollBackRestoresTheLoadedValues shows are 800 and 64.
        // The two expected values agree with each other: 1000 / 5 ns = 200 MHz.
        PL4Model model = open();
        model.m_DFLOW.setValue("TX");
        assertEquals(5.0, Double.parseDouble(model.m_PLLINPUTPERIOD.getValue()), 0);
        assertEquals(200.0, Double.parseDouble(model.m_PLLINPUTFREQ.getValue()), 0);
    }

    @Test
    public void refusedValueKeepsTheOldOne() throws Exception {
        PL4Model model = open();
        try {
            model.m_NPORTS.setValue("300");
            fail("300 ports accepted");
        } catch (OutOfRangeException expected) {
        }
        assertEquals("1", model.m_NPORTS.getValue());
        model.m_FIFOCFG.setValue("SEPFIFO");
        try {
            model.m_NPORTS.setValue("17");
            fail("17 ports accepted with separate FIFOs");
        } catch (OutOfRangeException expected) {
        }
        assertEquals("1", model.m_NPORTS.getValue());
    }

    @Test
    public void editModeLoadConvertsStoredFormsAndStoreWritesThemBack() throws Exception {
        stored.put("p_DFLOW", "TX");
        stored.put("p_DRATE", "175");
        stored.put("p_DPATHW", "32");
        stored.put("p_family_id", "df_cycloneII");
        stored.put("pw_ALPHA", "0");
        stored.put("p_PLL_INPUT_PERIOD", "11.429");
        PL4Model model = open();
        assertEquals("Cyclone II", model.m_FAMILY.getValue());
        assertEquals(256, model.m_ALPHA.getIntegerValue());
        assertEquals("11.429", model.m_PLLINPUTPERIOD.getValue());
        assertEquals("Cyclone II", netlist.getPrivateSection().getPluginPrivateSection("simgen").getPrivate("family").getValue());

        model.onFinish();
        model.serialize(userData, ModelBaseClass.STORE, shared);
        assertEquals("df_cycloneII", stored.get("p_family_id"));
        assertEquals("0", stored.get("pw_ALPHA"));
        assertEquals("11.429", stored.get("p_PLL_INPUT_PERIOD"));
    }

    @Test
    public void rollBackRestoresTheLoadedValues() throws Exception {
        PL4Model model = open();
        model.m_DRATE.setValue("175");
        model.m_DFLOW.setValue("TX");
        assertEquals("32", model.m_DPATHW.getValue());
        model.rollBack();
        assertEquals("800", model.m_DRATE.getValue());
        assertEquals("RX", model.m_DFLOW.getValue());
        assertEquals("64", model.m_DPATHW.getValue());
    }

    @Test
    public void cancellationValuesOfASinglePrivateAreSavedAndRestored() throws Exception {
        PL4Model model = open();
        NetlistPrivate[] one = { model.m_DRATE };
        model.m_DRATE.setValue("175");
        ModelUtils.saveCancellationValues(one);
        model.m_DRATE.setValue("400");
        ModelUtils.restoreParameterState(one);
        assertEquals("175", model.m_DRATE.getValue());
    }

    @Test
    public void onFinishPicksTheHdlLanguageAndShortFamily() throws Exception {
        PL4Model model = open();
        model.onFinish();
        assertEquals("verilog", model.m_cbx_hdl_language.getValue());
        assertEquals("df_stratixII", model.m_FAMILY.getValue());

        netlist.getPrivateSection().getPluginPrivateSection("simgen_enable")
                .addModifyPrivate(new NetlistPrivate("language", "VHDL", null, (short) 3));
        model.onFinish();
        assertEquals("vhdl", model.m_cbx_hdl_language.getValue());
    }

    @Test
    public void wrapperPortListDropsBadPorts() throws Exception {
        PL4Model model = open();
        model.addPort("clk", NetlistPort.IN, NetlistPort.WIRE, "clk");
        model.addPort("bad_type", NetlistPort.IN, 7, "bad_type");
        model.addPort("bus_without_bits", NetlistPort.OUT, NetlistPort.BUS, "bus_without_bits");
        model.addPort("data", NetlistPort.OUT, 63, 0, "data");
        model.addPort("reversed", NetlistPort.OUT, 0, 63, "reversed");
        model.addWireConnect("reset_n", 1);
        model.addBusConnect("calendar", 7, 0, 10);
        model.addBusConnect("negative_bits", 3, -1, 0);
        StringBuilder names = new StringBuilder();
        for (NetlistPort port : model.getPorts()) {
            names.append(port.getName()).append(' ');
        }
        assertEquals("clk data reset_n calendar ", names.toString());
    }

    @Test
    public void generatorRetryCorrectsTheInputPeriod() throws Exception {
        PL4Model model = open();
        model.m_DRATE.setValue("175");
        model.m_DFLOW.setValue("TX");
        assertEquals("11.428", model.m_PLLINPUTPERIOD.getValue());
        model.callALTLVDS(false);
        assertEquals(11.429, Double.parseDouble(model.m_PLLINPUTPERIOD.getValue()), 0);
        assertEquals(87.4967, Double.parseDouble(model.m_PLLINPUTFREQ.getValue()), 0);
        assertFalse(model.ALTLVDS_call_in_progress);
        assertEquals(0, folder.getRoot().list().length);
    }

    @Test(timeout = 20000)
    public void generatorRefusalWithNoNearLegalValueEndsTheCall() throws Exception {
        File tool = new File(folder.newFolder("quartus", "bin"), "qmegawiz");
        Files.writeString(tool.toPath(), "#!/bin/sh\necho 'The legal value (or range) is 1000|20000'\nexit 2\n");
        tool.setExecutable(true);
        // The tool's folder is quartus/bin, so its grandparent is the quartus root; it must be set
        // before open() builds the FlowManager.
        quartusRoot = tool.getParentFile().getParent();
        PL4Model model = open();
        model.m_DRATE.setValue("175");
        model.m_DFLOW.setValue("TX");
        model.callALTLVDS(false);
        assertEquals("11.428", model.m_PLLINPUTPERIOD.getValue());
        assertFalse(model.ALTLVDS_call_in_progress);
    }
}
