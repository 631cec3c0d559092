// Stand-in for the assignment's maze package: only what the spec checker calls.
package maze;

/**
 * The state of a maze cell during a search.
 */
public enum Status {
	OPEN, GOAL, VISITED, DEAD_END
}
