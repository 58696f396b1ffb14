/*
 * Checks that a user with a stored level skips the intro and sees the seeded workouts' names on
 * the three cards.
 */
package selmevio.com.rptworkouttracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static selmevio.com.rptworkouttracker.AppTestSupport.await;
import static selmevio.com.rptworkouttracker.AppTestSupport.launch;
import static selmevio.com.rptworkouttracker.AppTestSupport.preferences;
import static selmevio.com.rptworkouttracker.AppTestSupport.text;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import selmevio.com.rptworkouttracker.activities.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** A returning user, who picked a level on an earlier start. */
    @Test
    public void startShowsTheThreeSeededWorkoutsOnTheCards() {
        // commit writes synchronously, so LEVELPICKED is stored before launch reads it.
        preferences().edit().putInt("LEVELPICKED", 1).commit();
        MainActivity activity = launch();
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Titles fill in asynchronously; once the third is set, the first two are read without
        // waiting.
        await(() -> "Legs".equals(text(activity, R.id.tv_title_three)));
        assertEquals("Push", text(activity, R.id.tv_title_one));
        assertEquals("Pull", text(activity, R.id.tv_title_two));
    }
}
