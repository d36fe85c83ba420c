package app.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ClickGuardTest {

    @Before
    public void setUp() {
        // The shared static is reset, and the clock is moved 5 seconds past zero, so the first tap
        // in each test counts as a tap after the interval.
        ClickGuard.lastClickTime = 0;
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
    }

    @Test
    public void aSecondTapInsideTheIntervalIsDropped() {
        assertFalse(ClickGuard.isFastClick());
        assertTrue(ClickGuard.isFastClick());
        // isFastDoubleClick and check see the same recorded tap and also report true straight
        // after it.
        assertTrue(ClickGuard.isFastDoubleClick());
        assertTrue(ClickGuard.check());
    }

    @Test
    public void aTapAfterTheIntervalPasses() {
        assertFalse(ClickGuard.isFastClick());
        ShadowSystemClock.advanceBy(Duration.ofMillis(ClickGuard.MIN_CLICK_INTERVAL));
        assertFalse(ClickGuard.isFastClick());
    }

    @Test
    public void droppedTapsDoNotRestartTheInterval() {
        long start = SystemClock.elapsedRealtime();
        assertFalse(ClickGuard.isFastClick());
        // A tap at 400 ms is dropped, and one at 600 ms passes. That bounds the interval to above
        // 400 and at most 600 ms, counted from the first accepted tap, not from the dropped one.
        ShadowSystemClock.advanceBy(Duration.ofMillis(400));
        assertTrue(ClickGuard.isFastClick());
        ShadowSystemClock.advanceBy(Duration.ofMillis(200));
        assertFalse(ClickGuard.isFastClick());
        assertTrue(SystemClock.elapsedRealtime() - start >= ClickGuard.MIN_CLICK_INTERVAL);
    }
}
