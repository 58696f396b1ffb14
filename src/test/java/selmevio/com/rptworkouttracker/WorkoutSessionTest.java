/*
 * Robolectric tests drive MainActivity through whole workouts: starting one from its card, logging
 * each set with the success or "less" button, waiting out or skipping the rest between sets, and
 * reaching the finish screen. They check what lands in shared preferences and the database. The
 * main looper's clock is moved forward by hand, so rest countdowns end without real waiting. The
 * static helpers wrap AppTestSupport calls and re-read views by id on each call. After rotate(),
 * the returned activity must be used in place of the old one.
 */
package selmevio.com.rptworkouttracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static selmevio.com.rptworkouttracker.AppTestSupport.await;
import static selmevio.com.rptworkouttracker.AppTestSupport.awaitRows;
import static selmevio.com.rptworkouttracker.AppTestSupport.click;
import static selmevio.com.rptworkouttracker.AppTestSupport.idle;
import static selmevio.com.rptworkouttracker.AppTestSupport.launch;
import static selmevio.com.rptworkouttracker.AppTestSupport.preferences;
import static selmevio.com.rptworkouttracker.AppTestSupport.rotate;
import static selmevio.com.rptworkouttracker.AppTestSupport.rows;
import static selmevio.com.rptworkouttracker.AppTestSupport.screen;
import static selmevio.com.rptworkouttracker.AppTestSupport.startWithLevel;
import static selmevio.com.rptworkouttracker.AppTestSupport.text;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Date;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import selmevio.com.rptworkouttracker.activities.MainActivity;
import selmevio.com.rptworkouttracker.fragments.FinishFragment;
import selmevio.com.rptworkouttracker.fragments.MainFragment;
import selmevio.com.rptworkouttracker.fragments.WorkoutFragment;

@RunWith(RobolectricTestRunner.class)
public class WorkoutSessionTest {

    /**
     * Runs every main-looper task due within the given span of virtual time, which is how a rest
     * countdown reaches its end.
     */
    private static void pass(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    /**
     * If the id is not in the current screen's layout, findViewById returns null and this throws
     * NullPointerException.
     */
    private static int visibility(MainActivity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    /** "less" on the current set, picking the reps really done. */
    private static void less(MainActivity activity, int reps) {
        click(activity, R.id.less_btn);
        // clickOnItem takes a list position, and the rep count is passed as that position; a
        // choice of 7 is later stored as 7 reps.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(reps);
        // Lets the dialog's choice take effect before the caller checks the screen.
        idle();
    }

    private static void navigate(MainActivity activity, int item) {
        ((BottomNavigationView) activity.findViewById(R.id.navigation)).setSelectedItemId(item);
        idle();
    }

    private static String today() {
        // The short date in the default locale is the form that is compared with "LASTPUSH" and
        // the "Last started" label.
        return SimpleDateFormat.getDateInstance(SimpleDateFormat.SHORT).format(new Date());
    }

    /** Red for the exercise that missed its goal, green for the two that met it. */
    private static void assertFinishButtons(MainActivity activity) {
        int[] fabs = {R.id.exone_fab, R.id.extwo_fab, R.id.exthree_fab};
        // Index i pairs each button with its colour. A null tint list would throw here.
        int[] colours = {Color.RED, Color.GREEN, Color.GREEN};
        for (int i = 0; i < 3; i++) {
            FloatingActionButton fab = activity.findViewById(fabs[i]);
            assertEquals(colours[i], fab.getBackgroundTintList().getDefaultColor());
        }
    }

    @Test
    public void aPushSessionRunsFromItsCardToTheFinishScreen() throws InterruptedException {
        MainActivity activity = startWithLevel(R.id.select_better_btn);
        // Ten minutes pass before the card is clicked, so a duration of 02:3x on the finish screen
        // shows that timing starts at the click and not at launch.
        pass(Duration.ofMinutes(10));
        click(activity, R.id.cardcon_one);
        assertTrue(screen(activity) instanceof WorkoutFragment);
        // Opening the Push card stores today's date under "LASTPUSH".
        assertEquals(today(), preferences().getString("LASTPUSH", null));
        // Reverse pyramid: the 2nd set has 2 more reps at 90 %, the 3rd 4 more at 80 %.
        String[][] sets = {
                {"Bench press", "8 ", "70.0 "}, {"Bench press", "10 ", "63.0 "}, {"Bench press", "12 ", "56.0 "},
                {"Overhead press", "8 ", "15.0 "}, {"Overhead press", "10 ", "13.5 "}, {"Overhead press", "12 ", "12.0 "},
                {"Triceps extension", "10 ", "15.0 "}, {"Triceps extension", "12 ", "13.5 "}};
        for (int i = 0; i < sets.length; i++) {
            final String name = sets[i][0];
            // Waits because the set view fills in after the screen opens. The expected texts carry
            // a trailing space, as the views show them.
            await(() -> name.equals(text(activity, R.id.tv_exercise_name)));
            assertEquals(sets[i][1], text(activity, R.id.quantity));
            assertEquals(sets[i][2], text(activity, R.id.weight));
            // The first set logs 7 of 8 reps, and the last logs 9 of 12 and breaks out before the
            // rest checks, since it opens the finish screen.
            if (i == 0) {
                less(activity, 7); // the first bench press set misses its goal of 8
            } else if (i == sets.length - 1) {
                less(activity, 9); // the last set ends the workout through "less" too
                break;
            } else {
                click(activity, R.id.success_btn);
            }
            // After each logged set, the rest panel replaces the set view and names the exercise
            // of the following set.
            assertEquals(View.VISIBLE, visibility(activity, R.id.cv_timer));
            assertEquals(View.INVISIBLE, visibility(activity, R.id.cv_setview));
            assertEquals(sets[i + 1][0], text(activity, R.id.tv_next_exercise));
            if (i == 0) {
                pass(Duration.ofSeconds(149)); // the rest is 2:30 unless another time was chosen
                assertEquals(View.VISIBLE, visibility(activity, R.id.cv_timer));
                // At 151 s the 150 s rest is over and the set view is back.
                pass(Duration.ofSeconds(2));
                assertEquals(View.VISIBLE, visibility(activity, R.id.cv_setview));
            } else {
                // Every later rest is skipped, so only the first 150 s add to the duration.
                click(activity, R.id.btn_skip);
            }
        }

        assertTrue(screen(activity) instanceof FinishFragment);
        // After Push the stored next workout is 1. The last test shows this puts Pull on the first
        // card.
        assertEquals(1, preferences().getInt("NEXTWORKOUT", 0));
        assertEquals("Push", text(activity, R.id.tv_workoutname));
        assertTrue(text(activity, R.id.tv_duration), text(activity, R.id.tv_duration).startsWith("02:3"));
        // 7×70 + 10×63 + 12×56 = 1792 for bench press, 8×15 + 10×13.5 + 12×12 = 399 for overhead
        // press, and 10×15 + 9×13.5 = 271.5 for triceps extension, 2462.5 in all.
        assertEquals("2462.5", text(activity, R.id.tv_totalweight));
        // Only exercises whose first set met the goal get 2.5 more.
        awaitRows(1, "SELECT id FROM exercise WHERE id = 6 AND weight = 17.5");
        // Bench press stays at 70 because its first set gave 7 of 8. Both 15 kg exercises become
        // 17.5.
        assertEquals(Arrays.asList("70", "17.5", "17.5"),
                awaitRows(3, "SELECT weight FROM exercise WHERE workout_id = 1 ORDER BY position"));
        assertEquals(Arrays.asList("8|70", "7|70", "10|63", "12|56"),
                awaitRows(4, "SELECT reps, weight FROM absolved WHERE exercise_id = 4 ORDER BY id"));
        // The rows are awaited because they appear only after some delay.
        awaitRows(17, "SELECT id FROM absolved");
        assertFinishButtons(activity);
        // The first button is clicked before rotating, and after rotation it must still be red.
        click(activity, R.id.exone_fab);

        // A rotation shows the same results, and stores the sets and raises the weights only once.
        MainActivity rotated = rotate();
        assertTrue(screen(rotated) instanceof FinishFragment);
        assertEquals("2462.5", text(rotated, R.id.tv_totalweight));
        await(() -> ((FloatingActionButton) rotated.findViewById(R.id.exone_fab)).getBackgroundTintList()
                .getDefaultColor() == Color.RED);
        assertFinishButtons(rotated);
        Thread.sleep(1000); // time for any second write to land
        // Unchanged row counts and weights show that the recreated finish screen wrote nothing
        // again.
        assertEquals(17, rows("SELECT id FROM absolved").size());
        assertEquals(Arrays.asList("70", "17.5", "17.5"),
                rows("SELECT weight FROM exercise WHERE workout_id = 1 ORDER BY position"));

        click(rotated, R.id.end_btn);
        assertTrue(screen(rotated) instanceof MainFragment);
        // With Push just done, the cards reorder as Pull, Legs, Push.
        await(() -> "Pull".equals(text(rotated, R.id.tv_title_one)));
        assertEquals("Legs", text(rotated, R.id.tv_title_two));
        assertEquals("Push", text(rotated, R.id.tv_title_three));
        for (int status : new int[] {R.id.tv_status_one, R.id.tv_status_two, R.id.tv_status_three}) {
            assertEquals("Start workout", text(rotated, status));
        }
        assertEquals("Last started: " + today(), text(rotated, R.id.tv_last_push));
        // Pull was never started, so its label is empty.
        assertEquals("", text(rotated, R.id.tv_last_pull));
    }

    @Test
    public void restTimeIsChosenInTenSecondStepsNeverBelowTenAndTheRestPanelFollowsIt() {
        // Times show the same in a zone whose offset is not a whole hour.
        TimeZone zone = TimeZone.getDefault();
        // Asia/Kolkata is UTC+5:30.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            chooseRestTime();
        } finally {
            // Restored in finally so later tests keep the zone they started with.
            TimeZone.setDefault(zone);
        }
    }

    private static void chooseRestTime() {
        MainActivity activity = startWithLevel(R.id.select_beginner_btn);
        click(activity, R.id.cardcon_one);
        await(() -> "Bench press".equals(text(activity, R.id.tv_exercise_name)));

        click(activity, R.id.timer_fab);
        assertEquals(View.VISIBLE, visibility(activity, R.id.timerchoice));
        assertEquals("02:30", text(activity, R.id.tv_tchoice));
        // Twenty 10 s steps down from 2:30 would reach -50 s, yet the chooser stops at 00:10.
        for (int i = 0; i < 20; i++) {
            click(activity, R.id.tchoice_minus);
        }
        assertEquals("00:10", text(activity, R.id.tv_tchoice));
        // One step up gives 20 s, which is saved as 20000 ms under "TIMER".
        click(activity, R.id.tchoice_plus);
        click(activity, R.id.tchoice_save);
        assertEquals(20000L, preferences().getLong("TIMER", 0));
        assertEquals(View.INVISIBLE, visibility(activity, R.id.timerchoice));
        assertEquals(View.VISIBLE, visibility(activity, R.id.cv_setview));

        click(activity, R.id.success_btn);
        // The rest becomes 20 + 10 = 30 s, so 5 s remain after 25 s pass.
        click(activity, R.id.btn_plus); // 10 s more
        pass(Duration.ofSeconds(25));
        assertEquals(View.VISIBLE, visibility(activity, R.id.cv_timer));
        // Taking 10 s from the 5 s left ends the rest at once.
        click(activity, R.id.btn_minus); // less than 10 s left: the rest ends
        assertEquals(View.VISIBLE, visibility(activity, R.id.cv_setview));
        assertEquals(View.INVISIBLE, visibility(activity, R.id.cv_timer));

        // A new workout screen takes the saved time.
        navigate(activity, R.id.navigation_main);
        // The fresh workout screen's rest lasts the saved 20 s: still running at 19 s, over by 21
        // s.
        navigate(activity, R.id.navigation_workout);
        click(activity, R.id.success_btn);
        pass(Duration.ofSeconds(19));
        assertEquals(View.VISIBLE, visibility(activity, R.id.cv_timer));
        pass(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, visibility(activity, R.id.cv_setview));

        // Back on the workout in the last second of a rest, the next set shows.
        click(activity, R.id.success_btn);
        navigate(activity, R.id.navigation_main);
        // Half a second of the 20 s rest is left when the workout screen comes back.
        pass(Duration.ofMillis(19500));
        navigate(activity, R.id.navigation_workout);
        assertEquals(View.VISIBLE, visibility(activity, R.id.cv_setview));
        navigate(activity, R.id.navigation_main);
    }

    @Test
    public void theCardsMarkTheRunningWorkoutAndAskBeforeCancellingIt() {
        MainActivity activity = launch();
        // commit() writes at once, so the value is in place before the level click reads it.
        preferences().edit().putInt("NEXTWORKOUT", 1).commit(); // Push was done last
        click(activity, R.id.select_profi_select);
        await(() -> "Pull".equals(text(activity, R.id.tv_title_one)));

        navigate(activity, R.id.navigation_workout);
        assertTrue(screen(activity) instanceof WorkoutFragment);
        // With no workout running, the workout screen is a single TextView with no set buttons.
        assertNull(activity.findViewById(R.id.success_btn));
        assertEquals("No workout chosen. Pick one on the main screen.",
                ((TextView) screen(activity).getView()).getText().toString());

        navigate(activity, R.id.navigation_main);
        await(() -> "Pull".equals(text(activity, R.id.tv_title_one)));
        click(activity, R.id.cardcon_one);
        await(() -> "Deadlift".equals(text(activity, R.id.tv_exercise_name)));
        // At the profi level, deadlift starts at 100 kg.
        assertEquals("100.0 ", text(activity, R.id.weight));
        // Logging a set makes Pull the running workout, and its card then reads "Active".
        click(activity, R.id.success_btn);

        navigate(activity, R.id.navigation_main);
        await(() -> "Active".equals(text(activity, R.id.tv_status_one)));
        assertEquals("Start workout", text(activity, R.id.tv_status_two));
        assertEquals("Start workout", text(activity, R.id.tv_status_three));
        // The running workout's card opens it again without asking.
        click(activity, R.id.cardcon_one);
        // No dialog has been shown so far in this test, so null proves this click opened none.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        await(() -> "8 ".equals(text(activity, R.id.quantity)));

        navigate(activity, R.id.navigation_main);
        await(() -> "Active".equals(text(activity, R.id.tv_status_one)));
        // A different card while Pull runs asks first, and the dialog names the current workout.
        click(activity, R.id.cardcon_three);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().endsWith("Current workout: Pull"));
        // Confirming replaces Pull with Push from its first set, so Pull's card goes back to
        // "Start workout".
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        await(() -> "Bench press".equals(text(activity, R.id.tv_exercise_name)));
        assertEquals("8 ", text(activity, R.id.quantity));

        navigate(activity, R.id.navigation_main);
        await(() -> "Active".equals(text(activity, R.id.tv_status_three)));
        assertEquals("Start workout", text(activity, R.id.tv_status_one));
        // Starting Push through the dialog also stores its date.
        assertFalse(preferences().getString("LASTPUSH", "").isEmpty());

        // The workout screen's cancel button ends the running workout.
        navigate(activity, R.id.navigation_workout);
        await(() -> "Bench press".equals(text(activity, R.id.tv_exercise_name)));
        click(activity, R.id.cancel_fab);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(screen(activity) instanceof MainFragment);
        // Cancelling leaves the card order unchanged, with Push still third, and its status goes
        // back to "Start workout".
        await(() -> "Push".equals(text(activity, R.id.tv_title_three)));
        assertEquals("Start workout", text(activity, R.id.tv_status_three));
    }
}
