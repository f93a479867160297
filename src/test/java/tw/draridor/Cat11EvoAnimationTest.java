/*
 * Drives Cat11EvoAnimation, a frame-flipping sprite, on the main looper's fake clock. It checks
 * which image the sprite shows and which listener events fire, in looping and one-shot runs.
 * Images are told apart by the asset path of the sprite's atlas.
 */
package tw.draridor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import tw.draridor.lib.game.FlipAnimationSprite;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "tw.draridor")
public class Cat11EvoAnimationTest {
    /**
     * JUnit 4 makes a new test object for each test, so every test gets its own activity, parent
     * entity, animation and event list.
     */
    private MainActivity mActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private Entity mParent = new Entity();
    private Cat11EvoAnimation mAnimation = new Cat11EvoAnimation(mActivity);
    private List<String> mEvents = new ArrayList<String>();

    /**
     * Records every callback as text, so one list assertion fixes both the events and their order.
     */
    private FlipAnimationSprite.AnimationListener mListener = new FlipAnimationSprite.AnimationListener() {
        @Override
        public void onFinished() {
            mEvents.add("finished");
        }

        @Override
        public void onLoopFinished() {
            mEvents.add("loop");
        }

        @Override
        public void onFrameChanged(int index) {
            mEvents.add("frame " + index);
        }
    };

    /** Lets the time pass and calls updateFrame; returns the image the atlas holds. */
    private String after(long milliseconds) {
        // idleFor moves the main looper's clock on and runs the tasks that fall due in that span,
        // then one updateFrame lets the animation react.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(milliseconds));
        mAnimation.updateFrame();
        // Reads the parent's first child, so the sprite must be attached before the first check.
        return Launch.asset(mParent.getChildByIndex(0));
    }

    @Test
    public void loopingAnimationShowsTheFrameForTheTimeAndReportsEachRound() {
        mAnimation.attach(mParent);
        mAnimation.animate(100, true, mListener);
        assertEquals("image/cat11_evo/cat_11_evo_002.png", after(250));
        assertEquals("image/cat11_evo/cat_11_evo_106.png", after(10420));
        assertEquals("image/cat11_evo/cat_11_evo_001.png", after(210));
        // Each updateFrame reports the frame then shown; at the wrap back to 001 the loop event
        // comes before the frame event.
        assertEquals(List.of("frame 2", "frame 106", "loop", "frame 1"), mEvents);
        // After stopAnimation, neither time nor updateFrame is expected to move the sprite off its
        // last frame.
        mAnimation.stopAnimation();
        assertEquals("image/cat11_evo/cat_11_evo_001.png", after(500));
    }

    @Test
    public void nonLoopingAnimationStopsAtItsEndWithOrWithoutListener() {
        mAnimation.attach(mParent);
        mAnimation.animate(100, false, mListener);
        // A one-shot run past its end rests on image 106 and reports finished once, with no events
        // from the later calls.
        assertEquals("image/cat11_evo/cat_11_evo_106.png", after(10650));
        assertEquals("image/cat11_evo/cat_11_evo_106.png", after(100));
        assertEquals("image/cat11_evo/cat_11_evo_106.png", after(300));
        assertEquals(List.of("frame 106", "finished"), mEvents);

        // The overload without a listener adds nothing to mEvents.
        mAnimation.animate(100, false);
        assertEquals("image/cat11_evo/cat_11_evo_050.png", after(5000));
        assertEquals("image/cat11_evo/cat_11_evo_050.png", after(5750));
        assertEquals("image/cat11_evo/cat_11_evo_050.png", after(300));
    }
}
