/*
 * Checks AppInformation.parse against a JSON document that holds every key it reads, then against
 * null, empty and one-key-short input. It also checks DefNyanko.getExternalDir. json() chooses its
 * values so that each assertion can tell which key, table and stage a field came from. The first
 * test also samples toString output.
 */
package tw.draridor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import java.io.File;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppInformationTest {

    /** Every key, with values that tell the table and the stage apart. */
    private static JSONObject json() throws Exception {
        JSONObject json = new JSONObject().put("version", 7).put("mouse_pause_interval", 1001L)
                .put("mouse_invalid_interval", 1002L).put("toy_recovery_interval", 1003L)
                .put("gold_jarashi_interval", 1004L).put("ending_text", "bye").put("app_url", "market://app")
                .put("wall_ad", true).put("gamefeat_ratio", 30)
                .put("pop_ad", new JSONObject().put("nend", 2).put("adfurikun", 3));
        String[] tables = { "next_friendship", "add_eat_friendship", "add_play_friendship", "cat_text",
                "cat_research", "share_text", "spiritual_next_friendship", "spiritual_add_eat_friendship",
                "spiritual_add_play_friendship", "spiritual_cat_text", "spiritual_share_text", "tuto_text" };
        // Twelve tables, each with the stages "0" to "10".
        for (int table = 0; table < tables.length; table++) {
            JSONObject stages = new JSONObject();
            for (int stage = 0; stage <= 10; stage++) {
                // && binds tighter than ||, so tables 0 to 2 and 6 to 8 get table * 100 + stage
                // (add_play_friendship stage 3 is 203). The other tables get their name plus the
                // stage, as in cat_text10.
                stages.put(String.valueOf(stage), table < 3 || table > 5 && table < 9
                        ? table * 100 + stage : tables[table] + stage);
            }
            json.put(tables[table], stages);
        }
        return json;
    }

    @Test
    public void parsesEveryKeyIntoItsFieldAndStage() throws Exception {
        AppInformation info = AppInformation.parse(json().toString());
        assertEquals(7, info.mVersion);
        assertEquals(1001, info.mMouse.mPauseInterval);
        assertEquals(1002, info.mMouse.mInvalidInterval);
        assertEquals(1003, info.mToyRecoveryInterval);
        assertEquals(1004, info.mGoldJarashiInterval);
        assertEquals(11, info.mExp.size());
        // Stage 3 gathers the three friendship tables 0 to 2: 3, 103 and 203.
        assertEquals("{3, 103, 203}", info.mExp.get(3).toString());
        assertEquals("cat_text10", info.mCatText.get(10));
        assertEquals("cat_research4", info.mCatResearch.get(4));
        assertEquals("share_text0", info.mShareText.get(0));
        // Only three spiritual stages are expected though the JSON has eleven; stage 2 takes
        // tables 6 to 8: 602, 702 and 802.
        assertEquals(3, info.mSpiritualExp.size());
        assertEquals("{602, 702, 802}", info.mSpiritualExp.get(2).toString());
        assertEquals("spiritual_cat_text1", info.mSpiritualCatText.get(1));
        assertEquals("spiritual_share_text2", info.mSpiritualShareText.get(2));
        // Likewise only five tutorial texts are expected from eleven stages.
        assertEquals(5, info.mTutorialText.size());
        assertEquals("tuto_text4", info.mTutorialText.get(4));
        assertEquals("bye", info.mEndingText);
        assertEquals("market://app", info.mAppUrl);
        assertTrue(info.mWallAd);
        assertEquals(30, info.mGameFeatRatio);
        assertEquals(2, info.mPopAdNend);
        assertEquals(3, info.mPopAdAdfurikun);

        String text = info.toString();
        // toString writes each key straight before its value, with no separator, one per line.
        assertTrue(text.contains("version7\n"));
        assertTrue(text.contains("Friendship: {0, 100, 200}, "));
        assertTrue(text.contains("10:cat_text10\n"));
        assertTrue(text.contains("nend2\nadfurikun3\n"));
    }

    @Test
    public void givesNullForNoInputAndForAnyMissingKey() throws Exception {
        // Both null and an empty string are expected to give null rather than an exception.
        assertNull(AppInformation.parse(null));
        assertNull(AppInformation.parse(""));
        JSONObject json = json();
        // Removing a single stage of one table is expected to reject the whole document.
        json.getJSONObject("cat_text").remove("5");
        assertNull(AppInformation.parse(json.toString()));
        // Rebuilt from scratch because the previous document was changed in place.
        json = json();
        // A missing key inside the nested pop_ad object rejects the document as well.
        json.getJSONObject("pop_ad").remove("nend");
        assertNull(AppInformation.parse(json.toString()));
    }

    @Test
    public void externalDirIsTheStorageDataFolderOfThePackage() {
        // The expected folder is data/ plus the package name under external storage.
        assertEquals(new File(Environment.getExternalStorageDirectory(), "data/tw.draridor"),
                DefNyanko.getExternalDir(RuntimeEnvironment.getApplication()));
    }
}
