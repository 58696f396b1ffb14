/*
 * Builds the app's object graph and wires it into screens. A root component holds the database,
 * three DAOs, an executor, two repositories and a shared view-model factory; nested subcomponents
 * inject MainActivity and seven fragment types. The graph is created through Builder, which
 * requires an Application, and the constructor wires every provider once in initialize. Nothing is
 * created until some provider's get() is called. App receives an activity dispatching injector
 * whose one-entry map sends MainActivity to a fresh subcomponent, and that subcomponent owns a
 * fragment dispatching injector with seven entries. MainActivity and every fragment injection draw
 * from the same cached FactoryViewModel provider, which is built from a class-keyed map of
 * view-model providers.
 */
package selmevio.com.rptworkouttracker.di.component;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.concurrent.Executor;

import javax.inject.Provider;

import selmevio.com.rptworkouttracker.App;
import selmevio.com.rptworkouttracker.App_MembersInjector;
import selmevio.com.rptworkouttracker.activities.MainActivity;
import selmevio.com.rptworkouttracker.activities.MainActivity_MembersInjector;
import selmevio.com.rptworkouttracker.database.AppDatabase;
import selmevio.com.rptworkouttracker.database.dao.AbsolvedDao;
import selmevio.com.rptworkouttracker.database.dao.ExerciseDao;
import selmevio.com.rptworkouttracker.database.dao.WorkoutDao;
import selmevio.com.rptworkouttracker.di.module.ActivityModule_ContributeMainActivity;
import selmevio.com.rptworkouttracker.di.module.AppModule;
import selmevio.com.rptworkouttracker.di.module.AppModule_ProvideAbsolvedDaoFactory;
import selmevio.com.rptworkouttracker.di.module.AppModule_ProvideDatabaseFactory;
import selmevio.com.rptworkouttracker.di.module.AppModule_ProvideExecutorFactory;
import selmevio.com.rptworkouttracker.di.module.AppModule_ProvideExerciseDaoFactory;
import selmevio.com.rptworkouttracker.di.module.AppModule_ProvideMainRepositoryFactory;
import selmevio.com.rptworkouttracker.di.module.AppModule_ProvideWorkRepositoryFactory;
import selmevio.com.rptworkouttracker.di.module.AppModule_ProvideWorkoutDaoFactory;
import selmevio.com.rptworkouttracker.di.module.FragmentModule_ContributeDetailListFragment;
import selmevio.com.rptworkouttracker.di.module.FragmentModule_ContributeFinishFragment;
import selmevio.com.rptworkouttracker.di.module.FragmentModule_ContributeFirstFragment;
import selmevio.com.rptworkouttracker.di.module.FragmentModule_ContributeMainFragment;
import selmevio.com.rptworkouttracker.di.module.FragmentModule_ContributeStatisticDetailFragment;
import selmevio.com.rptworkouttracker.di.module.FragmentModule_ContributeStatisticFragment;
import selmevio.com.rptworkouttracker.di.module.FragmentModule_ContributeWorkoutFragment;
import selmevio.com.rptworkouttracker.fragments.DetailListFragment;
import selmevio.com.rptworkouttracker.fragments.DetailListFragment_MembersInjector;
import selmevio.com.rptworkouttracker.fragments.FinishFragment;
import selmevio.com.rptworkouttracker.fragments.FinishFragment_MembersInjector;
import selmevio.com.rptworkouttracker.fragments.FirstFragment;
import selmevio.com.rptworkouttracker.fragments.FirstFragment_MembersInjector;
import selmevio.com.rptworkouttracker.fragments.MainFragment;
import selmevio.com.rptworkouttracker.fragments.MainFragment_MembersInjector;
import selmevio.com.rptworkouttracker.fragments.StatisticDetailFragment;
import selmevio.com.rptworkouttracker.fragments.StatisticDetailFragment_MembersInjector;
import selmevio.com.rptworkouttracker.fragments.StatisticFragment;
import selmevio.com.rptworkouttracker.fragments.StatisticFragment_MembersInjector;
import selmevio.com.rptworkouttracker.fragments.WorkoutFragment;
import selmevio.com.rptworkouttracker.fragments.WorkoutFragment_MembersInjector;
import selmevio.com.rptworkouttracker.repositories.MainRepository;
import selmevio.com.rptworkouttracker.repositories.WorkoutRepository;
import selmevio.com.rptworkouttracker.viewmodels.FactoryViewModel;
import selmevio.com.rptworkouttracker.viewmodels.FactoryViewModel_Factory;
import selmevio.com.rptworkouttracker.viewmodels.MainViewModel;
import selmevio.com.rptworkouttracker.viewmodels.MainViewModel_Factory;
import selmevio.com.rptworkouttracker.viewmodels.ShareViewModel;
import selmevio.com.rptworkouttracker.viewmodels.ShareViewModel_Factory;
import selmevio.com.rptworkouttracker.viewmodels.WorkoutViewModel;
import selmevio.com.rptworkouttracker.viewmodels.WorkoutViewModel_Factory;

/**
 * Root component. Its fields are providers assigned once in initialize and never reassigned. The
 * inner subcomponent classes read them through DaggerAppComponent.this, so they must not be built
 * before this constructor has finished.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read only by inject(App). It hands App the dispatching injector that resolves MainActivity to
   * its subcomponent.
   */
  private MembersInjector<App> appMembersInjector;

  /**
   * Holds the Application given to Builder and returns that same object on every get(). It is the
   * only input to the database factory.
   */
  private Provider<Application> applicationProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() runs the module method and every later get() on
   * this component returns that same database. Example: three DAO providers each calling get()
   * open one database, not three.
   */
  private Provider<AppDatabase> provideDatabaseProvider;

  /**
   * Cached per component like the database. Both repositories read this same provider, so they
   * share one WorkoutDao instance.
   */
  private Provider<WorkoutDao> provideWorkoutDaoProvider;

  /**
   * Cached per component and shared by both repositories, the same way as the workout DAO.
   */
  private Provider<AbsolvedDao> provideAbsolvedDaoProvider;

  /**
   * Cached per component and shared by both repositories, completing the three DAOs passed to each
   * repository.
   */
  private Provider<ExerciseDao> provideExerciseDaoProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() runs the module method again. Whatever it returns is
   * not cached here, unlike the database, DAOs and repositories.
   */
  private Provider<Executor> provideExecutorProvider;

  /**
   * Cached per component. Its factory receives the three DAO providers and the executor provider
   * in that order, matching the module method's parameters.
   */
  private Provider<MainRepository> provideMainRepositoryProvider;

  /**
   * Not cached: each get() constructs a new MainViewModel around the single cached MainRepository.
   */
  private Provider<MainViewModel> mainViewModelProvider;

  /**
   * The same provider object as mainViewModelProvider, typed as Provider<ViewModel> so it can sit
   * in the view-model map next to the other two.
   */
  private Provider<ViewModel> bindMainViewModelProvider;

  /**
   * Not cached. ShareViewModel takes no repository, so its factory needs only the no-op members
   * injector.
   */
  private Provider<ShareViewModel> shareViewModelProvider;

  /**
   * Widened view of shareViewModelProvider for the view-model map.
   */
  private Provider<ViewModel> bindShareViewModelProvider;

  /**
   * Cached per component. It is built from the same DAO and executor providers as the main
   * repository, so both repositories see the same DAO instances.
   */
  private Provider<WorkoutRepository> provideWorkRepositoryProvider;

  /**
   * Not cached: each get() builds a new WorkoutViewModel around the single cached
   * WorkoutRepository.
   */
  private Provider<WorkoutViewModel> workoutViewModelProvider;

  /**
   * Widened view of workoutViewModelProvider for the view-model map.
   */
  private Provider<ViewModel> bindWorkoutViewModelProvider;

  /**
   * Maps MainViewModel, ShareViewModel and WorkoutViewModel classes to their providers. Values are
   * providers, not instances, so a view model is only built when its entry's get() is called.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * Cached per component, so MainActivity and all fragments receive the same factory object backed
   * by the three-entry map.
   */
  private Provider<FactoryViewModel> factoryViewModelProvider;

  /**
   * Returns a brand-new MainActivity subcomponent builder on every get(). Each activity instance
   * therefore gets its own subcomponent and its own fragment injector.
   */
  private Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  /**
   * The same object as mainActivitySubcomponentBuilderProvider, retyped so the builder can act as
   * the injector factory stored under MainActivity.class.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider;

  /**
   * One-entry map from activity class to injector-factory provider. The dispatching injector looks
   * the activity's class up here.
   */
  private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>>
      mapOfClassOfAndProviderOfFactoryOfProvider;

  /**
   * Yields the DispatchingAndroidInjector<Activity> handed to App. On inject it finds the
   * activity's class in the map, seeds the builder with the activity, builds the subcomponent and
   * calls its inject.
   */
  private Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  /**
   * Private: instances come only from Builder.build(), which has already checked that an
   * Application was supplied.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for callers. A typical chain is builder().application(app).build() followed by
   * inject(app).
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory captures the provider objects it is given at create time, so
   * a provider must be assigned before any later line passes it on. If the database line ran after
   * the DAO lines, the DAO factories would capture null.
   */
  private void initialize(final Builder builder) {
    // Anonymous factory with no caching. Example: two MainActivity instances being injected call
    // get() twice and receive two separate builders.
    this.mainActivitySubcomponentBuilderProvider =
        new dagger.internal.Factory<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder get() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    // Raw cast: Java generics are invariant, so a provider of the specific builder type cannot be
    // assigned to a provider of AndroidInjector.Factory without it.
    this.bindAndroidInjectorFactoryProvider =
        (Provider) mainActivitySubcomponentBuilderProvider;
    // Capacity 1 matches the single put below. Only MainActivity can be dispatched by App's
    // injector; any other activity class has no entry in this map.
    this.mapOfClassOfAndProviderOfFactoryOfProvider =
        MapProviderFactory.<Class<? extends Activity>,
                AndroidInjector.Factory<? extends Activity>>builder(1)
            .put(MainActivity.class, (Provider) bindAndroidInjectorFactoryProvider)
            .build();
    // Depends on the map just built, so it must come after it.
    this.dispatchingAndroidInjectorProvider =
        DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);
    // Assigned before the database providers because it depends only on the activity chain above.
    this.appMembersInjector = App_MembersInjector.create(dispatchingAndroidInjectorProvider);
    // builder.application is already known to be non-null, because Builder.build() throws before
    // reaching the constructor otherwise.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // Takes the module instance from Builder, which build() defaults to a new AppModule when none
    // was set.
    this.provideDatabaseProvider =
        DoubleCheck.provider(
            AppModule_ProvideDatabaseFactory.create(
                builder.appModule, applicationProvider));
    // Reads provideDatabaseProvider, so this line and the next two must follow the database line.
    this.provideWorkoutDaoProvider =
        DoubleCheck.provider(
            AppModule_ProvideWorkoutDaoFactory.create(
                builder.appModule, provideDatabaseProvider));
    // Same database source as the workout DAO. DoubleCheck keeps one AbsolvedDao per component.
    this.provideAbsolvedDaoProvider =
        DoubleCheck.provider(
            AppModule_ProvideAbsolvedDaoFactory.create(
                builder.appModule, provideDatabaseProvider));
    // Last of the three cached DAO providers. Both repositories are created after it and capture
    // it.
    this.provideExerciseDaoProvider =
        DoubleCheck.provider(
            AppModule_ProvideExerciseDaoFactory.create(
                builder.appModule, provideDatabaseProvider));
    // Assigned before both repositories, which capture it as their last argument.
    this.provideExecutorProvider = AppModule_ProvideExecutorFactory.create(builder.appModule);
    this.provideMainRepositoryProvider =
        DoubleCheck.provider(
            AppModule_ProvideMainRepositoryFactory.create(
                builder.appModule,
                provideWorkoutDaoProvider,
                provideAbsolvedDaoProvider,
                provideExerciseDaoProvider,
                provideExecutorProvider));
    // The no-op members injector means nothing is injected into the view model after its
    // constructor runs; the repository arrives only through the constructor.
    this.mainViewModelProvider =
        MainViewModel_Factory.create(
            MembersInjectors.<MainViewModel>noOp(), provideMainRepositoryProvider);
    // Cast only widens the type, with no new object. get() still yields a MainViewModel.
    this.bindMainViewModelProvider = (Provider) mainViewModelProvider;
    // No repository argument: ShareViewModel's factory is given only the no-op members injector.
    this.shareViewModelProvider =
        ShareViewModel_Factory.create(MembersInjectors.<ShareViewModel>noOp());
    this.bindShareViewModelProvider = (Provider) shareViewModelProvider;
    // Same four inputs as the main repository but a separate cached provider, so there is one
    // MainRepository and one WorkoutRepository per component.
    this.provideWorkRepositoryProvider =
        DoubleCheck.provider(
            AppModule_ProvideWorkRepositoryFactory.create(
                builder.appModule,
                provideWorkoutDaoProvider,
                provideAbsolvedDaoProvider,
                provideExerciseDaoProvider,
                provideExecutorProvider));
    // Must follow provideWorkRepositoryProvider, which it captures.
    this.workoutViewModelProvider =
        WorkoutViewModel_Factory.create(
            MembersInjectors.<WorkoutViewModel>noOp(), provideWorkRepositoryProvider);
    this.bindWorkoutViewModelProvider = (Provider) workoutViewModelProvider;
    // Capacity 3 matches the three puts. The view-model provider fields must all be assigned
    // before this line, or null values would be captured in the map.
    this.mapOfClassOfAndProviderOfViewModelProvider =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(3)
            .put(MainViewModel.class, (Provider) bindMainViewModelProvider)
            .put(ShareViewModel.class, (Provider) bindShareViewModelProvider)
            .put(WorkoutViewModel.class, (Provider) bindWorkoutViewModelProvider)
            .build();
    // Last step, because it captures the finished map. The fragment subcomponents read this field
    // later through DaggerAppComponent.this.
    this.factoryViewModelProvider =
        DoubleCheck.provider(
            FactoryViewModel_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  /**
   * Called with the App instance. It assigns App the activity dispatching injector, and no other
   * graph objects are created until that injector is used.
   */
  @Override
  public void inject(App app) {
    appMembersInjector.injectMembers(app);
  }

  /**
   * Builder for a MainFragment subcomponent that reads the root view-model factory directly. The
   * usual path is seedInstance with the fragment, then build().
   */
  private final class MainFragmentSubcomponentBuilder
      extends FragmentModule_ContributeMainFragment.MainFragmentSubcomponent.Builder {
    private MainFragment seedInstance;

    @Override
    public FragmentModule_ContributeMainFragment.MainFragmentSubcomponent build() {
      // build() before seedInstance fails here with IllegalStateException naming the fragment
      // class.
      if (seedInstance == null) {
        throw new IllegalStateException(MainFragment.class.getCanonicalName() + " must be set");
      }
      // The seed is only checked. Injection later acts on the fragment passed to inject.
      return new MainFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainFragment instance) {
      // A null fragment is rejected at once by checkNotNull, before build() is ever reached.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * MainFragment subcomponent bound to the root component's cached view-model factory.
   */
  private final class MainFragmentSubcomponentImpl
      implements FragmentModule_ContributeMainFragment.MainFragmentSubcomponent {
    private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

    private MembersInjector<MainFragment> mainFragmentMembersInjector;

    private MainFragmentSubcomponentImpl(MainFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final MainFragmentSubcomponentBuilder builder) {
      // Same object as the root factoryViewModelProvider, retyped as a provider of
      // ViewModelProvider.Factory for the members injector.
      this.bindViewModelFactoryProvider = (Provider) DaggerAppComponent.this.factoryViewModelProvider;
      // The members injector sets the fragment's view-model factory from this provider at
      // injection time, not at construction.
      this.mainFragmentMembersInjector =
          MainFragment_MembersInjector.create(bindViewModelFactoryProvider);
    }

    @Override
    public void inject(MainFragment fragment) {
      // The fragment must already exist. This only fills its injected members and does not
      // construct it.
      mainFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * WorkoutFragment builder with the same seed-then-build contract as the MainFragment builder
   * above.
   */
  private final class WorkoutFragmentSubcomponentBuilder
      extends FragmentModule_ContributeWorkoutFragment.WorkoutFragmentSubcomponent.Builder {
    private WorkoutFragment seedInstance;

    @Override
    public FragmentModule_ContributeWorkoutFragment.WorkoutFragmentSubcomponent build() {
      // Reached only when seedInstance was never called.
      if (seedInstance == null) {
        throw new IllegalStateException(WorkoutFragment.class.getCanonicalName() + " must be set");
      }
      return new WorkoutFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WorkoutFragment instance) {
      // Null is rejected here, so a built subcomponent always had a non-null seed.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * WorkoutFragment subcomponent backed by the root view-model factory.
   */
  private final class WorkoutFragmentSubcomponentImpl
      implements FragmentModule_ContributeWorkoutFragment.WorkoutFragmentSubcomponent {
    private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

    private MembersInjector<WorkoutFragment> workoutFragmentMembersInjector;

    private WorkoutFragmentSubcomponentImpl(WorkoutFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final WorkoutFragmentSubcomponentBuilder builder) {
      // Shares the single cached FactoryViewModel with every other subcomponent of this root.
      this.bindViewModelFactoryProvider = (Provider) DaggerAppComponent.this.factoryViewModelProvider;
      this.workoutFragmentMembersInjector =
          WorkoutFragment_MembersInjector.create(bindViewModelFactoryProvider);
    }

    @Override
    public void inject(WorkoutFragment fragment) {
      // Assigns the fragment's view-model factory through WorkoutFragment_MembersInjector.
      workoutFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * FinishFragment builder. A missing seed fails in build() and a null seed fails in seedInstance.
   */
  private final class FinishFragmentSubcomponentBuilder
      extends FragmentModule_ContributeFinishFragment.FinishFragmentSubcomponent.Builder {
    private FinishFragment seedInstance;

    @Override
    public FragmentModule_ContributeFinishFragment.FinishFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FinishFragment.class.getCanonicalName() + " must be set");
      }
      return new FinishFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FinishFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * FinishFragment subcomponent using the root view-model factory.
   */
  private final class FinishFragmentSubcomponentImpl
      implements FragmentModule_ContributeFinishFragment.FinishFragmentSubcomponent {
    private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

    private MembersInjector<FinishFragment> finishFragmentMembersInjector;

    private FinishFragmentSubcomponentImpl(FinishFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final FinishFragmentSubcomponentBuilder builder) {
      // Same cached factory provider as the other fragment subcomponents.
      this.bindViewModelFactoryProvider = (Provider) DaggerAppComponent.this.factoryViewModelProvider;
      this.finishFragmentMembersInjector =
          FinishFragment_MembersInjector.create(bindViewModelFactoryProvider);
    }

    @Override
    public void inject(FinishFragment fragment) {
      finishFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * StatisticFragment builder, checked the same way as the other fragment builders.
   */
  private final class StatisticFragmentSubcomponentBuilder
      extends FragmentModule_ContributeStatisticFragment.StatisticFragmentSubcomponent.Builder {
    private StatisticFragment seedInstance;

    @Override
    public FragmentModule_ContributeStatisticFragment.StatisticFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(StatisticFragment.class.getCanonicalName() + " must be set");
      }
      return new StatisticFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(StatisticFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * StatisticFragment subcomponent using the root view-model factory.
   */
  private final class StatisticFragmentSubcomponentImpl
      implements FragmentModule_ContributeStatisticFragment.StatisticFragmentSubcomponent {
    private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

    private MembersInjector<StatisticFragment> statisticFragmentMembersInjector;

    private StatisticFragmentSubcomponentImpl(StatisticFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final StatisticFragmentSubcomponentBuilder builder) {
      // Shared cached view-model factory again, so view models come from the same three-entry map.
      this.bindViewModelFactoryProvider = (Provider) DaggerAppComponent.this.factoryViewModelProvider;
      this.statisticFragmentMembersInjector =
          StatisticFragment_MembersInjector.create(bindViewModelFactoryProvider);
    }

    @Override
    public void inject(StatisticFragment fragment) {
      statisticFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * StatisticDetailFragment builder. Its error message uses the canonical class name of
   * StatisticDetailFragment.
   */
  private final class StatisticDetailFragmentSubcomponentBuilder
      extends FragmentModule_ContributeStatisticDetailFragment.StatisticDetailFragmentSubcomponent.Builder {
    private StatisticDetailFragment seedInstance;

    @Override
    public FragmentModule_ContributeStatisticDetailFragment.StatisticDetailFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(StatisticDetailFragment.class.getCanonicalName() + " must be set");
      }
      return new StatisticDetailFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(StatisticDetailFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * StatisticDetailFragment subcomponent using the root view-model factory.
   */
  private final class StatisticDetailFragmentSubcomponentImpl
      implements FragmentModule_ContributeStatisticDetailFragment.StatisticDetailFragmentSubcomponent {
    private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

    private MembersInjector<StatisticDetailFragment> statisticDetailFragmentMembersInjector;

    private StatisticDetailFragmentSubcomponentImpl(StatisticDetailFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final StatisticDetailFragmentSubcomponentBuilder builder) {
      this.bindViewModelFactoryProvider = (Provider) DaggerAppComponent.this.factoryViewModelProvider;
      this.statisticDetailFragmentMembersInjector =
          StatisticDetailFragment_MembersInjector.create(bindViewModelFactoryProvider);
    }

    @Override
    public void inject(StatisticDetailFragment fragment) {
      statisticDetailFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * DetailListFragment builder with the same null and unset checks.
   */
  private final class DetailListFragmentSubcomponentBuilder
      extends FragmentModule_ContributeDetailListFragment.DetailListFragmentSubcomponent.Builder {
    private DetailListFragment seedInstance;

    @Override
    public FragmentModule_ContributeDetailListFragment.DetailListFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(DetailListFragment.class.getCanonicalName() + " must be set");
      }
      return new DetailListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DetailListFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * DetailListFragment subcomponent using the root view-model factory.
   */
  private final class DetailListFragmentSubcomponentImpl
      implements FragmentModule_ContributeDetailListFragment.DetailListFragmentSubcomponent {
    private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

    private MembersInjector<DetailListFragment> detailListFragmentMembersInjector;

    private DetailListFragmentSubcomponentImpl(DetailListFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DetailListFragmentSubcomponentBuilder builder) {
      this.bindViewModelFactoryProvider = (Provider) DaggerAppComponent.this.factoryViewModelProvider;
      this.detailListFragmentMembersInjector =
          DetailListFragment_MembersInjector.create(bindViewModelFactoryProvider);
    }

    @Override
    public void inject(DetailListFragment fragment) {
      detailListFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * FirstFragment builder with the same null and unset checks.
   */
  private final class FirstFragmentSubcomponentBuilder
      extends FragmentModule_ContributeFirstFragment.FirstFragmentSubcomponent.Builder {
    private FirstFragment seedInstance;

    @Override
    public FragmentModule_ContributeFirstFragment.FirstFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FirstFragment.class.getCanonicalName() + " must be set");
      }
      return new FirstFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FirstFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * FirstFragment subcomponent using the root view-model factory.
   */
  private final class FirstFragmentSubcomponentImpl
      implements FragmentModule_ContributeFirstFragment.FirstFragmentSubcomponent {
    private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

    private MembersInjector<FirstFragment> firstFragmentMembersInjector;

    private FirstFragmentSubcomponentImpl(FirstFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final FirstFragmentSubcomponentBuilder builder) {
      this.bindViewModelFactoryProvider = (Provider) DaggerAppComponent.this.factoryViewModelProvider;
      this.firstFragmentMembersInjector =
          FirstFragment_MembersInjector.create(bindViewModelFactoryProvider);
    }

    @Override
    public void inject(FirstFragment fragment) {
      firstFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Produced by the anonymous factory in the root initialize, once per get(). App's dispatching
   * injector seeds it with the activity being injected and then builds it.
   */
  private final class MainActivitySubcomponentBuilder
      extends ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public ActivityModule_ContributeMainActivity.MainActivitySubcomponent build() {
      if (seedInstance == null) {
        // Guards build() when no activity was seeded; the message names MainActivity's canonical
        // class.
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      // Each build creates a fresh MainActivitySubcomponentImpl, so fragment builders and the
      // fragment map are per activity instance.
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity instance) {
      // A null activity fails here with NullPointerException rather than later in build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Per-activity subcomponent. It injects MainActivity and owns the fragment dispatching injector,
   * whose seven builders are nested inner classes that read this subcomponent's view-model factory
   * field.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent {
    /**
     * Sets both the view-model factory and the fragment dispatching injector on the activity.
     */
    private MembersInjector<MainActivity> mainActivityMembersInjector;

    /**
     * Root factoryViewModelProvider retyped. The nested fragment subcomponents read this field via
     * MainActivitySubcomponentImpl.this.
     */
    private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

    /**
     * Uncached: each get() returns a new nested MainFragment builder, so each MainFragment
     * injection gets its own subcomponent.
     */
    private Provider<FragmentModule_ContributeMainFragment.MainFragmentSubcomponent.Builder>
        mainFragmentSubcomponentBuilderProvider;

    /**
     * Same object as the MainFragment builder provider, retyped for the fragment map. The numbered
     * fields 2 to 7 below pair the same way with the next six builders.
     */
    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider;

    private Provider<FragmentModule_ContributeWorkoutFragment.WorkoutFragmentSubcomponent.Builder>
        workoutFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider2;

    private Provider<FragmentModule_ContributeFinishFragment.FinishFragmentSubcomponent.Builder>
        finishFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider3;

    private Provider<FragmentModule_ContributeStatisticFragment.StatisticFragmentSubcomponent.Builder>
        statisticFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider4;

    private Provider<FragmentModule_ContributeStatisticDetailFragment.StatisticDetailFragmentSubcomponent.Builder>
        statisticDetailFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider5;

    private Provider<FragmentModule_ContributeDetailListFragment.DetailListFragmentSubcomponent.Builder>
        detailListFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider6;

    private Provider<FragmentModule_ContributeFirstFragment.FirstFragmentSubcomponent.Builder>
        firstFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider7;

    /**
     * Seven entries, keyed by fragment class, in the same order as the puts in initialize.
     */
    private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>>
        mapOfClassOfAndProviderOfFactoryOfProvider;

    /**
     * Handed to MainActivity. It resolves a fragment by its class through the seven-entry map.
     */
    private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Same ordering rule as the root initialize: the view-model factory and all builder providers
     * are assigned before the map and the injector that capture them.
     */
    private void initialize(final MainActivitySubcomponentBuilder builder) {
      // Assigned first because the activity members injector at the end captures it, and the
      // nested fragment subcomponents read it.
      this.bindViewModelFactoryProvider = (Provider) DaggerAppComponent.this.factoryViewModelProvider;
      // Anonymous uncached factory that creates a new builder of this subcomponent's nested
      // MainFragment builder class.
      this.mainFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<FragmentModule_ContributeMainFragment.MainFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeMainFragment.MainFragmentSubcomponent.Builder get() {
              return new MainFragmentSubcomponentBuilder();
            }
          };
      // Raw cast, as in the root, so the builder provider can be stored as an injector-factory
      // provider.
      this.bindAndroidInjectorFactoryProvider =
          (Provider) mainFragmentSubcomponentBuilderProvider;
      // Same pattern for WorkoutFragment, feeding bindAndroidInjectorFactoryProvider2.
      this.workoutFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<FragmentModule_ContributeWorkoutFragment.WorkoutFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeWorkoutFragment.WorkoutFragmentSubcomponent.Builder get() {
              return new WorkoutFragmentSubcomponentBuilder();
            }
          };
      this.bindAndroidInjectorFactoryProvider2 =
          (Provider) workoutFragmentSubcomponentBuilderProvider;
      // Same pattern for FinishFragment, feeding bindAndroidInjectorFactoryProvider3.
      this.finishFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<FragmentModule_ContributeFinishFragment.FinishFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeFinishFragment.FinishFragmentSubcomponent.Builder get() {
              return new FinishFragmentSubcomponentBuilder();
            }
          };
      this.bindAndroidInjectorFactoryProvider3 =
          (Provider) finishFragmentSubcomponentBuilderProvider;
      // Same pattern for StatisticFragment, feeding bindAndroidInjectorFactoryProvider4.
      this.statisticFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<FragmentModule_ContributeStatisticFragment.StatisticFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeStatisticFragment.StatisticFragmentSubcomponent.Builder get() {
              return new StatisticFragmentSubcomponentBuilder();
            }
          };
      this.bindAndroidInjectorFactoryProvider4 =
          (Provider) statisticFragmentSubcomponentBuilderProvider;
      // Same pattern for StatisticDetailFragment, feeding bindAndroidInjectorFactoryProvider5.
      this.statisticDetailFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<FragmentModule_ContributeStatisticDetailFragment.StatisticDetailFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeStatisticDetailFragment.StatisticDetailFragmentSubcomponent.Builder get() {
              return new StatisticDetailFragmentSubcomponentBuilder();
            }
          };
      this.bindAndroidInjectorFactoryProvider5 =
          (Provider) statisticDetailFragmentSubcomponentBuilderProvider;
      // Same pattern for DetailListFragment, feeding bindAndroidInjectorFactoryProvider6.
      this.detailListFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<FragmentModule_ContributeDetailListFragment.DetailListFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeDetailListFragment.DetailListFragmentSubcomponent.Builder get() {
              return new DetailListFragmentSubcomponentBuilder();
            }
          };
      this.bindAndroidInjectorFactoryProvider6 =
          (Provider) detailListFragmentSubcomponentBuilderProvider;
      // Same pattern for FirstFragment, feeding bindAndroidInjectorFactoryProvider7.
      this.firstFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<FragmentModule_ContributeFirstFragment.FirstFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeFirstFragment.FirstFragmentSubcomponent.Builder get() {
              return new FirstFragmentSubcomponentBuilder();
            }
          };
      this.bindAndroidInjectorFactoryProvider7 =
          (Provider) firstFragmentSubcomponentBuilderProvider;
      // Capacity 7 matches the seven puts. Example: injecting a StatisticFragment looks up
      // StatisticFragment.class, calls get() on provider 5, gets a new StatisticDetailFragment
      // builder, seeds it, builds it and injects. A fragment class absent from this map has no
      // entry to resolve.
      this.mapOfClassOfAndProviderOfFactoryOfProvider =
          MapProviderFactory
              .<Class<? extends Fragment>,
                      AndroidInjector.Factory<? extends Fragment>>
                  builder(7)
              .put(MainFragment.class, (Provider) bindAndroidInjectorFactoryProvider)
              .put(WorkoutFragment.class, (Provider) bindAndroidInjectorFactoryProvider2)
              .put(FinishFragment.class, (Provider) bindAndroidInjectorFactoryProvider3)
              .put(StatisticFragment.class, (Provider) bindAndroidInjectorFactoryProvider4)
              .put(
                  StatisticDetailFragment.class,
                  (Provider) bindAndroidInjectorFactoryProvider5)
              .put(DetailListFragment.class, (Provider) bindAndroidInjectorFactoryProvider6)
              .put(FirstFragment.class, (Provider) bindAndroidInjectorFactoryProvider7)
              .build();
      // Must follow the map, which it captures.
      this.dispatchingAndroidInjectorProvider =
          DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);
      // Last step, since it captures both the view-model factory and the fragment dispatching
      // injector.
      this.mainActivityMembersInjector =
          MainActivity_MembersInjector.create(
              bindViewModelFactoryProvider, dispatchingAndroidInjectorProvider);
    }

    /**
     * Sets MainActivity's view-model factory and fragment injector. Fragments can only be resolved
     * through this subcomponent after that has happened.
     */
    @Override
    public void inject(MainActivity activity) {
      mainActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Nested MainFragment builder used by this activity's fragment map. It has the same seed
     * checks as the root-level one.
     */
    private final class MainFragmentSubcomponentBuilder
        extends FragmentModule_ContributeMainFragment.MainFragmentSubcomponent.Builder {
      private MainFragment seedInstance;

      @Override
      public FragmentModule_ContributeMainFragment.MainFragmentSubcomponent build() {
        if (seedInstance == null) {
          // Thrown only if build() runs without a prior seedInstance.
          throw new IllegalStateException(MainFragment.class.getCanonicalName() + " must be set");
        }
        return new MainFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MainFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Nested MainFragment subcomponent. It has no provider field of its own and reads the activity
     * subcomponent's factory instead.
     */
    private final class MainFragmentSubcomponentImpl
        implements FragmentModule_ContributeMainFragment.MainFragmentSubcomponent {
      private MembersInjector<MainFragment> mainFragmentMembersInjector;

      private MainFragmentSubcomponentImpl(MainFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final MainFragmentSubcomponentBuilder builder) {
        // The outer activity subcomponent's field is already set, because its initialize assigns
        // it before any fragment builder can be obtained.
        this.mainFragmentMembersInjector =
            MainFragment_MembersInjector.create(MainActivitySubcomponentImpl.this.bindViewModelFactoryProvider);
      }

      @Override
      public void inject(MainFragment fragment) {
        // Fills the fragment's view-model factory through the members injector.
        mainFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * Nested WorkoutFragment builder reached through provider 2 of the activity's fragment map.
     */
    private final class WorkoutFragmentSubcomponentBuilder
        extends FragmentModule_ContributeWorkoutFragment.WorkoutFragmentSubcomponent.Builder {
      private WorkoutFragment seedInstance;

      @Override
      public FragmentModule_ContributeWorkoutFragment.WorkoutFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(WorkoutFragment.class.getCanonicalName() + " must be set");
        }
        return new WorkoutFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(WorkoutFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Nested WorkoutFragment subcomponent using the activity subcomponent's view-model factory.
     */
    private final class WorkoutFragmentSubcomponentImpl
        implements FragmentModule_ContributeWorkoutFragment.WorkoutFragmentSubcomponent {
      private MembersInjector<WorkoutFragment> workoutFragmentMembersInjector;

      private WorkoutFragmentSubcomponentImpl(WorkoutFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final WorkoutFragmentSubcomponentBuilder builder) {
        this.workoutFragmentMembersInjector =
            WorkoutFragment_MembersInjector.create(MainActivitySubcomponentImpl.this.bindViewModelFactoryProvider);
      }

      @Override
      public void inject(WorkoutFragment fragment) {
        workoutFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * Nested FinishFragment builder reached through provider 3.
     */
    private final class FinishFragmentSubcomponentBuilder
        extends FragmentModule_ContributeFinishFragment.FinishFragmentSubcomponent.Builder {
      private FinishFragment seedInstance;

      @Override
      public FragmentModule_ContributeFinishFragment.FinishFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FinishFragment.class.getCanonicalName() + " must be set");
        }
        return new FinishFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FinishFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Nested FinishFragment subcomponent using the activity subcomponent's view-model factory.
     */
    private final class FinishFragmentSubcomponentImpl
        implements FragmentModule_ContributeFinishFragment.FinishFragmentSubcomponent {
      private MembersInjector<FinishFragment> finishFragmentMembersInjector;

      private FinishFragmentSubcomponentImpl(FinishFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final FinishFragmentSubcomponentBuilder builder) {
        this.finishFragmentMembersInjector =
            FinishFragment_MembersInjector.create(MainActivitySubcomponentImpl.this.bindViewModelFactoryProvider);
      }

      @Override
      public void inject(FinishFragment fragment) {
        finishFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * Nested StatisticFragment builder reached through provider 4.
     */
    private final class StatisticFragmentSubcomponentBuilder
        extends FragmentModule_ContributeStatisticFragment.StatisticFragmentSubcomponent.Builder {
      private StatisticFragment seedInstance;

      @Override
      public FragmentModule_ContributeStatisticFragment.StatisticFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(StatisticFragment.class.getCanonicalName() + " must be set");
        }
        return new StatisticFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(StatisticFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Nested StatisticFragment subcomponent using the activity subcomponent's view-model factory.
     */
    private final class StatisticFragmentSubcomponentImpl
        implements FragmentModule_ContributeStatisticFragment.StatisticFragmentSubcomponent {
      private MembersInjector<StatisticFragment> statisticFragmentMembersInjector;

      private StatisticFragmentSubcomponentImpl(StatisticFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final StatisticFragmentSubcomponentBuilder builder) {
        this.statisticFragmentMembersInjector =
            StatisticFragment_MembersInjector.create(MainActivitySubcomponentImpl.this.bindViewModelFactoryProvider);
      }

      @Override
      public void inject(StatisticFragment fragment) {
        statisticFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * Nested StatisticDetailFragment builder reached through provider 5.
     */
    private final class StatisticDetailFragmentSubcomponentBuilder
        extends FragmentModule_ContributeStatisticDetailFragment.StatisticDetailFragmentSubcomponent.Builder {
      private StatisticDetailFragment seedInstance;

      @Override
      public FragmentModule_ContributeStatisticDetailFragment.StatisticDetailFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(StatisticDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new StatisticDetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(StatisticDetailFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Nested StatisticDetailFragment subcomponent using the activity subcomponent's view-model
     * factory.
     */
    private final class StatisticDetailFragmentSubcomponentImpl
        implements FragmentModule_ContributeStatisticDetailFragment.StatisticDetailFragmentSubcomponent {
      private MembersInjector<StatisticDetailFragment> statisticDetailFragmentMembersInjector;

      private StatisticDetailFragmentSubcomponentImpl(StatisticDetailFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final StatisticDetailFragmentSubcomponentBuilder builder) {
        this.statisticDetailFragmentMembersInjector =
            StatisticDetailFragment_MembersInjector.create(MainActivitySubcomponentImpl.this.bindViewModelFactoryProvider);
      }

      @Override
      public void inject(StatisticDetailFragment fragment) {
        statisticDetailFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * Nested DetailListFragment builder reached through provider 6.
     */
    private final class DetailListFragmentSubcomponentBuilder
        extends FragmentModule_ContributeDetailListFragment.DetailListFragmentSubcomponent.Builder {
      private DetailListFragment seedInstance;

      @Override
      public FragmentModule_ContributeDetailListFragment.DetailListFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DetailListFragment.class.getCanonicalName() + " must be set");
        }
        return new DetailListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DetailListFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Nested DetailListFragment subcomponent using the activity subcomponent's view-model factory.
     */
    private final class DetailListFragmentSubcomponentImpl
        implements FragmentModule_ContributeDetailListFragment.DetailListFragmentSubcomponent {
      private MembersInjector<DetailListFragment> detailListFragmentMembersInjector;

      private DetailListFragmentSubcomponentImpl(DetailListFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final DetailListFragmentSubcomponentBuilder builder) {
        this.detailListFragmentMembersInjector =
            DetailListFragment_MembersInjector.create(MainActivitySubcomponentImpl.this.bindViewModelFactoryProvider);
      }

      @Override
      public void inject(DetailListFragment fragment) {
        detailListFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * Nested FirstFragment builder reached through provider 7, the last map entry.
     */
    private final class FirstFragmentSubcomponentBuilder
        extends FragmentModule_ContributeFirstFragment.FirstFragmentSubcomponent.Builder {
      private FirstFragment seedInstance;

      @Override
      public FragmentModule_ContributeFirstFragment.FirstFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FirstFragment.class.getCanonicalName() + " must be set");
        }
        return new FirstFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FirstFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Nested FirstFragment subcomponent using the activity subcomponent's view-model factory.
     */
    private final class FirstFragmentSubcomponentImpl
        implements FragmentModule_ContributeFirstFragment.FirstFragmentSubcomponent {
      private MembersInjector<FirstFragment> firstFragmentMembersInjector;

      private FirstFragmentSubcomponentImpl(FirstFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final FirstFragmentSubcomponentBuilder builder) {
        this.firstFragmentMembersInjector =
            FirstFragment_MembersInjector.create(MainActivitySubcomponentImpl.this.bindViewModelFactoryProvider);
      }

      @Override
      public void inject(FirstFragment fragment) {
        firstFragmentMembersInjector.injectMembers(fragment);
      }
    }
  }

  /**
   * Collects the inputs for the root component. The Application is mandatory, and the module falls
   * back to a default instance.
   */
  private static final class Builder implements AppComponent.Builder {
    /**
     * Left null until build(), which fills in a default AppModule.
     */
    private AppModule appModule;

    /**
     * Must be set through application() before build(), or build() throws.
     */
    private Application application;

    /**
     * Checks and defaults the inputs before constructing, so initialize can read both fields
     * without null checks.
     */
    @Override
    public AppComponent build() {
      // No module supplied means the constructor gets a freshly created AppModule.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // Fails with IllegalStateException naming android.app.Application when application() was
      // never called.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    @Override
    public Builder application(Application application) {
      // A null argument fails immediately with NullPointerException and leaves the previous value
      // untouched.
      this.application = Preconditions.checkNotNull(application);
      // Returns this builder so the call can be chained straight into build().
      return this;
    }
  }
}
