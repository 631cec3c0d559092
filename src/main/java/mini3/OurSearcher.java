package mini3;

import java.util.ArrayList;

import maze.MazeCell;
import maze.Status;

/**
 * The reference search that the spec checker's expected paths and statuses come from.
 */
public class OurSearcher {

	/**
	 * Depth-first search from cell, trying neighbors in getNeighbors order. Returns true when a
	 * goal is reached, with path running from cell to the goal. Explored cells end VISITED when
	 * on the path, DEAD_END when not, and the goal keeps GOAL.
	 */
	public static boolean search(MazeCell cell, ArrayList<MazeCell> path) {
		path.add(cell);
		if (cell.getStatus() == Status.GOAL) {
			return true;
		}
		cell.setStatus(Status.VISITED);
		for (MazeCell next : cell.getNeighbors()) {
			if ((next.getStatus() == Status.OPEN || next.getStatus() == Status.GOAL) && search(next, path)) {
				return true;
			}
		}
		cell.setStatus(Status.DEAD_END);
		path.remove(path.size() - 1);
		return false;
	}
}
