package mini3;

import java.util.ArrayList;

import maze.MazeCell;
import maze.Status;

/**
 * A maze cell with an id and any number of neighbors, for the graphs that are not grids.
 */
public class MazeCellImpl implements MazeCell {
	private final int id;
	private final ArrayList<MazeCell> neighbors = new ArrayList<>();
	private Status status = Status.OPEN;

	/**
	 * Creates an OPEN cell with no neighbors.
	 */
	public MazeCellImpl(int id) {
		this.id = id;
	}

	/**
	 * Returns the id given at construction.
	 */
	public int getid() {
		return id;
	}

	/**
	 * Adds cell to the end of this cell's neighbors; the other direction is not added.
	 */
	public void addNeighbor(MazeCell cell) {
		neighbors.add(cell);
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
