// Stand-in for the assignment's maze package: only what the spec checker calls.
package maze;

import java.awt.Point;
import java.util.ArrayList;

/**
 * A cell of a grid maze, at a column and row.
 */
public class MazeCell2D implements MazeCell {
	private final Point location;
	private Status status;
	// filled by Maze, in the order up, right, down, left
	final ArrayList<MazeCell> neighbors = new ArrayList<>();

	MazeCell2D(int column, int row, Status status) {
		location = new Point(column, row);
		this.status = status;
	}

	/**
	 * Returns the cell's place in the grid: x is the column, y the row.
	 */
	public Point getLocation() {
		return location;
	}

	@Override
	public ArrayList<MazeCell> getNeighbors() {
		return neighbors;
	}

	@Override
	public Status getStatus() {
		return status;
	}

	@Override
	public void setStatus(Status status) {
		this.status = status;
	}
}
