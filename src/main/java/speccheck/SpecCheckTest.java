package speccheck;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a JUnit test of a spec checker as a graded check.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SpecCheckTest {

	/**
	 * The check's place in the report, lowest first.
	 */
	int order();

	/**
	 * The points the check earns when it passes.
	 */
	int nPoints();
}
