/*
 * Declares nine IDs 0 through 8 for cat 5 in name-sorted order: two EAT, two EVO, NORMAL, two PLAY
 * and two WALK entries.
 */
package tw.draridor.asset;

public interface Cats5
{
	public static final int CAT_5_EAT_0_ID = 0;
	public static final int CAT_5_EAT_1_ID = 1;
	public static final int CAT_5_EVO_0_ID = 2;
	public static final int CAT_5_EVO_1_ID = 3;
	public static final int CAT_5_NORMAL_ID = 4;
	public static final int CAT_5_PLAY_0_ID = 5;
	public static final int CAT_5_PLAY_1_ID = 6;
	public static final int CAT_5_WALK_0_ID = 7;
	public static final int CAT_5_WALK_1_ID = 8;
}
