/*
 * Runs the ending for up to 100 simulated seconds, one second of main-looper time per step. It
 * prints the scene's children every 5 s and stops early once the activity is finishing. The static
 * asset and tap helpers are shared by other tests in this package.
 */
package tw.draridor;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts MainActivity under Robolectric, the host, and runs the ending on the main looper's clock
 * (run by the README's start command). It taps once before the tap prompt and once during it.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void run() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // The loop prints and taps before it idles, so step n sees the scene as it stands after n
        // seconds.
        for (int second = 0; second <= 100 && !activity.isFinishing(); second++) {
            if (second % 5 == 0) {
                print(second, (Entity) activity.getEngine().getScene());
            }
            if (second == 50 || second == 99) {
                System.out.println("tap at " + second + " s");
                tap(view);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        System.out.println("activity finished: " + activity.isFinishing());
    }

    private static void print(int second, Entity scene) {
        // One line per child: its class, then the asset for a sprite or the quoted text for a
        // Text, then its position in whole pixels and its alpha to two places.
        StringBuilder line = new StringBuilder(second + " s:");
        for (int i = 0; i < scene.getChildCount(); i++) {
            Entity child = scene.getChildByIndex(i);
            line.append("\n  ").append(child.getClass().getSimpleName()).append(' ');
            if (child instanceof Sprite) {
                line.append(asset(child));
            } else if (child instanceof Text) {
                line.append('"').append(((Text) child).getText()).append('"');
            }
            line.append(String.format(" at (%.0f, %.0f) alpha %.2f", child.getX(), child.getY(), child.getAlpha()));
        }
        System.out.println(line);
    }

    /** The image asset that a sprite shows. */
    static String asset(Entity sprite) {
        // Works only on a Sprite whose texture is a BitmapTextureAtlas with the image as its first
        // source, as ResourceUtil builds; other entities fail the cast.
        return ((BitmapTextureAtlas) ((Sprite) sprite).getTextureRegion().getTexture()).getTextureAtlasSources()
                .get(0).getAssetPath();
    }

    static void tap(View view) {
        // Down and up share one time and both hit (10, 10), with no meta state, so the view sees
        // one instant tap.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
    }
}
