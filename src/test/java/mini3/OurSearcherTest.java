/*
 * Runs the reference depth-first search on a grid maze and on a goalless triangle graph, and
 * checks the returned flag, the path and the status each cell is left with.
 */
package mini3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import org.junit.Test;

import maze.Maze;
import maze.MazeCell;
import maze.Status;

public class OurSearcherTest {

	@Test
	public void findsPathFromStartToGoal() {
		Maze maze = new Maze(SpecChecker.MAZE2);
		ArrayList<MazeCell> path = new ArrayList<>();
		assertTrue(OurSearcher.search(maze.getStart(), path));
		assertSame(maze.getStart(), path.get(0));
		assertEquals(Status.GOAL, path.get(path.size() - 1).getStatus());
		// Each step must follow a neighbor link, and every cell before the goal must stay VISITED,
		// because the search marks a cell before descending and resets it only when it backtracks.
		for (int i = 1; i < path.size(); i++) {
			assertTrue(path.get(i - 1).getNeighbors().contains(path.get(i)));
			assertEquals(Status.VISITED, path.get(i - 1).getStatus());
		}
		// A DEAD_END neighbor of any path cell shows the search backtracked at least once.
		boolean deadEnd = false;
		for (MazeCell cell : path) {
			for (MazeCell next : cell.getNeighbors()) {
				deadEnd |= next.getStatus() == Status.DEAD_END;
			}
		}
		assertTrue("a wrong turn should be left DEAD_END", deadEnd);
	}

	@Test
	public void goallessGraphLeavesEmptyPathAndDeadEnds() {
		// a triangle, so the search meets cells it has already entered
		MazeCellImpl[] cells = { new MazeCellImpl(0), new MazeCellImpl(1), new MazeCellImpl(2) };
		for (MazeCellImpl a : cells) {
			for (MazeCellImpl b : cells) {
				if (a != b) {
					a.addNeighbor(b);
				}
			}
		}
		ArrayList<MazeCell> path = new ArrayList<>();
		assertFalse(OurSearcher.search(cells[0], path));
		assertTrue(path.isEmpty());
		for (MazeCellImpl cell : cells) {
			assertEquals(Status.DEAD_END, cell.getStatus());
		}
	}
}
