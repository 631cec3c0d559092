package speccheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Assert;
import org.junit.Test;

public class GradeTest {

	/** A checker whose first check passes and whose second fails. */
	public static class TwoChecks {
		@Test
		@SpecCheckTest(order = 2, nPoints = 3)
		public void fails() {
			Assert.fail("wrong answer");
		}

		@Test
		@SpecCheckTest(order = 1, nPoints = 2)
		public void passes() {
		}
	}

	/** A checker that JUnit cannot create, having no public no-argument constructor. */
	public static class Unusable {
		public Unusable(int n) {
		}

		@Test
		public void check() {
		}
	}

	@Test
	public void failingCheckEarnsNothingAndShowsItsMessage() {
		assertEquals("2/2 passes\n0/3 fails: wrong answer\nTotal: 2/5", SpecCheck.grade(TwoChecks.class));
	}

	@Test
	public void failureOfNoCheckIsListedAndEarnsNothing() {
		String report = SpecCheck.grade(Unusable.class);
		assertTrue(report, report.startsWith("initializationError: "));
		assertTrue(report, report.endsWith("\nTotal: 0/0"));
	}
}
