// Stand-in for the assignment's maze package: only what the spec checker calls.
package maze;

import java.util.ArrayList;

/**
 * A cell of a maze, joined to its neighbouring cells.
 */
public interface MazeCell {

	/**
	 * Returns the cells a search may move to from this one, in the order it tries them.
	 */
	ArrayList<MazeCell> getNeighbors();

	/**
	 * Returns this cell's status.
	 */
	Status getStatus();

	/**
	 * Sets this cell's status.
	 */
	void setStatus(Status status);
}
