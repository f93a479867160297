/*
 * Declares IDs 0 through 19 for cat 10 alone, dense and 0-based, in name-sorted order: seven EAT,
 * two EVO, one NORMAL, two PLAY and eight WALK entries.
 */
package tw.draridor.asset;

public interface Cats10
{
	public static final int CAT_10_EAT_0_ID = 0;
	public static final int CAT_10_EAT_1_ID = 1;
	public static final int CAT_10_EAT_2_ID = 2;
	public static final int CAT_10_EAT_3_ID = 3;
	public static final int CAT_10_EAT_4_ID = 4;
	public static final int CAT_10_EAT_5_ID = 5;
	public static final int CAT_10_EAT_6_ID = 6;
	/**
	 * EVO entries begin at 7 because EAT takes indices 0 to 6.
	 */
	public static final int CAT_10_EVO_0_ID = 7;
	public static final int CAT_10_EVO_1_ID = 8;
	public static final int CAT_10_NORMAL_ID = 9;
	public static final int CAT_10_PLAY_0_ID = 10;
	public static final int CAT_10_PLAY_1_ID = 11;
	/**
	 * The eight WALK entries fill 12 through 19.
	 */
	public static final int CAT_10_WALK_0_ID = 12;
	public static final int CAT_10_WALK_1_ID = 13;
	public static final int CAT_10_WALK_2_ID = 14;
	public static final int CAT_10_WALK_3_ID = 15;
	public static final int CAT_10_WALK_4_ID = 16;
	public static final int CAT_10_WALK_5_ID = 17;
	public static final int CAT_10_WALK_6_ID = 18;
	public static final int CAT_10_WALK_7_ID = 19;
}
