package speccheck;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.WindowConstants;

import org.junit.runner.JUnitCore;
import org.junit.runner.notification.Failure;

/**
 * Grades a spec checker's tests and packs a submission.
 */
public class SpecCheck {

	/**
	 * Runs the JUnit 4 tests of checker and returns the report: a line per {@link SpecCheckTest}
	 * in ascending order with its points, each other failure, and the total last.
	 */
	public static String grade(Class<?> checker) {
		Map<String, Failure> failures = new HashMap<>();
		for (Failure failure : new JUnitCore().run(checker).getFailures()) {
			failures.put(failure.getDescription().getMethodName(), failure);
		}
		List<Method> checks = new ArrayList<>();
		for (Method method : checker.getMethods()) {
			if (method.isAnnotationPresent(SpecCheckTest.class)) {
				checks.add(method);
			}
		}
		checks.sort(Comparator.comparingInt(m -> m.getAnnotation(SpecCheckTest.class).order()));

		StringBuilder report = new StringBuilder();
		int earned = 0;
		int possible = 0;
		for (Method check : checks) {
			int points = check.getAnnotation(SpecCheckTest.class).nPoints();
			Failure failure = failures.remove(check.getName());
			possible += points;
			if (failure == null) {
				earned += points;
				report.append(points + "/" + points + " " + check.getName() + "\n");
			} else {
				report.append("0/" + points + " " + check.getName() + ": " + failure.getMessage() + "\n");
			}
		}
		// failures of no check, such as JUnit's initializationError, earn nothing
		for (Failure failure : failures.values()) {
			report.append(failure.getDescription().getMethodName() + ": " + failure.getMessage() + "\n");
		}
		return report.append("Total: " + earned + "/" + possible).toString();
	}

	/**
	 * Grades checker, writes zipName.zip holding the files when all of them exist, and shows the
	 * report in a window titled packageName.
	 */
	public static void testAndZip(Class<?> checker, String zipName, String packageName, String... files) {
		String report = grade(checker) + "\n\n" + zip(zipName + ".zip", files);
		JFrame frame = new JFrame(packageName);
		frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		JTextArea text = new JTextArea(report, 30, 80);
		text.setEditable(false);
		frame.add(new JScrollPane(text));
		frame.pack();
		frame.setVisible(true);
	}

	// writes the files under their given paths into zipFile and says where it went
	private static String zip(String zipFile, String... files) {
		String missing = "";
		for (String file : files) {
			if (!new File(file).isFile()) {
				missing += " " + file;
			}
		}
		if (!missing.isEmpty()) {
			return "No zip was written. Missing:" + missing;
		}
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipFile))) {
			for (String file : files) {
				out.putNextEntry(new ZipEntry(file));
				out.write(Files.readAllBytes(Paths.get(file)));
			}
		} catch (IOException e) {
			return "Could not write " + zipFile + ": " + e.getMessage();
		}
		return "Submission zip written to " + new File(zipFile).getAbsolutePath();
	}
}
