/*
 * Tests the PL4Wizard command-line entry point by running it twice on one variation file in a
 * temporary folder. The first run creates the file and reports rejected arguments. The second
 * reopens it and applies one change, and the test then loads the file as Java properties to check
 * that earlier values and other stored values were saved.
 */
package altera.ipbu.pl4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.PrintStream;
import java.io.Reader;
import java.util.Properties;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PL4WizardTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Fails the test unless the wizard returns 0, which holds even when some arguments are
     * rejected, and returns everything the wizard printed.
     */
    private String run(String... args) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        assertEquals(0, PL4Wizard.run(args, new PrintStream(out, true)));
        return out.toString();
    }

    @Test
    public void newVariationIsStoredAndReopenedForEditing() throws Exception {
        String variation = new File(folder.getRoot(), "pl4.var").getPath();
        String created = run(variation, "p_DFLOW=TX", "p_NPORTS=300", "no_such=1");
        assertTrue(created.contains("New variation"));
        assertTrue(created.contains("error: 300 is out of range for p_NPORTS"));
        assertTrue(created.contains("error: unknown parameter in no_such=1"));
        assertTrue(created.contains("pw_FTL=64 (disabled)"));
        assertTrue(created.contains("simgen family=Stratix II"));

        // Only p_DRATE is passed here, so p_DFLOW=TX in this output shows that the value was kept
        // from the first run.
        String edited = run(variation, "p_DRATE=175");
        assertTrue(edited.contains("Editing"));
        assertTrue(edited.contains("p_DFLOW=TX\n"));
        Properties stored = new Properties();
        try (Reader reader = new FileReader(variation)) {
            stored.load(reader);
        }
        assertEquals("175", stored.getProperty("p_DRATE"));
        assertEquals("32", stored.getProperty("p_DPATHW"));
        assertEquals("df_stratixII", stored.getProperty("p_family_id"));
        assertEquals("11.428", stored.getProperty("p_PLL_INPUT_PERIOD"));
    }
}
