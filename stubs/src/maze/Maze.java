// Stand-in for the assignment's maze package: only what the spec checker calls.
package maze;

/**
 * A grid maze read from rows of text: '#' is a wall, ' ' and 'S' are open cells, '$' is the goal
 * and 'S' the start.
 */
public class Maze {
	private MazeCell2D start;

	/**
	 * Builds the cells of the given rows and joins each to the cells above, right of, below and
	 * left of it, in that order.
	 */
	public Maze(String[] rows) {
		MazeCell2D[][] cells = new MazeCell2D[rows.length][];
		for (int y = 0; y < rows.length; y++) {
			cells[y] = new MazeCell2D[rows[y].length()];
			for (int x = 0; x < rows[y].length(); x++) {
				char c = rows[y].charAt(x);
				if (c != '#') {
					cells[y][x] = new MazeCell2D(x, y, c == '$' ? Status.GOAL : Status.OPEN);
				}
				if (c == 'S') {
					start = cells[y][x];
				}
			}
		}
		for (int y = 0; y < cells.length; y++) {
			for (int x = 0; x < cells[y].length; x++) {
				if (cells[y][x] != null) {
					addNeighbor(cells, cells[y][x], x, y - 1);
					addNeighbor(cells, cells[y][x], x + 1, y);
					addNeighbor(cells, cells[y][x], x, y + 1);
					addNeighbor(cells, cells[y][x], x - 1, y);
				}
			}
		}
	}

	// joins cell to the cell at (x, y) when there is one
	private static void addNeighbor(MazeCell2D[][] cells, MazeCell2D cell, int x, int y) {
		if (y >= 0 && y < cells.length && x >= 0 && x < cells[y].length && cells[y][x] != null) {
			cell.neighbors.add(cells[y][x]);
		}
	}

	/**
	 * Returns the start cell, marked 'S'.
	 */
	public MazeCell getStart() {
		return start;
	}
}
