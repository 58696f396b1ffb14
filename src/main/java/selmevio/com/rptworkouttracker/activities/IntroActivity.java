package selmevio.com.rptworkouttracker.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.github.paolorotolo.appintro.AppIntro;

import selmevio.com.rptworkouttracker.R;
import selmevio.com.rptworkouttracker.utils.SampleSlide;

/**
 * The intro shown on the first start, before the level picker; it is not injected (see
 * ActivityModule). Done and skip close it.
 */
public class IntroActivity extends AppIntro {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Slides appear in the order they are added: level, training, statistic.
        addSlide(SampleSlide.newInstance(R.layout.intro_level));
        addSlide(SampleSlide.newInstance(R.layout.intro_training));
        addSlide(SampleSlide.newInstance(R.layout.intro_statistic));
    }

    @Override
    public void onSkipPressed(Fragment currentFragment) {
        super.onSkipPressed(currentFragment);
        // Closes only the intro. MainActivity underneath has already chosen the level picker (0)
        // as its screen.
        finish();
    }

    @Override
    public void onDonePressed(Fragment currentFragment) {
        super.onDonePressed(currentFragment);
        // Done behaves like skip. Neither sets the level flag; only reaching the main screen does.
        finish();
    }
}
