/*
 * Declares the three EAT IDs of cat 13, counting from 0.
 */
package tw.draridor.asset;

public interface Cats13eat
{
	public static final int CAT_13_EAT_0_ID = 0;
	public static final int CAT_13_EAT_1_ID = 1;
	public static final int CAT_13_EAT_2_ID = 2;
}
