/*
 * Root singleton Dagger component combining the activity, fragment and app modules. Its builder
 * takes the Application as a bound instance, which AppModule uses to build the database, and
 * inject fills App's members.
 */
package selmevio.com.rptworkouttracker.di.component;

import android.app.Application;

import dagger.BindsInstance;
import dagger.Component;

import javax.inject.Singleton;

import selmevio.com.rptworkouttracker.App;
import selmevio.com.rptworkouttracker.di.module.ActivityModule;
import selmevio.com.rptworkouttracker.di.module.AppModule;
import selmevio.com.rptworkouttracker.di.module.FragmentModule;

@Singleton
@Component(modules = {ActivityModule.class, FragmentModule.class, AppModule.class})
public interface AppComponent {
    void inject(App app);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder application(Application application);

        AppComponent build();
    }
}
