/*
 * Gives WorkoutFragment its own Dagger subcomponent and puts that subcomponent's builder into the
 * injector-factory map keyed by fragment class. That map entry is how an injection request made by
 * a WorkoutFragment gets resolved.
 */
package selmevio.com.rptworkouttracker.di.module;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import selmevio.com.rptworkouttracker.fragments.WorkoutFragment;

@Module(subcomponents = FragmentModule_ContributeWorkoutFragment.WorkoutFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeWorkoutFragment {

    /**
     * The key is the WorkoutFragment class, so this factory serves that exact class only.
     */
    @Binds
    @IntoMap
    @FragmentKey(WorkoutFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            WorkoutFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface WorkoutFragmentSubcomponent extends AndroidInjector<WorkoutFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WorkoutFragment> {
        }
    }

    /**
     * A private constructor, because this abstract module is never meant to be instantiated.
     */
    private FragmentModule_ContributeWorkoutFragment() {
    }
}
