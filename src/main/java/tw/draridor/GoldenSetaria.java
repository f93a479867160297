/*
 * Shows a golden setaria sprite through one ActionSet that holds a Scale and a Fade.
 * scaleAndFadeIn stores a callback and makes that set the object's action. When the Scale starts,
 * it swaps in the sprite, and when it finishes, it calls the callback. The Fade sets the object's
 * alpha, which update copies onto the sprite.
 */
package tw.draridor;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;

import tw.draridor.action.Action;
import tw.draridor.action.ActionSet;
import tw.draridor.action.Fade;
import tw.draridor.action.Scale;
import tw.draridor.lib.game.ResourceUtil;

public class GoldenSetaria extends GameObject {
    private Sprite mSprite = null;
    private Scale mScale = null;
    private Fade mFade = null;
    private ActionSet mScaleAndFadeIn = null;
    private Callback mCallback = null;

    public GoldenSetaria(Entity parent, ResourceUtil resUtil) {
        super(parent, resUtil);
        mSprite = resUtil.getSprite("golden_setaria.png");

        mScale = new Scale(0, 0, 1, 1, 20, new Scale.Callback() {
            @Override
            public void onInit(Action action) {
                // Detaches any sprite shown before, so only this sprite is attached and active.
                detachAll();
                attach(mSprite);
            }

            @Override
            public void onScale(float scaleX, float scaleY) {
                mSprite.setScale(scaleX, scaleY);
            }

            @Override
            public void onFinish(Action action) {
                if (mCallback != null) {
                    mCallback.onFinish();
                }
            }
        });

        mFade = new Fade(0, 1, 20, new Fade.Callback() {
            @Override
            public void onInit(Action action) {

            }

            @Override
            public void onFade(float alpha) {
                setAlpha(alpha);
            }

            @Override
            public void onFinish(Action action) {
                // Ends at full opacity, whatever value onFade last set.
                setAlpha(1);
            }
        });

        // Built once in the constructor; every scaleAndFadeIn call sets this same object as the
        // action.
        mScaleAndFadeIn = new ActionSet(null, mScale, mFade);
    }

    public interface Callback {
        void onFinish();
    }

    public void scaleAndFadeIn(Callback callback) {
        mCallback = callback;
        setAction(mScaleAndFadeIn);
    }

}
