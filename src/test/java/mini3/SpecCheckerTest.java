/*
 * Tests the spec checker's text mode, its window mode and its modifier helper. Text mode must
 * print a full-marks total. The window tests read the report from the Swing window titled mini3,
 * which closeWindow then disposes. File paths are relative to the working directory.
 */
package mini3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Frame;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.zip.ZipFile;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import speccheck.SpecCheck;

public class SpecCheckerTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void textModePrintsFullMarks() {
		// System.out is swapped for a buffer and restored in finally, so a throwing main cannot
		// leave later tests printing into it.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			SpecChecker.main(new String[] { "text" });
		} finally {
			System.setOut(out);
		}
		assertTrue(printed.toString(), printed.toString().trim().endsWith("\nTotal: 30/30"));
	}

	@Test
	public void testAndZipWritesZipAndShowsReport() throws Exception {
		// Placing the zip in the temporary folder keeps it out of the project, and JUnit deletes
		// it afterwards.
		String zipName = new File(folder.getRoot(), "SUBMIT").getPath();
		String file = "stubs/src/mini3/Searcher.java";
		// testAndZip builds Swing components, so it runs on the event dispatch thread, and
		// invokeAndWait returns only once the window exists.
		SwingUtilities.invokeAndWait(() -> SpecCheck.testAndZip(SpecChecker.class, zipName, "mini3", file));
		String text = closeWindow("mini3");
		assertTrue(text, text.contains("Total: 30/30"));
		try (ZipFile zip = new ZipFile(zipName + ".zip")) {
			// The entry is looked up under the same relative path it was added with, and its bytes
			// must match the file exactly.
			assertArrayEquals(Files.readAllBytes(Paths.get(file)), zip.getInputStream(zip.getEntry(file)).readAllBytes());
		}
	}

	@Test
	public void windowModeNamesMissingFileAndWritesNoZip() throws Exception {
		// the project's root holds no src/mini3/Searcher.java
		SpecChecker.main(new String[0]);
		String text = closeWindow("mini3");
		assertTrue(text, text.contains("src/mini3/Searcher.java"));
		assertFalse(new File("SUBMIT_THIS_mini3.zip").exists());
	}

	// waits for the queued Swing work, then closes the window titled title and returns its text
	private static String closeWindow(String title) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
		});
		for (Frame frame : Frame.getFrames()) {
			if (frame.isDisplayable() && title.equals(frame.getTitle())) {
				JScrollPane scroll = (JScrollPane) ((JFrame) frame).getContentPane().getComponent(0);
				frame.dispose();
				return ((JTextArea) scroll.getViewport().getView()).getText();
			}
		}
		fail("no window titled " + title);
		return null;
	}

	@Test
	public void getModifierDiffNamesEachDifference() {
		// Modifier.PUBLIC is 1 and STATIC is 8, so 9 against 9 has no difference and gives the
		// empty string; as the assertions read, the first argument is the wanted set and the
		// second the actual one.
		assertEquals("", SpecChecker.getModifierDiff(9, 9));
		assertEquals("It should be static. It should be public. It should not be private. It should not be final. ",
				SpecChecker.getModifierDiff(Modifier.PUBLIC | Modifier.STATIC, Modifier.PRIVATE | Modifier.FINAL));
		assertEquals("It should be protected. ", SpecChecker.getModifierDiff(Modifier.PROTECTED, 0));
		assertEquals("It should not be interface. ",
				SpecChecker.getModifierDiff(Modifier.ABSTRACT, Modifier.INTERFACE | Modifier.ABSTRACT));
		assertEquals("It should be abstract. ", SpecChecker.getModifierDiff(Modifier.ABSTRACT, 0));
	}
}
