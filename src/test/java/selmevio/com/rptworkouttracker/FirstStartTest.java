/*
 * Robolectric test of a new user's first start: the intro runs and finishes, the level picker
 * shows without bottom navigation, a level choice seeds the database and opens the main screen,
 * and a later launch goes straight there.
 */
package selmevio.com.rptworkouttracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static selmevio.com.rptworkouttracker.AppTestSupport.await;
import static selmevio.com.rptworkouttracker.AppTestSupport.awaitRows;
import static selmevio.com.rptworkouttracker.AppTestSupport.click;
import static selmevio.com.rptworkouttracker.AppTestSupport.launch;
import static selmevio.com.rptworkouttracker.AppTestSupport.screen;
import static selmevio.com.rptworkouttracker.AppTestSupport.text;

import android.content.Intent;
import android.view.View;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import selmevio.com.rptworkouttracker.activities.IntroActivity;
import selmevio.com.rptworkouttracker.activities.MainActivity;
import selmevio.com.rptworkouttracker.fragments.FirstFragment;
import selmevio.com.rptworkouttracker.fragments.MainFragment;

@RunWith(RobolectricTestRunner.class)
public class FirstStartTest {

    @Test
    public void firstStartRunsTheIntroAndThePickerThenStaysOnTheMainScreen() {
        MainActivity activity = launch();

        // Pops the intent MainActivity started; Robolectric does not start it, so the test builds
        // the intro from it.
        Intent intro = shadowOf(activity).getNextStartedActivity();
        assertEquals(IntroActivity.class.getName(), intro.getComponent().getClassName());
        IntroActivity introActivity = Robolectric.buildActivity(IntroActivity.class, intro).setup().get();
        assertEquals(3, introActivity.getSlides().size());
        // Done on the third and last slide closes the intro.
        introActivity.onDonePressed(introActivity.getSlides().get(2));
        assertTrue(introActivity.isFinishing());

        assertTrue(screen(activity) instanceof FirstFragment);
        assertEquals(View.GONE, activity.findViewById(R.id.navigation).getVisibility());

        click(activity, R.id.select_better_btn);
        // Seeding runs off the main thread, so the rows are awaited: three workouts of three
        // exercises each, ordered by id, which lists workout 2's exercises first.
        List<String> exercises = awaitRows(9, "SELECT id, name, weight, workout_id FROM exercise ORDER BY id");
        assertEquals(Arrays.asList(
                "1|Deadlift|70|2", "2|Barbell row|20|2", "3|Biceps curl|15|2",
                "4|Bench press|70|1", "5|Overhead press|15|1", "6|Triceps extension|15|1",
                "7|Squat|70|3", "8|Chin-up|5|3", "9|Calf raise|40|3"), exercises);
        // Each starting result is the exercise's goal at its weight, under the exercise's id.
        assertEquals(Arrays.asList("1|6|70", "2|8|20", "3|10|15", "4|8|70", "5|8|15",
                        "6|10|15", "7|10|70", "8|8|5", "9|10|40"),
                awaitRows(9, "SELECT exercise_id, reps, weight FROM absolved ORDER BY exercise_id"));
        assertTrue(screen(activity) instanceof MainFragment);
        // The card titles load asynchronously, so the test polls for the third one.
        await(() -> "Legs".equals(text(activity, R.id.tv_title_three)));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.navigation).getVisibility());

        // A second launch within the test keeps the stored level and database, so no intro is
        // started and the main screen comes up directly.
        MainActivity next = launch();
        assertNull(shadowOf(next).getNextStartedActivity());
        assertTrue(screen(next) instanceof MainFragment);
    }
}
