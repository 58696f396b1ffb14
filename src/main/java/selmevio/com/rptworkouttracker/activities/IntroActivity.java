package selmevio.com.rptworkouttracker.activities;

import com.github.paolorotolo.appintro.AppIntro;

/**
 * The intro shown on the first start; it is not injected (see ActivityModule).
 */
public class IntroActivity extends AppIntro {
}
