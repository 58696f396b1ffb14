package selmevio.com.rptworkouttracker.di.module;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import selmevio.com.rptworkouttracker.activities.MainActivity;

/**
 * Declares the subcomponent that injects MainActivity; it installs FragmentModule, so the
 * fragments shown in MainActivity are injected through it.
 */
@Module(subcomponents = ActivityModule_ContributeMainActivity.MainActivitySubcomponent.class)
public abstract class ActivityModule_ContributeMainActivity {

    /**
     * Maps MainActivity.class to its subcomponent builder; AndroidInjection.inject on a
     * MainActivity looks it up here.
     */
    @Binds
    @IntoMap
    @ActivityKey(MainActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            MainActivitySubcomponent.Builder builder);

    /**
     * FragmentModule's bindings live only in this subcomponent, so fragment injectors exist only
     * within MainActivity's injection.
     */
    @Subcomponent(modules = FragmentModule.class)
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
        /**
         * The builder is seeded with the MainActivity instance, so the activity itself can be
         * injected inside this subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MainActivity> {
        }
    }

    /**
     * Only holds abstract bindings and is never instantiated.
     */
    private ActivityModule_ContributeMainActivity() {
    }
}
