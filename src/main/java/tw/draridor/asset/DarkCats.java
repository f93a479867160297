/*
 * Declares three IDs for the dark cat: NORMAL at 0 and two WALK entries.
 */
package tw.draridor.asset;

public interface DarkCats
{
	public static final int DARK_CAT_NORMAL_ID = 0;
	public static final int DARK_CAT_WALK_0_ID = 1;
	public static final int DARK_CAT_WALK_1_ID = 2;
}
