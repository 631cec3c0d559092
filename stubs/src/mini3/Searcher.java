// Stand-in for the student's submission: it hands the search on to the reference search.
package mini3;

import java.util.ArrayList;

import maze.MazeCell;

/**
 * Finds a path from a start cell to a goal cell.
 */
public class Searcher {

	/**
	 * Searches from start; on success path runs from start to the goal and true is returned.
	 */
	public static boolean search(MazeCell start, ArrayList<MazeCell> path) {
		return OurSearcher.search(start, path);
	}
}
