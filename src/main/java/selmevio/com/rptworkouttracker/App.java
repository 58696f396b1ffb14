package selmevio.com.rptworkouttracker;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import javax.inject.Inject;

import selmevio.com.rptworkouttracker.di.component.DaggerAppComponent;

/**
 * Builds the Dagger graph at start and hands activities their injector; context is the
 * application context that the repositories and fragments read strings from.
 */
public class App extends Application implements HasActivityInjector {

    /**
     * Set in onCreate before the graph is built, so it stays null until the application has been
     * created; code reading it earlier gets null.
     */
    public static Context context;

    @Inject
    DispatchingAndroidInjector<Activity> dispatchingAndroidInjector;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // Runs after context is set, so objects built while the graph is created can already read
        // it.
        DaggerAppComponent.builder().application(this).build().inject(this);
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return dispatchingAndroidInjector;
    }
}
