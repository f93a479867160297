/*
 * Declares four mouse IDs, 0 to 3, in name-sorted order: ESCAPE, NORMAL and two WALK entries.
 */
package tw.draridor.asset;

public interface Mouse
{
	public static final int MOUSE_ESCAPE_ID = 0;
	public static final int MOUSE_NORMAL_ID = 1;
	public static final int MOUSE_WALK_0_ID = 2;
	public static final int MOUSE_WALK_1_ID = 3;
}
