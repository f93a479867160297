/*
 * Frame-by-frame sprite that gives FlipAnimationSprite 107 numbered image files of 422 by 224
 * pixels from the cat11_evo asset folder.
 */
package tw.draridor;

import android.annotation.SuppressLint;

import tw.draridor.lib.game.FlipAnimationSprite;
import tw.draridor.lib.game.MultiSceneActivity;

public class Cat11EvoAnimation extends FlipAnimationSprite {
    private static final String FILE_FORMAT = "image/cat11_evo/cat_11_evo_%03d.png";
    private static final int NUM_FILES = 107;
    private static final int WIDTH = 422;
    private static final int HEIGHT = 224;

    public Cat11EvoAnimation(MultiSceneActivity context) {
        super(context, WIDTH, HEIGHT);
    }

    @Override
    @SuppressLint("DefaultLocale")
    public String getFileName(int index) {
        // %03d zero-pads the index, so 7 gives cat_11_evo_007.png.
        return String.format(FILE_FORMAT, index);
    }

    @Override
    public int getCount() {
        return NUM_FILES;
    }

}
