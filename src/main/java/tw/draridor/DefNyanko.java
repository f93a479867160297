/*
 * Holds fixed resource locations: a font asset path, the per-package external storage folder, and
 * the addresses of the JSON configuration and three ad pages.
 */
package tw.draridor;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class DefNyanko {

    /*
     * 基本設定ファイル
     */
    public static final String FONT_FILE = "font/NotoSansHant-DemiLight.otf";

    /*
     * 外部データ格納ディレクトリ
     */
    public static File getExternalDir(final Context context) {
        // Resolves to a data subfolder named after the package under the external storage root;
        // building the File does not create it.
        return new File(Environment.getExternalStorageDirectory(), "/data/" + context.getPackageName());
    }

    public static final String URL_KONETA_DOMAIN = "http://app.example/draridor_tw/android/";
    public static final String URL_JSON = URL_KONETA_DOMAIN + "init.json";

    // 広告のURL
    public static final String URL_BANNER = "http://app.example/gr_ads/ads/and_draridor_tw/main_banner.html";
    public static final String URL_ICON = "http://app.example/gr_ads/icon_ads/and_draridor_tw/main_iconbanner.html";
    public static final String URL_RECTANGLE = "http://app.example/gr_ads/ads/and_draridor_tw/end_rec.html";

}
