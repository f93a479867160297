/*
 * Declares IDs 0 through 13 for cat 12 in name-sorted order: three EAT, six EVO, then NORMAL, two
 * PLAY and two WALK entries.
 */
package tw.draridor.asset;

public interface Cats12
{
	public static final int CAT_12_EAT_0_ID = 0;
	public static final int CAT_12_EAT_1_ID = 1;
	public static final int CAT_12_EAT_2_ID = 2;
	public static final int CAT_12_EVO_0_ID = 3;
	public static final int CAT_12_EVO_1_ID = 4;	
	public static final int CAT_12_EVO_2_ID = 5;
	public static final int CAT_12_EVO_3_ID = 6;
	public static final int CAT_12_EVO_4_ID = 7;
	public static final int CAT_12_EVO_5_ID = 8;
	/**
	 * NORMAL sits at 9, right after the six EVO entries at 3 to 8.
	 */
	public static final int CAT_12_NORMAL_ID = 9;
	public static final int CAT_12_PLAY_0_ID = 10;
	public static final int CAT_12_PLAY_1_ID = 11;
	public static final int CAT_12_WALK_0_ID = 12;
	public static final int CAT_12_WALK_1_ID = 13;
}
