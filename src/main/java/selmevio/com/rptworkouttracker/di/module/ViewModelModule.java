/*
 * Declares the view-model bindings: FactoryViewModel is supplied wherever a
 * ViewModelProvider.Factory is injected, and WorkoutViewModel, ShareViewModel and MainViewModel
 * are each placed in a map keyed through ViewModelKey by their own class.
 */
package selmevio.com.rptworkouttracker.di.module;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

import selmevio.com.rptworkouttracker.di.key.ViewModelKey;
import selmevio.com.rptworkouttracker.viewmodels.FactoryViewModel;
import selmevio.com.rptworkouttracker.viewmodels.MainViewModel;
import selmevio.com.rptworkouttracker.viewmodels.ShareViewModel;
import selmevio.com.rptworkouttracker.viewmodels.WorkoutViewModel;

@Module
public abstract class ViewModelModule {

    /**
     * Every ViewModelProvider.Factory injection point, such as the fragments' viewModelFactory
     * fields, receives FactoryViewModel.
     */
    @Binds
    abstract ViewModelProvider.Factory bindViewModelFactory(FactoryViewModel factoryViewModel);

    /**
     * A view model class appears in the keyed map only through an entry like this one; the map
     * holds exactly these three.
     */
    @Binds
    @IntoMap
    @ViewModelKey(WorkoutViewModel.class)
    abstract ViewModel bindWorkoutViewModel(WorkoutViewModel workoutViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ShareViewModel.class)
    abstract ViewModel bindShareViewModel(ShareViewModel shareViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(MainViewModel.class)
    abstract ViewModel bindMainViewModel(MainViewModel mainViewModel);
}
