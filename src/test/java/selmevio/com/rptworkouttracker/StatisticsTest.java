/*
 * Robolectric test of the statistics screens: it runs a whole Push workout, adds an older bench
 * press result straight to the database, then checks the exercise list, the bench press chart and
 * its list form, and switching back.
 */
package selmevio.com.rptworkouttracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static selmevio.com.rptworkouttracker.AppTestSupport.await;
import static selmevio.com.rptworkouttracker.AppTestSupport.awaitRows;
import static selmevio.com.rptworkouttracker.AppTestSupport.click;
import static selmevio.com.rptworkouttracker.AppTestSupport.idle;
import static selmevio.com.rptworkouttracker.AppTestSupport.screen;
import static selmevio.com.rptworkouttracker.AppTestSupport.startWithLevel;
import static selmevio.com.rptworkouttracker.AppTestSupport.text;

import android.database.sqlite.SQLiteDatabase;
import android.support.design.widget.BottomNavigationView;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.eazegraph.lib.charts.ValueLineChart;
import org.eazegraph.lib.models.ValueLinePoint;
import org.eazegraph.lib.models.ValueLineSeries;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import selmevio.com.rptworkouttracker.activities.MainActivity;
import selmevio.com.rptworkouttracker.fragments.DetailListFragment;
import selmevio.com.rptworkouttracker.fragments.FinishFragment;
import selmevio.com.rptworkouttracker.fragments.StatisticDetailFragment;
import selmevio.com.rptworkouttracker.fragments.StatisticFragment;

@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {

    /**
     * Reads each row of a list's adapter as text; with no adapter yet it returns an empty list, so
     * await can poll before data arrives.
     */
    private static List<String> items(MainActivity activity, int list) {
        ListAdapter adapter = ((ListView) activity.findViewById(list)).getAdapter();
        List<String> items = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            items.add(adapter.getItem(i).toString());
        }
        return items;
    }

    /**
     * Formats a time as a short date in the default locale, the form the expected chart labels
     * use.
     */
    private static String day(long millis) {
        return SimpleDateFormat.getDateInstance(SimpleDateFormat.SHORT).format(new Date(millis));
    }

    @Test
    public void statisticsShowEachExercisesResultsAsChartAndList() {
        // The better level seeds nine starting results, one per exercise.
        MainActivity activity = startWithLevel(R.id.select_better_btn);
        click(activity, R.id.cardcon_one);
        await(() -> "Bench press".equals(text(activity, R.id.tv_exercise_name)));
        // Each round records one set with success_btn; btn_skip follows every set except the
        // eighth, after which the finish screen shows.
        for (int set = 1; set <= 8; set++) { // the eight sets of Push, each meeting its goal
            click(activity, R.id.success_btn);
            if (set < 8) {
                click(activity, R.id.btn_skip);
            }
        }
        assertTrue(screen(activity) instanceof FinishFragment);
        // 17 rows = 9 starting results + the 8 sets just done.
        awaitRows(17, "SELECT id FROM absolved");
        click(activity, R.id.end_btn);
        // A bench press result from the day before, as an earlier workout left it.
        long yesterday = System.currentTimeMillis() - 24 * 60 * 60 * 1000L;
        // One day back is now minus 86,400,000 ms; the row goes in through a separate connection,
        // with exercise_id 4 being Bench press in the seeded ids and the date as epoch
        // milliseconds.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication()
                .getDatabasePath("AppDatabase.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        db.execSQL("INSERT INTO absolved (exercise_id, reps, weight, date) VALUES (?, ?, ?, ?)",
                new Object[] {4, 8, 67.5, yesterday});
        db.close();

        ((BottomNavigationView) activity.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_statistic);
        idle();
        assertTrue(screen(activity) instanceof StatisticFragment);
        // The list fills asynchronously; nine names, one per exercise in id order.
        await(() -> items(activity, R.id.lv_workoutlist).size() == 9);
        assertEquals(Arrays.asList("Deadlift", "Barbell row", "Biceps curl", "Bench press", "Overhead press",
                "Triceps extension", "Squat", "Chin-up", "Calf raise"), items(activity, R.id.lv_workoutlist));

        ListView exercises = activity.findViewById(R.id.lv_workoutlist);
        // Position 3, the fourth name, is Bench press.
        shadowOf(exercises).performItemClick(3);
        idle();
        assertTrue(screen(activity) instanceof StatisticDetailFragment);
        await(() -> "Statistics of Bench press".equals(text(activity, R.id.tv_detailtitle)));
        ValueLineChart chart = activity.findViewById(R.id.linechart);
        await(() -> !chart.getDataSeries().isEmpty());
        // Five results on two days: one point a day, the day's first result.
        ValueLineSeries series = chart.getDataSeries().get(chart.getDataSeries().size() - 1);
        // Each point becomes "label value", read from the last data series of the chart.
        List<String> points = new ArrayList<>();
        for (ValueLinePoint point : series.getSeries()) {
            points.add(point.getLegendLabel() + " " + point.getValue());
        }
        // Today's point is 70.0, the starting result stored before the three sets; yesterday's is
        // the inserted 67.5, and today comes first.
        assertEquals(Arrays.asList(day(System.currentTimeMillis()) + " 70.0", day(yesterday) + " 67.5"), points);

        click(activity, R.id.aslist_btn);
        assertTrue(screen(activity) instanceof DetailListFragment);
        await(() -> "Statistics of Bench press".equals(text(activity, R.id.tv_title_list)));
        await(() -> items(activity, R.id.lv_sets).size() == 5);
        List<String> results = new ArrayList<>();
        for (String item : items(activity, R.id.lv_sets)) {
            // Each item's second line holds the result as reps x weight; the expected Push sets
            // lose 7.0 per set (70.0, 63.0, 56.0) while reps rise by two (8, 10, 12).
            results.add(item.trim().split("\n")[1]);
        }
        // The starting result, the three sets of the workout and the day before's.
        assertEquals(Arrays.asList("8 x 70.0", "8 x 70.0", "10 x 63.0", "12 x 56.0", "8 x 67.5"), results);

        // asGraph_btn swaps back to the chart screen.
        click(activity, R.id.asGraph_btn);
        assertTrue(screen(activity) instanceof StatisticDetailFragment);
    }
}
