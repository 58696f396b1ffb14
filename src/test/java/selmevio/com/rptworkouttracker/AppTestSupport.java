package selmevio.com.rptworkouttracker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import selmevio.com.rptworkouttracker.activities.MainActivity;

/** Starts the app as a user does and reads what it shows and stores. */
final class AppTestSupport {

    /**
     * Static, so rotate acts on the activity from the most recent launch; launch must come first.
     */
    private static ActivityController<MainActivity> controller;

    private AppTestSupport() {
    }

    /** Starts the launcher activity of the manifest, as a tap on the app's icon does. */
    static MainActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        // Ensures the manifest's application class is App, so the app's own startup code runs.
        assertEquals(App.class, app.getClass());
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails if the manifest's launcher activity is no longer MainActivity.
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        // setup drives the activity from create through resume and makes it visible.
        controller = Robolectric.buildActivity(MainActivity.class, launcher).setup();
        idle();
        return controller.get();
    }

    /** Turns the device: the activity launched last is made again, as on a rotation. */
    static MainActivity rotate() {
        // Creates a new activity object from saved state; callers must use the returned one.
        controller.recreate();
        idle();
        return controller.get();
    }

    /** The first start of a new user: the level picker's button, then the main screen's cards. */
    static MainActivity startWithLevel(int levelButton) {
        MainActivity activity = launch();
        click(activity, levelButton);
        // The third card's title is filled only after the seeded workouts load off the main
        // thread.
        await(() -> text(activity, R.id.tv_title_three) != null
                && !text(activity, R.id.tv_title_three).isEmpty());
        return activity;
    }

    static SharedPreferences preferences() {
        // Must match the file name used in sharedPrefHelper.
        return RuntimeEnvironment.getApplication().getSharedPreferences("PREFERENCES", Context.MODE_PRIVATE);
    }

    /** Runs the main looper until the condition holds; Room and the executors work on other threads. */
    static void await(BooleanSupplier condition) {
        // Ten seconds overall. Each pass runs the main looper, checks the condition, then sleeps
        // 20 ms so background threads can post.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static void idle() {
        // Runs the tasks queued on the main looper, which is how results posted from other threads
        // arrive.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Fragment screen(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    static String text(MainActivity activity, int id) {
        TextView view = activity.findViewById(id);
        // Null when the view is not in the current layout, e.g. while another fragment shows.
        return view == null ? null : view.getText().toString();
    }

    static void click(MainActivity activity, int id) {
        View view = activity.findViewById(id);
        // Throws NullPointerException if the id is not on screen.
        view.performClick();
        idle();
    }

    /** The rows of a query on the app's database, each row's columns joined by "|". */
    static List<String> rows(String sql, String... args) {
        Application app = RuntimeEnvironment.getApplication();
        // A separate read-only connection to the file Room writes; it sees only committed rows.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(
                app.getDatabasePath("AppDatabase.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        List<String> rows = new ArrayList<>();
        try (Cursor cursor = db.rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                StringBuilder row = new StringBuilder();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    // The first column has no leading "|", and a null column shows as "null". For
                    // example, (1, Deadlift, 70, 2) becomes "1|Deadlift|70|2".
                    row.append(i == 0 ? "" : "|").append(cursor.getString(i));
                }
                rows.add(row.toString());
            }
        } finally {
            db.close();
        }
        return rows;
    }

    /** Waits until the query gives the expected number of rows. */
    static List<String> awaitRows(int count, String sql, String... args) {
        // The query runs inside await until the count matches, then once more for the returned
        // rows.
        await(() -> rows(sql, args).size() == count);
        return rows(sql, args);
    }
}
