/*
 * Checks BaseScene's centring helpers against the 800 x 480 camera with a 100 x 60 sprite. It also
 * checks that loadMusic finds a real asset and that loadMusic and loadSound give null for missing
 * ones.
 */
package tw.draridor.lib.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tw.draridor.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class BaseSceneTest {

    @Test
    public void placesSpritesAtTheCameraCentreAndLoadsOnlyAssetsThatExist() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BaseScene scene = (BaseScene) activity.getEngine().getScene();
        // The sprite takes the 100 x 60 size of its region, not the 128 x 64 size of the atlas.
        Sprite sprite = new Sprite(0, 0, new TextureRegion(
                AndEngineUtils.createBitmapTextureAtlas(activity.getTextureManager(), 128, 64), 0, 0, 100, 60),
                activity.getVertexBufferObjectManager());

        scene.placeToCenter(sprite);
        // (800 - 100) / 2 = 350 and (480 - 60) / 2 = 210.
        assertEquals(350, sprite.getX(), 0);
        assertEquals(210, sprite.getY(), 0);
        // placeToCenterX centres x and puts y at the given value; placeToCenterY does the reverse.
        scene.placeToCenterX(sprite, 5);
        assertEquals(350, sprite.getX(), 0);
        assertEquals(5, sprite.getY(), 0);
        scene.placeToCenterY(sprite, 7);
        assertEquals(7, sprite.getX(), 0);
        assertEquals(210, sprite.getY(), 0);

        assertNotNull(scene.loadMusic("ending_bgm.mp3"));
        assertNull(scene.loadMusic("missing.mp3"));
        assertNull(scene.loadSound("missing.ogg"));
    }
}
