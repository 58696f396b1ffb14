package selmevio.com.rptworkouttracker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import selmevio.com.rptworkouttracker.activities.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Runs the main looper until the condition holds; Room and the executors work on other threads. */
    static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static String text(MainActivity activity, int id) {
        TextView view = activity.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    /** Starts the launcher activity of the manifest, as a tap on the app's icon does. */
    static MainActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(App.class, app.getClass());
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
    }

    @Test
    public void startShowsTheThreeSeededWorkoutsOnTheCards() {
        MainActivity activity = launch();
        await(() -> "Legs".equals(text(activity, R.id.tv_title_three)));
        assertEquals("Push", text(activity, R.id.tv_title_one));
        assertEquals("Pull", text(activity, R.id.tv_title_two));
    }
}
