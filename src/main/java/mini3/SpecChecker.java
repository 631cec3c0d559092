/*
 * Grades a Searcher.search(MazeCell, ArrayList) implementation with JUnit tests, each tagged with
 * an order and a point value for the SpecCheck runner. Class initialization builds five grid mazes
 * from string arrays and three graph mazes from MazeCellImpl cells. It then runs OurSearcher on
 * each of them, so the lists it fills become the expected paths and the statuses it leaves become
 * the expected maze state. Every behavioural test builds a fresh copy of a maze, runs
 * Searcher.search on it, and compares the return value, the path or the statuses of all reachable
 * cells against that reference. Reflection tests check the declared shape of mini3.Searcher: its
 * class modifiers, fields, constructors and methods.
 */
package mini3;

import java.awt.Point;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import javax.swing.SwingUtilities;

import maze.Maze;
import maze.MazeCell;
import maze.MazeCell2D;
import maze.Status;

import org.junit.Assert;
import org.junit.Test;

import speccheck.SpecCheck;
import speccheck.SpecCheckTest;

/**
 * Implementation of the Miniproject 3 Rubric
 * 
 */
public class SpecChecker {

	/**
	 * With at least one command-line argument, the string from SpecCheck.grade is printed and
	 * nothing else runs. With no arguments, SpecCheck.testAndZip is called with this class, the
	 * two names and the source path.
	 */
	public static void main(String[] args) {
		boolean testOnly = args.length > 0;
		if (testOnly) {
			String result = SpecCheck.grade(SpecChecker.class);
			System.out.println(result);
		} else {
			// invokeLater returns at once, so main ends while the testAndZip call runs later on
			// the Swing event dispatch thread.
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					SpecCheck.testAndZip(SpecChecker.class,
							"SUBMIT_THIS_mini3", "mini3",
							"src/mini3/Searcher.java");
				}
			});
		}
	}

	public void initializationError() {
		 System.out.println("foo");
	}
	
	// SPEC TEST DATA
	// MAZE1 - simple start to goal
	private static final String[] MAZE1 = { 
			// 01234567890123456789
			"#######", // 0
			"#  #$ #", // 1
			"# ### #", // 2
			"#   # #", // 3
			"# ### #", // 4
			"#     #", // 5
			"#S#####" }; // 6
	// / MAZE2 - goal reachable from start
	public static final String[] MAZE2 = { "#########", // 0
			"#  #$ # #", // 1
			"# ### # #", // 2
			"#   # # #", // 3
			"# ###   #", // 4
			"#     ###", // 5
			"#S#######" }; // 6
	// / MAZE3 - no goal
	private static final String[] MAZE3 = { "#######", // 0
			"#  #  #", // 1
			"# ### #", // 2
			"#   # #", // 3
			"# ### #", // 4
			"#     #", // 5
			"#S#####" }; // 6
	// / MAZE4 - no goal
	private static final String[] MAZE4 = { "#######", // 0
			"#     #", // 1
			"# ### #", // 2
			"#     #", // 3
			"# ### #", // 4
			"#     #", // 5
			"#S#####" }; // 6
	// / MAZE5 - large maze, goal reachable from start
	private static final String[] MAZE5 = {
			"#############################", "#                           S",
			"### #### # ## # ### # # ## ##", "# #    # #    #     ##  ##  #",
			"# ###### ###########   #   ##", "#        #           ### ## #",
			"########### # #### # # #    #", "#           #    # #   # ####",
			"# # # # ### # ## # ##### #  #", "#   ### # # #    #    ## #  #",
			"## #  # # # ######### ## ## #", "#  ## # # #       # # ##    #",
			"##    # #   ### # # # ##    #", "#  ###### # # # # #   #### ##",
			"# #   #       # # ###### ####", "# # #### #### ###      #   ##",
			"#   #  # #      ###### # #  #", "#   # ## ######    # #    # #",
			"#   #  #       ###   # #### #", "#   # ########## ##### #    #",
			"### #                  ######", "# ###### # ###########      #",
			"#        #        # ####### #", "# ################# #     # #",
			"#                 # ### ### #", "# # # ######### #     #     #",
			"## # #   #   # ## ## ########", "#      #   #      #         #",
			"#$###########################" };
	
	// SOLUTIONS FOR EACH MAZE GIVEN THE DEFAULT CONSTRUCTED ORDER
	private static ArrayList<MazeCell> solution1 = new ArrayList<>();
	/**
	 * Each of these lists stays empty until the static block below fills it. After that, it holds
	 * cells of the matching static reference maze in path order, carrying whatever statuses
	 * OurSearcher left on them.
	 */
	private static ArrayList<MazeCell> solution2 = new ArrayList<>();
	private static ArrayList<MazeCell> solution3 = new ArrayList<>();
	private static ArrayList<MazeCell> solution4 = new ArrayList<>();
	private static ArrayList<MazeCell> solution5 = new ArrayList<>();
	private static ArrayList<MazeCell> solution6 = new ArrayList<>();
	private static ArrayList<MazeCell> solution7 = new ArrayList<>();
	private static ArrayList<MazeCell> solution8 = new ArrayList<>();
	// DEFAULT MAZES;
	private static Maze maze1 = new Maze(MAZE1);
	private static Maze maze2 = new Maze(MAZE2);
	private static Maze maze3 = new Maze(MAZE3);
	private static Maze maze4 = new Maze(MAZE4);
	private static Maze maze5 = new Maze(MAZE5);
	/**
	 * The graph mazes come from the same factory methods the tests call again. A test's fresh copy
	 * therefore has the same shape, ids and neighbor order as these references, which the
	 * index-by-index comparisons rely on.
	 */
	private static MazeCell maze6 = createNon2DMaze6();
	private static MazeCell maze7 = createNon2DMaze7();
	private static MazeCell maze8 = createNon2DMaze8();

	// RUN EVERY MAZE THROUGH OUR SEARCHER
	static {
		// Static initializers run in textual order, so every maze and list above exists before
		// this block runs. Running OurSearcher here changes the statuses of the static reference
		// mazes. The maze-unchanged tests later compare a submission's final statuses with these
		// marks, not with the freshly built state.
		OurSearcher.search(maze1.getStart(), solution1);
		OurSearcher.search(maze2.getStart(), solution2);
		OurSearcher.search(maze3.getStart(), solution3);
		OurSearcher.search(maze4.getStart(), solution4);
		OurSearcher.search(maze5.getStart(), solution5);
		OurSearcher.search(maze6, solution6);
		OurSearcher.search(maze7, solution7);
		OurSearcher.search(maze8, solution8);
	}
	
	// ///// TESTS /////
	// ---------------------------- Things related to the code checker
	// ----------------------------

	@Test
	@SpecCheckTest(order = 13, nPoints = 2)
	public void checkForVariables() {
		// getDeclaredFields also returns private and static fields, so even a private constant
		// makes this test fail. testMini3Searcher, by contrast, only requires that fields be
		// private or protected.
		Field[] fields = Searcher.class.getDeclaredFields();
		if (fields.length > 0) {
			String msg = "The Searcher class should not have any static or instance variables.  "
					+ "All variables must be local in the search() method.";
			Assert.fail(msg);
		}
	}

	// ----------------------------------- Return value tests
	// -----------------------------------

	@Test
	@SpecCheckTest(order = 14, nPoints = 1)
	public void testReturnValue1() {
		// Each test builds a new Maze so statuses set by one search never reach another test. The
		// static maze1 stays the reference.
		Maze maze = new Maze(MAZE1);
		ArrayList<MazeCell> actual = new ArrayList<>();
		// Only the boolean is graded here; the path and the statuses are checked by separate tests
		// on separate fresh mazes.
		boolean ret = Searcher.search(maze.getStart(), actual);
		String msg = "For MAZE1, search should return true. ";
		Assert.assertEquals(msg, true, ret);
	}

	/**
	 * MAZE2 adds a dead-end corridor on the right side that branches off the route to the goal, so
	 * a search may enter it and must still return true.
	 */
	@Test
	@SpecCheckTest(order = 15, nPoints = 1)
	public void testReturnValue2() {
		Maze maze = new Maze(MAZE2);
		ArrayList<MazeCell> actual = new ArrayList<>();
		boolean ret = Searcher.search(maze.getStart(), actual);
		String msg = "For MAZE2, search should return true. ";
		Assert.assertEquals(msg, true, ret);
	}

	@Test
	@SpecCheckTest(order = 16, nPoints = 1)
	public void testReturnValue3() {
		// MAZE3 has no goal cell, so every reachable cell can be explored and the answer must be
		// false.
		Maze maze = new Maze(MAZE3);
		ArrayList<MazeCell> actual = new ArrayList<>();
		boolean ret = Searcher.search(maze.getStart(), actual);
		String msg = "For MAZE3, search should return false. ";
		Assert.assertEquals(msg, false, ret);
	}

	@Test
	@SpecCheckTest(order = 17, nPoints = 1)
	public void testReturnValue4() {
		// MAZE4 has no goal, and its fully open rows joined by open columns form loops. A search
		// that revisits cells would keep going round them, so this case also tests that the search
		// ends on cycles.
		Maze maze = new Maze(MAZE4);
		ArrayList<MazeCell> actual = new ArrayList<>();
		boolean ret = Searcher.search(maze.getStart(), actual);
		String msg = "For MAZE4, search should return false. ";
		Assert.assertEquals(msg, false, ret);
	}

	@Test
	@SpecCheckTest(order = 18, nPoints = 1)
	public void testReturnValue5() {
		// MAZE5 starts on the right edge and has its goal at the bottom-left corner, with many
		// branches in between. The whole path must still match the reference order exactly.
		Maze maze = new Maze(MAZE5);
		ArrayList<MazeCell> actual = new ArrayList<>();
		boolean ret = Searcher.search(maze.getStart(), actual);
		String msg = "For MAZE5, search should return true. ";
		Assert.assertEquals(msg, true, ret);
	}

	// ----------------------------------- Search path length tests
	// -----------------------------------

	@Test
	@SpecCheckTest(order = 19, nPoints = 1)
	public void testPathExample1() {
		Maze maze = new Maze(MAZE1);
		ArrayList<MazeCell> actual = new ArrayList<>();
		// The return value is ignored here; only the list contents are compared with solution1.
		Searcher.search(maze.getStart(), actual);
		checkPath2D("MAZE1", solution1, actual);
	}

	@Test
	@SpecCheckTest(order = 20, nPoints = 1)
	public void testPathExample2() {
		Maze maze = new Maze(MAZE2);
		ArrayList<MazeCell> actual = new ArrayList<>();
		Searcher.search(maze.getStart(), actual);
		// check path
		checkPath2D("MAZE2", solution2, actual);
	}

	@Test
	@SpecCheckTest(order = 21, nPoints = 1)
	public void testPathExample3() {
		Maze maze = new Maze(MAZE3);
		ArrayList<MazeCell> actual = new ArrayList<>();
		// Passing needs an empty list after a search that finds no goal, so any cells added while
		// exploring must have been removed again.
		Searcher.search(maze.getStart(), actual);
		// path should be empty
		Assert.assertEquals("For MAZE3, path should have length zero. ", 0,
				actual.size());
	}

	@Test
	@SpecCheckTest(order = 22, nPoints = 1)
	public void testPathExample4() {
		Maze maze = new Maze(MAZE4);
		ArrayList<MazeCell> actual = new ArrayList<>();
		Searcher.search(maze.getStart(), actual);
		// path should be empty
		Assert.assertEquals("For MAZE4, path should have length zero. ", 0,
				actual.size());
	}

	@Test
	@SpecCheckTest(order = 23, nPoints = 1)
	public void testPathExample5() {
		Maze maze = new Maze(MAZE5);
		ArrayList<MazeCell> actual = new ArrayList<>();
		Searcher.search(maze.getStart(), actual);
		// check path
		checkPath2D("MAZE5", solution5, actual);
	}

	// ------------------------------------------ Status tests
	// ------------------------------------------

	@Test
	@SpecCheckTest(order = 24, nPoints = 1)
	public void testPathStatusExample1() {
		Maze maze = new Maze(MAZE1);
		ArrayList<MazeCell> actual = new ArrayList<>();
		Searcher.search(maze.getStart(), actual);
		// Besides the locations, the statuses on the submitted path must equal those OurSearcher
		// left on the reference path cells in maze1.
		checkPathStatus2D("MAZE1", solution1, actual);
	}

	@Test
	@SpecCheckTest(order = 25, nPoints = 1)
	public void testPathStatusExample2() {
		Maze maze = new Maze(MAZE2);
		ArrayList<MazeCell> actual = new ArrayList<>();
		Searcher.search(maze.getStart(), actual);
		// check path
		checkPathStatus2D("MAZE2", solution2, actual);
	}

	@Test
	@SpecCheckTest(order = 26, nPoints = 1)
	public void testPathStatusExample5() {
		Maze maze = new Maze(MAZE5);
		ArrayList<MazeCell> actual = new ArrayList<>();
		Searcher.search(maze.getStart(), actual);
		// check path
		checkPathStatus2D("MAZE5", solution5, actual);
	}

	// ------------------------------------------ Make sure the Maze is
	// unchanged
	// ------------------------------------------

	@Test
	@SpecCheckTest(order = 27, nPoints = 1)
	public void testMazeExample1() {
		Maze temp = new Maze(MAZE1);
		ArrayList<MazeCell> actual = new ArrayList<>();
		Searcher.search(temp.getStart(), actual);
		// maze1 is the copy OurSearcher already searched in the static block, so this compares
		// final statuses after both searches, cell by cell in traversal order.
		checkMaze2D("MAZE1", maze1.getStart(), temp.getStart());
	}

	@Test
	@SpecCheckTest(order = 28, nPoints = 1)
	public void testMazeExample2() {
		Maze temp = new Maze(MAZE2);
		ArrayList<MazeCell> actual = new ArrayList<>();
		Searcher.search(temp.getStart(), actual);
		checkMaze2D("MAZE2", maze2.getStart(), temp.getStart());
	}

	@Test
	@SpecCheckTest(order = 29, nPoints = 1)
	public void testMazeExample3() {
		Maze temp = new Maze(MAZE3);
		ArrayList<MazeCell> actual = new ArrayList<>();
		Searcher.search(temp.getStart(), actual);
		checkMaze2D("MAZE3", maze3.getStart(), temp.getStart());
	}

	@Test
	@SpecCheckTest(order = 30, nPoints = 1)
	public void testMazeExample4() {
		Maze temp = new Maze(MAZE4);
		ArrayList<MazeCell> actual = new ArrayList<>();
		Searcher.search(temp.getStart(), actual);
		checkMaze2D("MAZE4", maze4.getStart(), temp.getStart());
	}

	@Test
	@SpecCheckTest(order = 31, nPoints = 1)
	public void testMazeExample5() {
		Maze temp = new Maze(MAZE5);
		ArrayList<MazeCell> actual = new ArrayList<>();
		Searcher.search(temp.getStart(), actual);
		checkMaze2D("MAZE5", maze5.getStart(), temp.getStart());
	}

	// ------------------------------------------ Non-Maze tests
	// ------------------------------------------

	// --------------- Search path length tests ----------------

	@Test
	@SpecCheckTest(order = 40, nPoints = 1)
	public void testPathExampleNon2D6() {
		MazeCell start = createNon2DMaze6();
		ArrayList<MazeCell> actual = new ArrayList<>();
		// The graph mazes are MazeCellImpl objects, so paths are compared by cell id instead of by
		// grid location.
		Searcher.search(start, actual);
		// check path
		checkPathNon2D("10 cell star", solution6, actual); 
	}

	@Test
	@SpecCheckTest(order = 41, nPoints = 1)
	public void testPathExampleNon2D7() {
		MazeCell start = createNon2DMaze7();
		ArrayList<MazeCell> actual = new ArrayList<>();
		Searcher.search(start, actual);
		// path should be empty
		String msg = "For 10 cell star no goal, path should be empty. ";
		// This star has no goal, so the list must be empty once the search returns.
		Assert.assertEquals(msg, 0, actual.size());
	}

	@Test
	@SpecCheckTest(order = 42, nPoints = 1)
	public void testPathExampleNon2D8() {
		MazeCell start = createNon2DMaze8();
		ArrayList<MazeCell> actual = new ArrayList<>();
		Searcher.search(start, actual);
		// check path
		checkPathNon2D("20 cell double star", solution8, actual);
	}

	// ------------------ Make sure the Non-maze is unchanged ---------------------

	@Test
	@SpecCheckTest(order = 43, nPoints = 1)
	public void testMazeExampleNon2D6() {
		MazeCell start = createNon2DMaze6();
		ArrayList<MazeCell> actual = new ArrayList<>();
		Searcher.search(start, actual);
		// maze6 was searched by OurSearcher during class initialization, so its statuses are the
		// expected final marks for the fresh copy.
		checkMazeNon2D("10 cell star", maze6, start);
	}

	@Test
	@SpecCheckTest(order = 44, nPoints = 1)
	public void testMazeExampleNon2D7() {
		MazeCell start = createNon2DMaze7();
		ArrayList<MazeCell> actual = new ArrayList<>();
		Searcher.search(start, actual);
		checkMazeNon2D("10 cell star no goal", maze7, start);
	}

	@Test
	@SpecCheckTest(order = 45, nPoints = 1)
	public void testMazeExampleNon2D8() {
		MazeCell start = createNon2DMaze8();
		ArrayList<MazeCell> actual = new ArrayList<>();
		Searcher.search(start, actual);
		checkMazeNon2D("20 cell double star", maze8, start);
	}

	// ///////////////////////////////////////////////////////////////////////
	// HELPERS
	// ///////////////////////////////////////////////////////////////////////
	

	// For 2D mazes compare two mazes for corruptions
	private void checkMaze2D(String name, MazeCell expectedStart, MazeCell actualStart) {
		// generate lists of all cells based on expected and actual
		ArrayList<MazeCell> expected = fullTraversal(expectedStart);
		// Both traversals follow getNeighbors order from the start cell. Identically built mazes
		// therefore list their cells in the same order, and index i refers to the same cell in
		// both lists.
		ArrayList<MazeCell> actual = fullTraversal(actualStart);

		// check whether the lists are the same size
		if (expected.size() != actual.size()) {
			// Assert.fail throws, so the loops below never run with lists of different lengths and
			// never index past the shorter one.
			Assert.fail(name + " has been corrupted, total number of cells is incorrect.");
		}
		// check whether the relationships between cells are the same
		for (int i = 0; i < expected.size(); i++) {
			MazeCell2D expectedCell = (MazeCell2D) expected.get(i);
			MazeCell2D actualCell = (MazeCell2D) actual.get(i);
			// Matching locations at every index shows that the neighbor structure reached from the
			// start is the same as in the reference.
			if (!expectedCell.getLocation().equals(actualCell.getLocation())) {
				Assert.fail(name + " has been corrupted, cell relationships have changed.");
			}
		}
		// check whether the Status of each cell is the same
		for (int i = 0; i < expected.size(); i++) {
			Status expectedStatus = expected.get(i).getStatus();
			Status actualStatus = actual.get(i).getStatus();
			MazeCell2D expectedCell = (MazeCell2D) expected.get(i);
			String msg = name + ": cell at " + getString(expectedCell.getLocation()) + " has incorrect status. ";
			// Statuses are compared only after sizes and locations agree, so a status message
			// always names a cell that exists in both mazes.
			Assert.assertEquals(msg, expectedStatus, actualStatus);
		}
	}

	// For Non2D Mazes compare two mazes for corruptions
	private void checkMazeNon2D(String name, MazeCell expectedStart, MazeCell actualStart) {
		// generate lists of all cells based on expected and actual
		ArrayList<MazeCell> expected = fullTraversal(expectedStart);
		ArrayList<MazeCell> actual = fullTraversal(actualStart);

		// check whether the lists are the same size
		if (expected.size() != actual.size()) {
			// Same size guard as in checkMaze2D; the casts below assume both graphs are made of
			// MazeCellImpl cells.
			Assert.fail(name + " has been corrupted, total number of cells is incorrect.");
		}
		// check whether the relationships between cells are the same
		for (int i = 0; i < expected.size(); i++) {
			MazeCellImpl expectedCell = (MazeCellImpl) expected.get(i);
			MazeCellImpl actualCell = (MazeCellImpl) actual.get(i);
			// Graph cells have no location, so the id at each traversal position stands in for the
			// structure check.
			if (expectedCell.getid() != actualCell.getid()) {
				Assert.fail(name + " has been corrupted, cell relationships have changed.");
			}
		}
		// check whether the Status of each cell is the same
		for (int i = 0; i < expected.size(); i++) {
			Status expectedStatus = expected.get(i).getStatus();
			Status actualStatus = actual.get(i).getStatus();
			MazeCellImpl expectedCell = (MazeCellImpl) expected.get(i);
			String msg = name + ": cell with id " + expectedCell.getid() + " has incorrect status. ";
			Assert.assertEquals(msg, expectedStatus, actualStatus);
		}
	}

	// For 2D mazes compare ArrayList path vs ArrayList Expected path
	private void checkPath2D(String name, ArrayList<MazeCell> expected, ArrayList<MazeCell> actual) {
		// check if paths are same size
		if (expected.size() != actual.size()) {
			// Assert.fail throws here, so checkPath2DImpl is only reached with paths of equal
			// length.
			Assert.fail("For " + name + ", path is wrong size. Expected " + expected.size() + " cells, found "
					+ actual.size());
		}
		// check locations of the two arraylist path
		checkPath2DImpl(name, expected, actual);
	}

	// CHECK 2D path using Point
	private void checkPath2DImpl(String name, ArrayList<MazeCell> expected, ArrayList<MazeCell> actual) {
		// Locations are compared as "(x, y)" strings so that a failure message shows both points
		// in readable form.
		for (int i = 0; i < expected.size(); i++) {
			MazeCell2D expectedCell = (MazeCell2D) expected.get(i);
			MazeCell2D actualCell = (MazeCell2D) actual.get(i);
			String msg = "For " + name + ", element " + i + " of path has incorrect location. ";
			Assert.assertEquals(msg, getString(expectedCell.getLocation()), getString(actualCell.getLocation()));
		}
	}

	// For Non-2D Mazes compare two path ArrayLists
	private void checkPathNon2D(String name, ArrayList<MazeCell> expected, ArrayList<MazeCell> actual) {
		// check if paths are the same size
		if (expected.size() != actual.size()) {
			Assert.fail("For " + name + ", path is wrong size. Expected " + expected.size() + " cells, found "
					+ actual.size());
		}
		// Reached only when the sizes match, because Assert.fail above throws.
		checkPathNon2DImpl(name, expected, actual);
	}

	// compare the ids and statuses of the cells along the two paths
	private void checkPathNon2DImpl(String name, ArrayList<MazeCell> expected, ArrayList<MazeCell> actual) {
		// check cell ids
		for (int i = 0; i < expected.size(); i++) {
			MazeCellImpl expectedCell = (MazeCellImpl) expected.get(i);
			MazeCellImpl actualCell = (MazeCellImpl) actual.get(i);
			String msg = "For " + name + ", element " + i + " of path has incorrect cell. ";
			// All ids are checked before any status, so a wrong route is reported as a wrong cell
			// rather than as a wrong status.
			Assert.assertEquals(msg, expectedCell.getid(), actualCell.getid());
		}
		// status
		for (int i = 0; i < expected.size(); i++) {
			MazeCellImpl expectedCell = (MazeCellImpl) expected.get(i);
			MazeCellImpl actualCell = (MazeCellImpl) actual.get(i);
			String msg = "For " + name + ", element " + i + " of path has incorrect status. ";
			// The expected statuses are those OurSearcher left on the cells of the static
			// reference graph.
			Assert.assertEquals(msg, expectedCell.getStatus(), actualCell.getStatus());
		}
	}

	// Make sure ArrayLists are the same size checkstatus
	private void checkPathStatus2D(String name, ArrayList<MazeCell> expected, ArrayList<MazeCell> actual) {
		if (expected.size() != actual.size()) {
			// Unlike the message in checkPath2D, this one reports only the counts, without the
			// word "cells".
			Assert.fail("For " + name + ", path is wrong size. Expected " + expected.size() + ", found "
					+ actual.size());
		}
		checkPathStatus2DImpl(name, expected, actual);
	}

	// ALSO CHECK STATUS AND PATH
	private void checkPathStatus2DImpl(String name, ArrayList<MazeCell> expected, ArrayList<MazeCell> actual) {
		// check location of the ArrayList
		for (int i = 0; i < expected.size(); i++) {
			// Locations are checked first, so a status mismatch below is only reported once the
			// route itself is right.
			MazeCell2D expectedCell = (MazeCell2D) expected.get(i);
			MazeCell2D actualCell = (MazeCell2D) actual.get(i);
			String msg = "For " + name + ", element " + i + " of path has incorrect location. ";
			Assert.assertEquals(msg, getString(expectedCell.getLocation()), getString(actualCell.getLocation()));
		}
		// make sure status are the same too
		for (int i = 0; i < expected.size(); i++) {
			// The expected status comes from the reference cell, which was marked by OurSearcher
			// during class initialization.
			MazeCell2D expectedCell = (MazeCell2D) expected.get(i);
			MazeCell2D actualCell = (MazeCell2D) actual.get(i);
			String msg = "For " + name + ", path has incorrect status at "
					+ getString(expectedCell.getLocation());
			Assert.assertEquals(msg, expectedCell.getStatus(), actualCell.getStatus());
		}
	}

	// convert Point to String format (x, y)
	private String getString(Point p) {
		// For example, Point(3, 5) becomes "(3, 5)", using the x then y fields.
		return "(" + p.x + ", " + p.y + ")";
	}

	// collect every cell reachable from start
	private ArrayList<MazeCell> fullTraversal(MazeCell start) {
		// The result holds every cell reachable from start, each once, in depth-first order of
		// first visit.
		ArrayList<MazeCell> result = new ArrayList<>();
		fullTraversalRec(start, result);
		return result;
	}

	// for each cell not yet in the list, add it and then visit all of its neighbors
	private void fullTraversalRec(MazeCell cell, ArrayList<MazeCell> result) {
		// base case: if it is already visited then return
		if (result.contains(cell)) {
			return;
		}
		// if it is not visited, then add the cell and visit its neighbors
		result.add(cell);
		
		// Recursion depth can reach the number of reachable cells, for example along long
		// corridors in MAZE5.
		for (MazeCell c : cell.getNeighbors()) {
			fullTraversalRec(c, result);
		}
	}

	// ///////////////////////////////////////////////////////////////////////
	// Set up non maze
	// ///////////////////////////////////////////////////////////////////////

	// MAZE 7
	private static MazeCell createNon2DMaze7() {
		// Builds a star with ids 0 to 10: center cell0 is linked both ways to cell1 and to nine
		// leaves with ids 2 to 10. No cell is set as the goal.
		int id = 0;
		// CENTER CELL AND START CELL
		MazeCellImpl cell0 = new MazeCellImpl(id++);
		MazeCellImpl cell1 = new MazeCellImpl(id++);
		cell0.addNeighbor(cell1);
		cell1.addNeighbor(cell0);
		// connect to 9 new nodes
		for (int i = 0; i < 9; i++) {
			MazeCellImpl cell = new MazeCellImpl(id++);
			cell0.addNeighbor(cell);
			cell.addNeighbor(cell0);
		}
		// The start is leaf cell1, whose only neighbor is the center, so any search must pass
		// through cell0.
		return cell1;
	}

	// Maze 6
	private static MazeCell createNon2DMaze6() {
		// Same star as createNon2DMaze7, then one leaf is marked as the goal.
		int id = 0;
		// CENTER CELL AND START CELL
		MazeCellImpl cell0 = new MazeCellImpl(id++);
		MazeCellImpl cell1 = new MazeCellImpl(id++);
		cell0.addNeighbor(cell1);
		cell1.addNeighbor(cell0);
		// connect to 9 new nodes
		for (int i = 0; i < 9; i++) {
			MazeCellImpl cell = new MazeCellImpl(id++);
			cell0.addNeighbor(cell);
			cell.addNeighbor(cell0);
		}
		// GOAL
		ArrayList<MazeCell> neighbors = cell0.getNeighbors();
		// cell0's neighbors were added as cell1 and then leaves 2 to 10. With the neighbors kept
		// in that order, the last entry is the leaf with id 10, which becomes the goal.
		neighbors.get(neighbors.size() - 1).setStatus(Status.GOAL);
		return cell1;
	}
	// Maze 8
	private static MazeCell createNon2DMaze8() {
		// The start is maze 7's cell1, so the first star contributes no goal. Only the second star
		// added below holds one.
		MazeCellImpl start = (MazeCellImpl) createNon2DMaze7();
		// The second star's ids are counted up from 10: its center gets 10, its cell1 gets 11 and
		// its leaves get 12 to 20.
		int id = 10;
		// SECOND BLOB
		MazeCellImpl cell0 = new MazeCellImpl(id++);
		MazeCellImpl cell1 = new MazeCellImpl(id++);
		cell0.addNeighbor(cell1);
		cell1.addNeighbor(cell0);
		// connect to 9 new nodes
		for (int i = 0; i < 9; i++) {
			MazeCellImpl cell = new MazeCellImpl(id++);
			cell0.addNeighbor(cell);
			cell.addNeighbor(cell0);
		}
		// GOAL
		ArrayList<MazeCell> neighbors = cell0.getNeighbors();
		// As in maze 6, the goal is the last neighbor added to this star's center, which is the
		// leaf with id 20.
		neighbors.get(neighbors.size() - 1).setStatus(Status.GOAL);
		// ATTACH THESE TO MAZE 7
		MazeCellImpl connector = (MazeCellImpl) start.getNeighbors().get(0)
				.getNeighbors().get(4);
		// Linking leaf 5 both ways to the second star's cell1 joins the two stars. Every route
		// from start to the goal therefore crosses from the first star's center through that leaf.
		connector.addNeighbor(cell1);
		cell1.addNeighbor(connector);
		return start;
	}

	/**
	 * Builds one hint for each modifier that differs, phrased from the actual side. For example,
	 * expected PUBLIC (1) against actual PUBLIC|FINAL (17) yields only "It should not be final. ".
	 * Equal modifiers give an empty string.
	 */
	public static String getModifierDiff(int expected, int actual) {
		String msg = "";
		if (Modifier.isStatic(expected) != Modifier.isStatic(actual)) {
			msg += "It should " + (Modifier.isStatic(actual) ? "not " : "")
					+ "be static. ";
		}
		if (Modifier.isPublic(expected) != Modifier.isPublic(actual)) {
			msg += "It should " + (Modifier.isPublic(actual) ? "not " : "")
					+ "be public. ";
		}
		if (Modifier.isProtected(expected) != Modifier.isProtected(actual)) {
			msg += "It should " + (Modifier.isProtected(actual) ? "not " : "")
					+ "be protected. ";
		}
		if (Modifier.isPrivate(expected) != Modifier.isPrivate(actual)) {
			msg += "It should " + (Modifier.isPrivate(actual) ? "not " : "")
					+ "be private. ";
		}
		if (Modifier.isFinal(expected) != Modifier.isFinal(actual)) {
			msg += "It should " + (Modifier.isFinal(actual) ? "not " : "")
					+ "be final. ";
		}
		// The interface check comes first, and abstract is compared only when interface agrees.
		// This is because interfaces also carry the abstract flag, which would otherwise add a
		// second message for the same difference.
		if (Modifier.isInterface(expected) != Modifier.isInterface(actual)) {
			msg += "It should " + (Modifier.isInterface(actual) ? "not " : "")
					+ "be interface. ";
		} else if (Modifier.isAbstract(expected) != Modifier.isAbstract(actual)) {
			msg += "It should " + (Modifier.isAbstract(actual) ? "not " : "")
					+ "be abstract. ";
		}
		return msg;
	}

	/**
	 * Joins canonical names with ", " and appends ".class" to each name. For example, {MazeCell,
	 * ArrayList} gives "maze.MazeCell.class, java.util.ArrayList.class", and an empty array gives
	 * "".
	 */
	private static String getTypesList(Class<?>[] types) {
		String list = "";
		if (types.length > 0) {
			list += types[0].getCanonicalName() + ".class";
			for (int i = 1; i < types.length; i++) {
				list += ", " + types[i].getCanonicalName() + ".class";
			}
			return list;
		}
		return list;
	}

	@SpecCheckTest(order = 0, nPoints = 2)
	@Test
	public void testForClasses() throws Exception {
		try {
			// Only loading by fully qualified name is tested; a class with the same name in
			// another package does not count.
			Class.forName("mini3.Searcher");
		} catch (ClassNotFoundException e) {
			Assert.fail("A class by the name of mini3.Searcher could not be found. Check case, spelling, and that you created your class in the right package.");
		}
	}

	@SpecCheckTest(order = 10, nPoints = 2)
	@Test
	public void testMini3Searcher() throws Exception {
		try {
			Class<?> cls = Class.forName("mini3.Searcher");
			// The match is exact, so a final or abstract class fails too.
			Assert.assertTrue("The modifiers for class mini3.Searcher are not correct. "
					+ getModifierDiff(Modifier.PUBLIC, cls.getModifiers()), Modifier.PUBLIC == cls.getModifiers());
		} catch (ClassNotFoundException e) {
			Assert.fail("A class by the name of mini3.Searcher could not be found. Check case, spelling, and that you created your class in the right package.");
		}

		// ***** Checks for fields not in the spec *****
		{
			LinkedList<Field> fields = new LinkedList<Field>();
			for (Field actual : Class.forName("mini3.Searcher").getDeclaredFields()) {
				fields.add(actual);
			}
			for (Field actual : fields) {
				// Instance fields must be private or protected, whatever else their modifiers are.
				if (!Modifier.isStatic(actual.getModifiers())) {
					Assert.assertTrue("Instance variables must be private (or possibly protected). mini3.Searcher."
									+ actual.getName()
									+ " is not. The only public variables should "
									+ "be specified constants, which must be static and final.",
							Modifier.isPrivate(actual.getModifiers()) || Modifier.isProtected(actual.getModifiers()));
				} else {
					// Static fields are held to the same private-or-protected rule, so a public
					// static final constant also fails.
					Assert.assertTrue(String.format("Field mini3.Searcher.%1$s is not in "
									+ "the specification. Any static fields you add should be private.", actual.getName()),
									Modifier.isPrivate(actual.getModifiers()) || Modifier.isProtected(actual.getModifiers()));
				}
			}
		}

		// ***** Constructors *****

		{
			// Checks for constructors not in spec
			LinkedList<Constructor<?>> ctors = new LinkedList<Constructor<?>>();
			for (Constructor<?> actual : Class.forName("mini3.Searcher").getDeclaredConstructors()) {
				ctors.add(actual);
			}

			for (Constructor<?> actual : ctors) {
				// A public constructor with no parameters passes, and so does any private or
				// protected constructor. Only public constructors that take parameters fail.
				if (Modifier.isPublic(actual.getModifiers()) && actual.getParameterTypes().length != 0) {
					Assert.fail(String.format("Constructor %1$s(%2$s) is not in the "
									+ "specification. Any constructors you add should be private "
									+ "(or possibly protected).", actual.getName(), getTypesList(actual.getParameterTypes())
											.replaceAll(".class", "")));
				}
			}
		}

		// ***** Methods *****
		{
			// Method spec checks, on declaration search
			Method method = null;
			try {
				// Lookup uses the raw ArrayList class, so a parameter declared as
				// ArrayList<MazeCell> matches once generics are erased.
				method = Class.forName("mini3.Searcher").getDeclaredMethod("search", MazeCell.class,
						ArrayList.class);
			} catch (NoSuchMethodException e) {
				// Assert.fail throws, so method is not null from here on. The checks below require
				// a boolean return and modifiers equal to exactly 9, which is Modifier.PUBLIC (1)
				// plus Modifier.STATIC (8). Any extra flag, such as final or synchronized,
				// therefore fails.
				Assert.fail("You need a search method in class mini3.Searcher taking 2 arguments, having types maze.MazeCell, java.util.ArrayList.");
			}

			// Return Type:
			Assert.assertEquals(
					"Your method search(maze.MazeCell, java.util.ArrayList) in class mini3.Searcher has the wrong return type.",
					boolean.class, method.getReturnType());

			// Method modifiers
			Assert.assertTrue(
					"The modifiers for method search(maze.MazeCell, java.util.ArrayList) in class mini3.Searcher are not correct. "
							+ getModifierDiff(9, method.getModifiers()), 9 == method.getModifiers());

			// ***** Call methods thrown checks *****
			List<Class<?>> exceptions = Arrays.asList(method.getExceptionTypes());
			List<Class<?>> outlawedExceptions = Arrays
					.asList(new Class<?>[0]);

			// Checks for exceptions thrown which shouldn't be
			for (Class<?> exception : exceptions) {
				Assert.assertFalse("The specification requires method search(maze.MazeCell, java.util.ArrayList) in class mini3.Searcher to handle and not throw "
								+ exception.getName() + ".",
						outlawedExceptions.contains(exception));
			}
		}

		{
			// Checks for methods not in spec
			LinkedList<Method> methods = new LinkedList<Method>();
			// getDeclaredMethods lists private helpers too; those pass the check below, while
			// anything else that is public or package-private fails.
			for (Method m : Class.forName("mini3.Searcher").getDeclaredMethods()) {
				methods.add(m);
			}
			// search itself is in the specification, so leave it out
			Method method = null;
			try {
				method = Class.forName("mini3.Searcher").getDeclaredMethod("search", MazeCell.class, ArrayList.class);
				// remove uses Method.equals, which matches on declaring class, name, parameter
				// types and return type, so only the search method itself is dropped from the
				// list.
				methods.remove(method);
			} catch (NoSuchMethodException e) {

			}
			for (Method m : methods) {
				if (!m.isBridge()) { // skip compiler-generated bridge methods
					// A method named main is exempt whatever its parameters or modifiers, while
					// other non-private, non-protected methods fail with their parameter list
					// shown.
					if (!Modifier.isPrivate(m.getModifiers())
							&& !Modifier.isProtected(m.getModifiers())
							&& !m.getName().equals("main")) {
						Assert.fail(String
								.format("Method mini3.Searcher.%1$s(%2$s) is not in the specification. Any methods you add should be private (or possibly protected).",
										m.getName(), getTypesList(
												m.getParameterTypes())
												.replaceAll(".class", "")));
					}
				}
			}
		}
	}

}
