package app.base.window;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ActivityStackTest {

    public static class FirstActivity extends Activity {
    }

    public static class SecondActivity extends Activity {
    }

    /**
     * The stack is a process-wide singleton. Each test therefore empties its list and registers it
     * for lifecycle callbacks first, then undoes both afterwards, so no activity or listener
     * carries over into another test.
     */
    private final ActivityStack stack = ActivityStack.getInstance();

    @Before
    public void setUp() {
        stack.activities.clear();
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(stack);
    }

    @After
    public void tearDown() {
        RuntimeEnvironment.getApplication().unregisterActivityLifecycleCallbacks(stack);
        stack.activities.clear();
    }

    @Test
    public void theLastCreatedActivityIsOnTop() {
        assertNull(stack.getTopActivity());
        // Only create() is run. The stack records an activity when it is created, so the list
        // follows creation order and the newest one is on top.
        Activity first = Robolectric.buildActivity(FirstActivity.class).create().get();
        Activity second = Robolectric.buildActivity(SecondActivity.class).create().get();
        Activity third = Robolectric.buildActivity(FirstActivity.class).create().get();

        assertSame(third, stack.getTopActivity());
        assertEquals(3, stack.getActivities().size());
        assertSame(first, stack.getActivities().get(0));
        assertSame(second, stack.getActivities().get(1));
        // Two FirstActivity instances exist, and findActivity returns the later one, third.
        assertSame(third, stack.findActivity(FirstActivity.class));
        assertSame(second, stack.findActivity(SecondActivity.class));
        assertTrue(stack.hasActivity(SecondActivity.class));
    }

    @Test
    public void destroyedActivitiesLeaveTheStack() {
        ActivityController<FirstActivity> first = Robolectric.buildActivity(FirstActivity.class).create();
        ActivityController<SecondActivity> second = Robolectric.buildActivity(SecondActivity.class).create();

        // Destroying through the controller triggers the lifecycle callback that drops the
        // activity. removeActivity below does the same thing directly, leaving the stack empty.
        second.destroy();
        assertSame(first.get(), stack.getTopActivity());
        assertFalse(stack.hasActivity(SecondActivity.class));

        stack.removeActivity(first.get());
        assertNull(stack.getTopActivity());
    }

    @Test
    public void finishOthersKeepsOnlyTheNamedScreen() {
        Activity first = Robolectric.buildActivity(FirstActivity.class).create().get();
        Activity second = Robolectric.buildActivity(SecondActivity.class).create().get();

        // finishOthers finishes every activity but the named class. finishAll then finishes that
        // one too.
        stack.finishOthers(SecondActivity.class);
        assertTrue(first.isFinishing());
        assertFalse(second.isFinishing());

        stack.finishAll();
        assertTrue(second.isFinishing());
    }
}
