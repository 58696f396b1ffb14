/*
 * Declares activity bindings; the annotated method gives MainActivity its own injector
 * subcomponent, which also installs FragmentModule for its fragments.
 */
package selmevio.com.rptworkouttracker.di.module;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import selmevio.com.rptworkouttracker.activities.IntroActivity;
import selmevio.com.rptworkouttracker.activities.MainActivity;

@Module
public abstract class ActivityModule {

    @ContributesAndroidInjector(modules = {FragmentModule.class})
    abstract MainActivity contributeMainActivity();

    abstract IntroActivity contributeIntroActivity();
}
