/*
 * Plays the wizard host for PL4Model: hands the model its shared objects, loads a variation file
 * (edit mode when it exists), applies NAME=VALUE edits, optionally runs the LVDS generator call,
 * prints the model, and then cancels or finishes and stores the variation.
 *
 * java -cp target/classes altera.ipbu.pl4.PL4Wizard [--altlvds] [--cancel] VARIATION [NAME=VALUE ...]
 *
 * Settings (system properties): quartus.root (default stubs/quartus), flow.dir holding fixenv.exe
 * (default stubs), output.dir (default VARIATION's folder), netlist.top (default VARIATION's name
 * without extension), devicefamily (default Stratix II) and language (default verilog).
 */
package altera.ipbu.pl4;

import altera.ipbu.flowbase.SharedObjectsInterface;
import altera.ipbu.flowbase.exceptions.OutOfRangeException;
import altera.ipbu.flowbase.flowmanager.FlowManager;
import altera.ipbu.flowbase.flowmanager.UserDataInterface;
import altera.ipbu.flowbase.netlist.Netlist;
import altera.ipbu.flowbase.netlist.NetlistPrivate;
import altera.ipbu.flowbase.netlist.model.ModelBaseClass;
import altera.ipbu.flowbase.netlist.model.PL4Model;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.PrintStream;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Every member is static: run performs one whole session and returns its status, which keeps the
 * session callable from tests with any PrintStream.
 */
public class PL4Wizard {

    public static void main(String[] args) throws Exception {
        // run returns 1 only when no variation is given, and 0 otherwise; an exception thrown by
        // run leaves main without reaching System.exit.
        System.exit(run(args, System.out));
    }

    /** Runs one wizard session and returns the exit status. */
    public static int run(String[] args, PrintStream out) throws Exception {
        // Flags may stand anywhere on the line. The first other argument names the variation, and
        // each later one is an edit; for example, "--cancel a.v N=4 --altlvds" sets both flags,
        // uses a.v and keeps one edit.
        boolean altlvds = false;
        boolean cancel = false;
        String variation = null;
        List<String> edits = new ArrayList<>();
        for (String arg : args) {
            if (arg.equals("--altlvds")) {
                altlvds = true;
            } else if (arg.equals("--cancel")) {
                cancel = true;
            } else if (variation == null) {
                variation = arg;
            } else {
                edits.add(arg);
            }
        }
        if (variation == null) {
            out.println("usage: PL4Wizard [--altlvds] [--cancel] VARIATION [NAME=VALUE ...]");
            return 1;
        }
        // Made absolute so that getParent does not return null for a bare name such as "a.v",
        // which would make the output.dir default fail.
        File variationFile = new File(variation).getAbsoluteFile();
        // Only the last extension is removed: "pl4.rx.v" gives "pl4.rx", and a name with no dot
        // stays whole.
        String top = variationFile.getName().replaceFirst("\\.[^.]*$", "");
        // Existence alone selects edit mode, so an existing empty file opens as an edit that loads
        // no values.
        boolean editMode = variationFile.exists();
        PropertiesUserData userData = new PropertiesUserData();
        if (editMode) {
            try (Reader reader = new FileReader(variationFile)) {
                userData.m_values.load(reader);
            }
        }

        Netlist netlist = new Netlist();
        netlist.getPrivateSection().addModifyPrivate(
                new NetlistPrivate("devicefamily", System.getProperty("devicefamily", "Stratix II"), null, (short) 3));
        netlist.getPrivateSection().getPluginPrivateSection("simgen_enable").addModifyPrivate(
                new NetlistPrivate("language", System.getProperty("language", "verilog"), null, (short) 3));
        // Each folder is resolved against the working directory.
        FlowManager flowManager = new FlowManager(editMode,
                System.getProperty("netlist.top", top),
                new File(System.getProperty("quartus.root", "stubs/quartus")).getAbsolutePath(),
                new File(System.getProperty("output.dir", variationFile.getParent())).getAbsolutePath(),
                new File(System.getProperty("flow.dir", "stubs")).getAbsolutePath());
        SharedObjectsInterface shared = SharedObjectsInterface.of(flowManager, netlist);

        // initialize must come first, since it gives the model its netlist and runs its setup
        // before LOAD passes any value through setValue.
        PL4Model model = new PL4Model();
        model.initialize(shared);
        model.serialize(userData, ModelBaseClass.LOAD, shared);
        out.println(editMode ? "Editing " + variationFile : "New variation " + variationFile);

        // Edits are applied in the order given, each through setValue, so range checks and the
        // dependency pass act as on a user change. The value is the text after the first '=', so
        // "A=b=c" sets A to "b=c". A bad edit is reported but does not change the exit status.
        for (String edit : edits) {
            int equals = edit.indexOf('=');
            ModelBaseClass.WriteablePrivate target = equals < 0 ? null : find(model, edit.substring(0, equals));
            if (target == null) {
                out.println("error: unknown parameter in " + edit);
                continue;
            }
            try {
                target.setValue(edit.substring(equals + 1));
            } catch (OutOfRangeException e) {
                out.println("error: " + e.getMessage());
            }
        }
        if (altlvds) {
            // The model runs as a Runnable on its own thread, and join waits for it so the
            // printout below shows its result.
            Thread call = new Thread(model);
            call.start();
            call.join();
        }
        print(model, out);

        // rollBack runs and no file is written, so the variation file stays as it was.
        if (cancel) {
            model.rollBack();
            out.println("Cancelled; " + variationFile + " is left as it was");
            print(model, out);
            return 0;
        }
        // onFinish runs before STORE so that the values it sets are the ones written.
        model.onFinish();
        model.serialize(userData, ModelBaseClass.STORE, shared);
        // Any loaded keys that the model does not own stay in userData and are written back
        // together with the model's values.
        try (Writer writer = new FileWriter(variationFile)) {
            userData.m_values.store(writer, "PL4 variation");
        }
        out.println("Stored " + variationFile);
        // getPrivate throws EntryNotFoundException, which leaves run, when the model has not put a
        // family entry into the simgen section.
        out.println("simgen family="
                + netlist.getPrivateSection().getPluginPrivateSection("simgen").getPrivate("family").getValue());
        return 0;
    }

    /**
     * Returns the first private whose name matches exactly, or null. The cast holds because the
     * base class adds to the list only from the WriteablePrivate constructor.
     */
    private static ModelBaseClass.WriteablePrivate find(PL4Model model, String name) {
        for (NetlistPrivate netlistPrivate : model.m_baseModelPrivates.getPrivates()) {
            if (netlistPrivate.getName().equals(name)) {
                return (ModelBaseClass.WriteablePrivate) netlistPrivate;
            }
        }
        return null;
    }

    /**
     * Lists the privates in creation order, marking the disabled ones, then the model's messages
     * and whether it can finish.
     */
    private static void print(PL4Model model, PrintStream out) {
        for (NetlistPrivate netlistPrivate : model.m_baseModelPrivates.getPrivates()) {
            boolean enabled = ((ModelBaseClass.WriteablePrivate) netlistPrivate).isEnabled();
            out.println(netlistPrivate.getName() + "=" + netlistPrivate.getValue() + (enabled ? "" : " (disabled)"));
        }
        for (Object message : model.getModelMessages()) {
            out.println("message: " + message);
        }
        out.println("canFinish=" + model.canFinish());
    }

    /** A variation's values kept as a properties file. */
    static class PropertiesUserData implements UserDataInterface {
        /**
         * Left package-visible so that run can load and store the properties file directly.
         */
        final Properties m_values = new Properties();

        /**
         * Returns null when the name is absent, so LOAD leaves that private's default in place.
         */
        public String getValue(String name) {
            return m_values.getProperty(name);
        }

        public void setValue(String name, String value) {
            m_values.setProperty(name, value);
        }
    }
}
