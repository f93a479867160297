/*
 * Checks GoldenSetaria's grow-and-fade entrance and its hit box on the live scene, then
 * ColorRectangle's attach, per-frame action and detach. Both are stepped by calling updateFrame
 * directly, so no engine time is involved. mFinished counts the finish callbacks.
 */
package tw.draridor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.andengine.entity.Entity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tw.draridor.action.Action;
import tw.draridor.action.Fade;
import tw.draridor.lib.game.ResourceUtil;

@RunWith(RobolectricTestRunner.class)
public class GoldenSetariaTest {
    private MainActivity mActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private Entity mScene = mActivity.getEngine().getScene();
    private int mFinished = 0;

    @Test
    public void growsAndFadesInOverTwentyFramesAndCollidesInsideItsBox() {
        // Counted first because the scene already holds the ending's entities; the new sprite is
        // expected at the next index.
        int children = mScene.getChildCount();
        GoldenSetaria setaria = new GoldenSetaria(mScene, new ResourceUtil(mActivity));
        setaria.setPosition(100, 200);
        setaria.scaleAndFadeIn(new GoldenSetaria.Callback() {
            @Override
            public void onFinish() {
                mFinished++;
            }
        });

        // The first updateFrame is expected to add the sprite at scale 0 and alpha 0.
        setaria.updateFrame();
        assertEquals(children + 1, mScene.getChildCount());
        Entity sprite = mScene.getChildByIndex(children);
        assertEquals(0, sprite.getScaleX(), 0);
        assertEquals(0, sprite.getAlpha(), 0);
        for (int frame = 2; frame <= 19; frame++) {
            setaria.updateFrame();
        }
        // Nineteen calls give 18/19, the rate of frame 18 in a 20-frame tween, as getRate computes
        // it.
        assertEquals(18 / 19f, sprite.getScaleY(), 0.0001);
        assertEquals(18 / 19f, sprite.getAlpha(), 0.0001);
        assertEquals(0, mFinished);
        setaria.updateFrame();
        setaria.updateFrame();
        assertEquals(1, sprite.getScaleX(), 0);
        assertEquals(1, sprite.getAlpha(), 0);
        assertEquals(1, mFinished);

        // a 48 x 96 sprite standing on (100, 200)
        assertEquals(76, sprite.getX(), 0);
        assertEquals(104, sprite.getY(), 0);
        // The box is inclusive: x runs from 76 to 124 and y from 104 to 200, so 125, 201 and 103
        // fall just outside.
        assertTrue(setaria.collision(100, 150));
        assertTrue(setaria.collision(76, 200));
        assertTrue(setaria.collision(124, 104));
        assertFalse(setaria.collision(100, 201));
        assertFalse(setaria.collision(125, 150));
        assertFalse(setaria.collision(100, 103));
    }

    @Test
    public void colorRectangleRunsItsActionUntilItFinishes() {
        final ColorRectangle rect = new ColorRectangle(mScene, 800, 480, mActivity.getVertexBufferObjectManager());
        // Counted after construction, which is expected to add nothing; attach adds one child.
        int children = mScene.getChildCount();
        rect.attach();
        assertEquals(children + 1, mScene.getChildCount());
        Entity shape = mScene.getChildByIndex(children);
        // A 3-frame fade from 1 to 0 reports 1, 0.5 and 0 through onFade, which the test applies
        // to the rectangle itself.
        rect.setAction(new Fade(1, 0, 3, new Fade.Callback() {
            @Override
            public void onInit(Action action) {
            }

            @Override
            public void onFade(float alpha) {
                rect.setAlpha(alpha);
            }

            @Override
            public void onFinish(Action action) {
                mFinished++;
            }
        }));
        rect.updateFrame();
        assertEquals(1, shape.getAlpha(), 0);
        rect.updateFrame();
        assertEquals(0.5f, shape.getAlpha(), 0);
        rect.updateFrame();
        assertTrue(rect.getAction().isFinished());
        // A finished Action returns from updateFrame at once, so a later update leaves the
        // hand-set 0.7 alone.
        rect.setAlpha(0.7f);
        rect.updateFrame();
        assertEquals(0.7f, shape.getAlpha(), 0);
        assertEquals(1, mFinished);
        // detach is expected to remove the shape and clear its parent.
        rect.detach();
        assertEquals(children, mScene.getChildCount());
        assertSame(null, shape.getParent());
    }
}
