/*
 * The host's settings for one wizard run (edit or new variation, netlist top, generator root,
 * output and flow folders), and the running of external commands.
 */
package altera.ipbu.flowbase.flowmanager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FlowManager {
    private final boolean m_editMode;
    private final String m_netlistTop;
    private final String m_quartusRootDir;
    private final String m_outputDirectory;
    private final String m_flowDirectory;

    public FlowManager(boolean editMode, String netlistTop, String quartusRootDir,
            String outputDirectory, String flowDirectory) {
        m_editMode = editMode;
        m_netlistTop = netlistTop;
        m_quartusRootDir = quartusRootDir;
        m_outputDirectory = outputDirectory;
        m_flowDirectory = flowDirectory;
    }

    /** True when an existing variation is opened, false for a new one. */
    public boolean isEditMode() {
        return m_editMode;
    }

    public String getNetlistTop() {
        return m_netlistTop;
    }

    public String getQuartusRootDir() {
        return m_quartusRootDir;
    }

    public String getOutputDirectory() {
        return m_outputDirectory;
    }

    public String getFlowDirectory() {
        return m_flowDirectory;
    }

    /**
     * Runs the command, split on spaces, in the folder with the given environment (null keeps
     * this process's). A thread drains its output, echoing it to standard output when
     * showOutput is set. Returns the command's exit value once it ends.
     */
    public int runThreadedSystemCommand(String command, File directory, String[] environment,
            boolean showOutput) throws IOException, InterruptedException {
        Process process = Runtime.getRuntime().exec(command, environment, directory);
        Thread drain = new Thread(() -> copy(process.getInputStream(), showOutput ? System.out : OutputStream.nullOutputStream()));
        drain.start();
        copy(process.getErrorStream(), System.err);
        drain.join();
        return process.waitFor();
    }

    private static void copy(InputStream in, OutputStream out) {
        try (in) {
            in.transferTo(out);
            out.flush();
        } catch (IOException e) {
            System.err.println("Lost command output: " + e.getMessage());
        }
    }
}
