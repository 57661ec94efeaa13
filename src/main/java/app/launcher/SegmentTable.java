/*
 * Holds parallel lookup arrays as given, without copying. The breaks array becomes offsets,
 * rowCounts becomes indices, and length is the count of breaks.
 */
package app.launcher;

final public class SegmentTable {
	public final int[] offsets;
	public final int[] indices;
	public final Tile[] tiles;
	public final int length;
	public final int[][][] weights;
	public final Tile fallbackTile;

	public SegmentTable(
			int[] breaks,
			Tile[] tiles,
			int[] rowCounts,
			int[][][] weights,
			Tile fallbackTile) {
		this.offsets = breaks;
		this.tiles = tiles;
		this.weights = weights;
		this.indices = rowCounts;
		this.fallbackTile = fallbackTile;
		length = breaks.length;
	}

}
