/*
 * Turns the app's JSON configuration string into one object of public fields: timing intervals,
 * per-stage friendship numbers, per-stage texts, tutorial and ending text, an app URL and ad
 * settings. parse reads every field in one pass and either returns a fully filled instance or
 * null, so callers never get a partly filled one from it. Stage tables live in SparseArrays keyed
 * from 0 upward in append order, which toString walks with valueAt to print a readable dump.
 * MouseInfo and ExpInfo are plain holders for the two mouse intervals and for the three friendship
 * numbers of one stage.
 */
package tw.draridor;

import android.text.TextUtils;
import android.util.SparseArray;

import org.json.JSONException;
import org.json.JSONObject;

public class AppInformation {
    /**
     * Top-level keys of the JSON object that parse reads; the friendship, text and tutorial keys
     * name nested objects whose own keys are stage or index numbers written as strings.
     */
    public static final String PARAM_VERSION = "version";
    public static final String PARAM_MOUSE_PAUSE_INTERVAL = "mouse_pause_interval";
    public static final String PARAM_MOUSE_INVALID_INTERVAL = "mouse_invalid_interval";
    public static final String PARAM_TOY_RECOVERY_INTERVAL = "toy_recovery_interval";
    public static final String PARAM_NEXT_FRIENDSHIP = "next_friendship";
    public static final String PARAM_ADD_EAT_FRIENDSHIP = "add_eat_friendship";
    public static final String PARAM_ADD_PLAY_FRIENDSHIP = "add_play_friendship";
    public static final String PARAM_CAT_TEXT = "cat_text";
    public static final String PARAM_CAT_RESEARCH = "cat_research";
    public static final String PARAM_SHARE_TEXT = "share_text";
    public static final String PARAM_SPIRITUAL_NEXT_FRIENDSHIP = "spiritual_next_friendship";
    public static final String PARAM_SPIRITUAL_ADD_EAT_FRIENDSHIP = "spiritual_add_eat_friendship";
    public static final String PARAM_SPIRITUAL_ADD_PLAY_FRIENDSHIP = "spiritual_add_play_friendship";
    public static final String PARAM_SPIRITUAL_CAT_TEXT = "spiritual_cat_text";
    public static final String PARAM_SPIRITUAL_SHARE_TEXT = "spiritual_share_text";
    public static final String PARAM_TUTO_TEXT = "tuto_text";
    public static final String PARAM_ENDING_TEXT = "ending_text";
    public static final String PARAM_APP_URL = "app_url";
    public static final String PARAM_WALL_AD = "wall_ad";
    public static final String PARAM_GOLD_JARASHI_INTERVAL = "gold_jarashi_interval";
    public static final String PARAM_GAMEFEAT_RATIO = "gamefeat_ratio";
    /**
     * These three are private: pop_ad names a nested object and the other two are keys inside it,
     * read only by parse and printed by toString.
     */
    private static final String PARAM_POP_AD = "pop_ad";
    private static final String PARAM_NEND = "nend";
    private static final String PARAM_ADFURIKUN = "adfurikun";

    public int mVersion;
    /**
     * Created with the object so parse can write the two mouse intervals straight into it.
     */
    public MouseInfo mMouse = new MouseInfo();
    public long mToyRecoveryInterval;
    public long mGoldJarashiInterval;
    /**
     * Friendship numbers per stage: 11 normal stages with keys 0 to 10 and 3 spiritual stages with
     * keys 0 to 2, each ExpInfo built from the same key in three separate JSON objects.
     */
    public final SparseArray<ExpInfo> mExp = new SparseArray<>();
    public final SparseArray<ExpInfo> mSpiritualExp = new SparseArray<>();
    /**
     * Per-stage strings keyed the same way as mExp; the spiritual ones hold 3 entries, the others
     * 11, and mTutorialText holds 5 entries keyed 0 to 4.
     */
    public final SparseArray<String> mCatText = new SparseArray<>();
    public final SparseArray<String> mCatResearch = new SparseArray<>();
    public final SparseArray<String> mSpiritualCatText = new SparseArray<>();
    public final SparseArray<String> mTutorialText = new SparseArray<>();
    public final SparseArray<String> mShareText = new SparseArray<>();
    public final SparseArray<String> mSpiritualShareText = new SparseArray<>();
    public String mEndingText;
    public String mAppUrl;
    public boolean mWallAd;
    public int mGameFeatRatio;
    /**
     * Both pop-ad values start at 1, but parse either overwrites them from the pop_ad object or
     * returns null, so the defaults only remain on instances built directly with new.
     */
    public int mPopAdNend = 1;
    public int mPopAdAdfurikun = 1;

    /**
     * Returns null for a null or empty string and for any JSON that lacks a required key or holds
     * a value of the wrong type, because the getters throw JSONException in that case and the
     * catch discards the instance. For example, input whose cat_text object has keys 0 to 9 but no
     * 10 fails on the eleventh loop pass and yields null.
     */
    public static AppInformation parse(String jsonStr) {
        AppInformation info = null;
        if (TextUtils.isEmpty(jsonStr) == false) {
            info = new AppInformation();

            try {
                // Text that is not a JSON object throws here and also ends in null.
                JSONObject json = new JSONObject(jsonStr);
                info.mVersion = json.getInt(PARAM_VERSION);
                info.mMouse.mPauseInterval = json.getLong(PARAM_MOUSE_PAUSE_INTERVAL);
                info.mMouse.mInvalidInterval = json.getLong(PARAM_MOUSE_INVALID_INTERVAL);
                info.mToyRecoveryInterval = json.getLong(PARAM_TOY_RECOVERY_INTERVAL);
                info.mGoldJarashiInterval = json.getLong(PARAM_GOLD_JARASHI_INTERVAL);

                JSONObject nextFriend = json.getJSONObject(PARAM_NEXT_FRIENDSHIP);
                JSONObject addEatFriend = json.getJSONObject(PARAM_ADD_EAT_FRIENDSHIP);
                JSONObject addPlayFriend = json.getJSONObject(PARAM_ADD_PLAY_FRIENDSHIP);
                JSONObject catText = json.getJSONObject(PARAM_CAT_TEXT);
                JSONObject catResearch = json.getJSONObject(PARAM_CAT_RESEARCH);
                JSONObject shareText = json.getJSONObject(PARAM_SHARE_TEXT);
                if (nextFriend == null || addEatFriend == null || addPlayFriend == null || catText == null || catResearch == null || shareText == null) {
                    return null;
                }

                JSONObject nextSpiriFriend = json.getJSONObject(PARAM_SPIRITUAL_NEXT_FRIENDSHIP);
                JSONObject addEatSpiriFriend = json.getJSONObject(PARAM_SPIRITUAL_ADD_EAT_FRIENDSHIP);
                JSONObject addPlaySpiriFriend = json.getJSONObject(PARAM_SPIRITUAL_ADD_PLAY_FRIENDSHIP);
                JSONObject catSpiritualText = json.getJSONObject(PARAM_SPIRITUAL_CAT_TEXT);
                JSONObject shareSpiriText = json.getJSONObject(PARAM_SPIRITUAL_SHARE_TEXT);
                if (nextSpiriFriend == null || addEatSpiriFriend == null || addPlaySpiriFriend == null || catSpiritualText == null || shareSpiriText == null) {
                    return null;
                }

                // Stage keys are decimal strings, so stage 3 reads key "3" from each of the six
                // objects; keys are appended in ascending order, which keeps the array index equal
                // to the key for valueAt.
                for (int stage = 0; stage < 11; stage++) {
                    String key = String.valueOf(stage);
                    int next = nextFriend.getInt(key);
                    int eat = addEatFriend.getInt(key);
                    int play = addPlayFriend.getInt(key);
                    info.mExp.append(stage, new ExpInfo(next, eat, play));
                    info.mCatText.append(stage, catText.getString(key));
                    info.mCatResearch.append(stage, catResearch.getString(key));
                    info.mShareText.append(stage, shareText.getString(key));
                }

                // Spiritual stages use the same key scheme but only 0 to 2, and have no research
                // text.
                for (int stage = 0; stage < 3; stage++) {
                    String key = String.valueOf(stage);
                    int next = nextSpiriFriend.getInt(key);
                    int eat = addEatSpiriFriend.getInt(key);
                    int play = addPlaySpiriFriend.getInt(key);
                    info.mSpiritualExp.append(stage, new ExpInfo(next, eat, play));
                    info.mSpiritualCatText.append(stage, catSpiritualText.getString(key));
                    info.mSpiritualShareText.append(stage, shareSpiriText.getString(key));
                }

                // Exactly five tutorial strings are read, keys 0 to 4; any further keys in that
                // object are ignored.
                JSONObject tutoJson = json.getJSONObject(PARAM_TUTO_TEXT);
                for (int index = 0; index < 5; index++) {
                    info.mTutorialText.append(index, tutoJson.getString(String.valueOf(index)));
                }

                info.mEndingText = json.getString(PARAM_ENDING_TEXT);
                info.mAppUrl = json.getString(PARAM_APP_URL);
                info.mWallAd = json.getBoolean(PARAM_WALL_AD);
                info.mGameFeatRatio = json.getInt(PARAM_GAMEFEAT_RATIO);

                // The two pop-ad values are the only numbers read from a nested object by fixed
                // names rather than by stage number.
                JSONObject popAdJson = json.getJSONObject(PARAM_POP_AD);
                info.mPopAdNend = popAdJson.getInt(PARAM_NEND);
                info.mPopAdAdfurikun = popAdJson.getInt(PARAM_ADFURIKUN);

            } catch (JSONException e) {
                // On failure the trace is printed and info is reset, so the half-filled object is
                // dropped.
                e.printStackTrace();
                info = null;
            }
        }

        return info;
    }


    /**
     * Builds a multi-line dump for inspection: scalar values follow their key with no separator,
     * so version 3 prints as version3, and each stage table prints its entries in key order.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();

        builder.append(PARAM_VERSION).append(mVersion).append("\n");
        builder.append(PARAM_MOUSE_PAUSE_INTERVAL).append(mMouse.mPauseInterval).append("\n");
        builder.append(PARAM_MOUSE_INVALID_INTERVAL).append(mMouse.mInvalidInterval).append("\n");
        builder.append(PARAM_TOY_RECOVERY_INTERVAL).append(mToyRecoveryInterval).append("\n");
        builder.append(PARAM_GOLD_JARASHI_INTERVAL).append(mGoldJarashiInterval).append("\n");

        // Each entry prints through ExpInfo.toString as {next, eat, play}, separated by commas
        // with a trailing comma after the last.
        int size = mExp.size();
        builder.append("Friendship: ");
        for (int index = 0; index < size; index++) {
            builder.append(mExp.valueAt(index)).append(", ");
        }
        builder.append("\n");

        size = mSpiritualExp.size();
        builder.append("Spiritual Friendship: ");
        for (int index = 0; index < size; index++) {
            builder.append(mSpiritualExp.valueAt(index)).append(", ");
        }
        builder.append("\n");

        size = mCatText.size();
        builder.append("Text: ").append("{\n");
        for (int index = 0; index < size; index++) {
            // The printed number is the loop index, which matches the key because parse appends
            // keys from 0 upward without gaps.
            builder.append(index).append(":").append(mCatText.valueAt(index)).append("\n");
        }
        builder.append("}\n");

        size = mSpiritualCatText.size();
        builder.append("Spiritual Text: ").append("{\n");
        for (int index = 0; index < size; index++) {
            builder.append(index).append(":").append(mSpiritualCatText.valueAt(index)).append("\n");
        }
        builder.append("}\n");

        size = mTutorialText.size();
        builder.append("Tutorial Text: ").append("{\n");
        for (int index = 0; index < size; index++) {
            builder.append(index).append(":").append(mTutorialText.valueAt(index)).append("\n");
        }
        builder.append("}\n");

        builder.append(PARAM_ENDING_TEXT).append(mEndingText).append("\n");
        builder.append(PARAM_APP_URL).append(mAppUrl).append("\n");

        size = mShareText.size();
        builder.append("Share Text: ").append("{\n");
        for (int index = 0; index < size; index++) {
            builder.append(index).append(":").append(mShareText.valueAt(index)).append("\n");
        }
        builder.append("}\n");

        size = mSpiritualShareText.size();
        builder.append("Spiritual Share Text: ").append("{\n");
        for (int index = 0; index < size; index++) {
            builder.append(index).append(":").append(mSpiritualShareText.valueAt(index)).append("\n");
        }
        builder.append("}\n");

        builder.append(PARAM_WALL_AD).append(mWallAd).append("\n");
        builder.append(PARAM_GAMEFEAT_RATIO).append(mGameFeatRatio).append("\n");
        builder.append(PARAM_NEND).append(mPopAdNend).append("\n");
        builder.append(PARAM_ADFURIKUN).append(mPopAdAdfurikun).append("\n");

        return builder.toString();
    }

    /**
     * Mouse timing pair read from mouse_pause_interval and mouse_invalid_interval, in whatever
     * units the JSON supplies.
     */
    public static class MouseInfo {
        public long mPauseInterval;
        public long mInvalidInterval;
    }

    /**
     * Friendship numbers of one stage: mNext from the next-friendship object, mEat and mPlay from
     * the eat and play addition objects at the same stage key.
     */
    public static class ExpInfo {
        public int mNext;
        public int mEat;
        public int mPlay;

        public ExpInfo(int next, int eat, int play) {
            mNext = next;
            mEat = eat;
            mPlay = play;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            // Prints as {next, eat, play}, for example {120, 5, 8}.
            builder.append("{").append(mNext).append(", ").append(mEat).append(", ").append(mPlay).append("}");

            return builder.toString();
        }
    }
}
