/*
 * Checks CountManager's spendable count and recovery times on the main looper's fake clock,
 * through the listener's count-change and countdown events. The numbers assume a max of 10 and a
 * recovery interval of 1000 ms by default. ALL queues each recovery after the one before, while
 * INDEPENDENCE times each recovery from its own consume.
 */
package tw.draridor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import tw.draridor.CountManager.ManageType;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "tw.draridor")
public class CountManagerTest {
    private List<String> mEvents = new ArrayList<String>();

    private CountManager.CountDownListener mListener = new CountManager.CountDownListener() {
        @Override
        public void onCountDown(int remain) {
            mEvents.add("countdown " + remain);
        }

        @Override
        public void onChangeCount(int before, int after) {
            mEvents.add(before + " -> " + after);
        }
    };

    /**
     * Moves the main looper's fake clock, which SystemClock.uptimeMillis follows under
     * Robolectric.
     */
    private static void idle(long milliseconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(milliseconds));
    }

    private CountManager manager(ManageType type) {
        // Empty anonymous subclass: it only fixes the manage type and adds no behaviour.
        CountManager manager = new CountManager(type) {
        };
        manager.setCountDownListener(mListener);
        return manager;
    }

    @Test
    public void goldenSetariaUnitIsConsumedOnceAndComesBackAfterItsInterval() {
        // The golden setaria manager holds a single unit. The second consume fails and fires no
        // event, and the unit returns exactly 1000 ms after the first consume, not at 999 ms.
        GoldenSetariaManager manager = new GoldenSetariaManager();
        manager.setCountDownListener(mListener);
        assertTrue(manager.consume());
        assertFalse(manager.consume());
        idle(999);
        manager.updateFrame();
        assertEquals(0, manager.getCount());
        idle(1);
        manager.updateFrame();
        assertEquals(1, manager.getCount());
        assertEquals(List.of("1 -> 0", "0 -> 1"), mEvents);
    }

    @Test
    public void recoveriesQueueInAllAndRunApartInIndependence() {
        CountManager all = manager(ManageType.ALL);
        CountManager independence = manager(ManageType.INDEPENDENCE);
        // Read before any consume, so every expected time can be written from it.
        long start = SystemClock.uptimeMillis();
        all.consume();
        independence.consume();
        idle(300);
        all.consume();
        independence.consume();
        // ALL queues the second unit behind the first: 1000 + 1000 = start + 2000, although it was
        // consumed 300 ms later. INDEPENDENCE gives 300 + 1000 = start + 1300.
        assertEquals(List.of(start + 1000, start + 2000), all.getRecoveryTimeList());
        assertEquals(List.of(start + 1000, start + 1300), independence.getRecoveryTimeList());
        assertEquals(start + 2000, all.getFullRecoveryTime());
        // Both managers share the listener, so their events interleave.
        assertEquals(List.of("10 -> 9", "10 -> 9", "9 -> 8", "9 -> 8"), mEvents);
        // At start + 1000 the first queued unit of ALL is due, so its count goes from 8 back to 9.
        idle(700);
        all.updateFrame();
        assertEquals(9, all.getCount());
        // The next test shows that lowering max trims the pending units, so max 0 leaves none and
        // the full recovery time reads 0.
        all.setMax(0);
        assertEquals(0, all.getFullRecoveryTime());
    }

    @Test
    public void countdownIsInWholeSecondsRoundedUpAndOnlyAsTimeShrinks() {
        CountManager manager = manager(ManageType.ALL);
        // Seconds left are rounded up: 1500 ms and 1001 ms left both give 2, and 1000 ms gives 1.
        manager.setRecoveryInterval(2000);
        manager.consume();
        mEvents.clear();
        manager.updateFrame();
        idle(500);
        manager.updateFrame();
        // A second update at the same instant must not add an event, since the time left has not
        // shrunk.
        manager.updateFrame();
        idle(499);
        manager.updateFrame();
        idle(1);
        manager.updateFrame();
        assertEquals(List.of("countdown 2", "countdown 2", "countdown 1"), mEvents);
    }

    @Test
    public void setMaxAndSetRecoveryTimeListKeepThePendingUnitsInBounds() {
        CountManager manager = manager(ManageType.ALL);
        assertThrows(IllegalArgumentException.class, () -> manager.setMax(-1));
        long start = SystemClock.uptimeMillis();
        manager.consume();
        manager.consume();
        manager.consume();
        // With three units pending, max 1 keeps only the earliest recovery, and the count stays 0.
        manager.setMax(1);
        assertEquals(List.of(start + 1000), manager.getRecoveryTimeList());
        assertEquals(0, manager.getCount());

        manager.setMax(10);
        mEvents.clear();
        // The clock has not moved since start, so start - 1 and start are already due and dropped;
        // only start + 500 remains pending, seen as 10 -> 9.
        manager.setRecoveryTimeList(List.of(start - 1, start, start + 500));
        assertEquals(List.of(start + 500), manager.getRecoveryTimeList());
        assertEquals(List.of("10 -> 9"), mEvents);
    }
}
