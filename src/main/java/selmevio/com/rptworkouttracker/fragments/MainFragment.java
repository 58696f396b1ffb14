/*
 * Shows the three workouts as cards in a rotating order, marks the one currently selected, and
 * opens a workout by storing it in the activity-shared view model and setting the fragment id to
 * 2. The workout list arrives through a LiveData observer and is cached in MainViewModel.
 * configureNext then reorders it by the stored next-workout number and sets up the card clicks.
 * The last start dates are read from shared preferences once the activity is created. Tapping a
 * different card while another workout is started first asks in a dialog, then cancels the running
 * workout.
 */
package selmevio.com.rptworkouttracker.fragments;

import android.annotation.SuppressLint;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import selmevio.com.rptworkouttracker.App;
import selmevio.com.rptworkouttracker.R;
import selmevio.com.rptworkouttracker.database.entity.Absolved;
import selmevio.com.rptworkouttracker.database.entity.Workout;
import selmevio.com.rptworkouttracker.utils.sharedPrefHelper;
import selmevio.com.rptworkouttracker.viewmodels.MainViewModel;
import selmevio.com.rptworkouttracker.viewmodels.ShareViewModel;

public class MainFragment extends Fragment {

    /**
     * These card containers get the workout's picture as their background and receive the click
     * that opens the workout.
     */
    @BindView(R.id.cardcon_one)
    ConstraintLayout card_constlayout_one;

    @BindView(R.id.cardcon_two)
    ConstraintLayout card_constlayout_two;

    @BindView(R.id.cardcon_three)
    ConstraintLayout card_constlayout_three;

    @BindView(R.id.tv_title_one)
    TextView title_one;

    @BindView(R.id.tv_title_two)
    TextView title_two;

    @BindView(R.id.tv_title_three)
    TextView title_three;

    /**
     * These labels show the last start date for each workout type, or stay empty when no date is
     * stored.
     */
    @BindView(R.id.tv_last_push)
    TextView tv_last_push;

    @BindView(R.id.tv_last_pull)
    TextView tv_last_pull;

    @BindView(R.id.tv_last_leg)
    TextView tv_last_leg;

    /**
     * Preference key for the next workout number; configureNext reads it with a default of 3.
     */
    private static final String PREF_NEXT = "NEXTWORKOUT";

    /**
     * Keys for the stored last start text of each workout type, read once in onActivityCreated.
     */
    private static final String PREF_PUSH = "LASTPUSH";
    private static final String PREF_PULL = "LASTPULL";
    private static final String PREF_LEGS = "LASTLEG";

    private MainViewModel viewModel;
    private ShareViewModel shareViewModel;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Holds the push, pull and legs values at index 0, 1 and 2, and lastStarted depends on that
     * order.
     */
    private List<String> lastWorkout;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection must come before configureViewModel, which needs viewModelFactory.
        configureDagger();
        // LiveData delivers to these observers only once this fragment is started, which is after
        // shareViewModel is assigned below, so configureNext and createOnCardClick can use it.
        configureViewModel();

        lastWorkout = new ArrayList<>();

        // A missing key returns the nodata string, which lastStarted treats as no date.
        String lpush = sharedPrefHelper.getSharedPreferenceString(App.context, PREF_PUSH, getString(R.string.nodata));
        lastWorkout.add(lpush);

        String lpull = sharedPrefHelper.getSharedPreferenceString(App.context, PREF_PULL, getString(R.string.nodata));
        lastWorkout.add(lpull);

        String legs = sharedPrefHelper.getSharedPreferenceString(App.context, PREF_LEGS, getString(R.string.nodata));
        lastWorkout.add(legs);

        // This is the same activity-scoped instance the other fragments use, so the fragment id
        // and the selected workout set here are visible outside this fragment.
        shareViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(ShareViewModel.class);

        lastStarted();

    }

    // show the last start dates on screen
    private void lastStarted() {
        // The value is compared against the same nodata text used as the read default, so an unset
        // key shows an empty label instead of a placeholder.
        if (lastWorkout.get(0).equals(getString(R.string.nodata))) {
            tv_last_push.setText("");
        } else {
            // The label reads as the laststarted text, a space, and the stored value.
            tv_last_push.setText(getString(R.string.laststarted) + " " + lastWorkout.get(0));
        }

        if (lastWorkout.get(1).equals(getString(R.string.nodata))) {
            tv_last_pull.setText("");
        } else {
            tv_last_pull.setText(getString(R.string.laststarted) + " " + lastWorkout.get(1));
        }

        if (lastWorkout.get(2).equals(getString(R.string.nodata))) {
            tv_last_leg.setText("");
        } else {
            tv_last_leg.setText(getString(R.string.laststarted) + " " + lastWorkout.get(2));
        }
    }

    private void configureDagger() {
        AndroidSupportInjection.inject(this);
    }

    private void configureViewModel() {
        this.viewModel = ViewModelProviders.of(this, viewModelFactory).get(MainViewModel.class);

        this.viewModel.init();

        // Every change in the workout data runs updateWorkouts, which rebuilds the cards.
        this.viewModel.getAllWorkouts().observe(this, this::updateWorkouts);

        // updateLastDates has an empty body, so changes to results do not alter this screen.
        this.viewModel.getAllAbsolved().observe(this, this::updateLastDates);
    }

    @SuppressLint("NewApi")
    private void configureNext() {
        // Everything runs inside one try block. Any exception, for example from an unknown next
        // value or a list shorter than three, stops the update without a message and leaves the
        // remaining cards as they were.
        try {

            // The default of 3 applies when nothing is stored and gives the order 1, 2, 3 below.
            int next = sharedPrefHelper.getSharedPreferenceInt(App.context, PREF_NEXT, 3);

            List<Integer> order = new ArrayList<>();
            List<Integer> iconIds = new ArrayList<>();
            String workoutNames = "";

            // The next value chooses a rotation: 3 gives workouts 1, 2, 3; 1 gives 2, 3, 1; 2
            // gives 3, 1, 2. The icons follow the same rotation, with push for 1, pull for 2 and
            // beine for 3.
            switch (next) {
                case 1: {
                    order.add(2);
                    order.add(3);
                    order.add(1);
                    iconIds.add(R.drawable.pull);
                    iconIds.add(R.drawable.beine);
                    iconIds.add(R.drawable.push);
                }
                break;
                case 2: {
                    order.add(3);
                    order.add(1);
                    order.add(2);
                    iconIds.add(R.drawable.beine);
                    iconIds.add(R.drawable.push);
                    iconIds.add(R.drawable.pull);
                }
                break;
                case 3: {
                    order.add(1);
                    order.add(2);
                    order.add(3);
                    iconIds.add(R.drawable.push);
                    iconIds.add(R.drawable.pull);
                    iconIds.add(R.drawable.beine);
                }
                break;
                // Any other value leaves order empty, so the first order.get below throws and the
                // catch ends the update.
                default: {
                }
            }

            // create now the workout list for our next order

            List<Workout> passList = viewModel.getWorkoutList();
            // Order values 1 to 3 become indexes 0 to 2 in the cached list. For example, with next
            // = 1 the cards get passList entries 1, 2 and 0.
            List<Workout> newList = new ArrayList<>();

            // single list models for doing the work
            newList.add(passList.get((order.get(0) - 1)));
            newList.add(passList.get((order.get(1) - 1)));
            newList.add(passList.get((order.get(2) - 1)));

            for (Workout w : newList) {

                workoutNames = workoutNames + w.getName() + "\n";

            }

            // Titles are set in display order, so card one always shows the first workout of the
            // rotation.
            title_one.setText(newList.get(0).getName());
            title_two.setText(newList.get(1).getName());
            title_three.setText(newList.get(2).getName());

            // paint on background the picture
            card_constlayout_one.setBackground(getActivity().getDrawable(iconIds.get(0)));
            card_constlayout_two.setBackground(getActivity().getDrawable(iconIds.get(1)));
            card_constlayout_three.setBackground(getActivity().getDrawable(iconIds.get(2)));

            // The click handlers capture newList, so each rebuild replaces them with listeners for
            // the new order.
            createOnCardClick(newList);
        } catch (Exception e) {
        }
    }

    private void createOnCardClick(List<Workout> list) {

        // get to all tv

        TextView tv_start1 = getActivity().findViewById(R.id.tv_status_one);
        // These labels are looked up through the activity, so they must be in the activity's
        // current view hierarchy.
        TextView tv_start2 = getActivity().findViewById(R.id.tv_status_two);
        TextView tv_start3 = getActivity().findViewById(R.id.tv_status_three);

        // mark the selected workout as active

        int selected = shareViewModel.getSelectedWorkout().getId();
        // The selected id is mapped to its card position 1 to 3, or 0 when none match. For
        // example, an id equal to list entry 1 gives 2, so card two shows active and the others
        // show startWork, while 0 leaves all labels as they were. If getSelectedWorkout returns
        // null, the exception reaches configureNext's catch and no click listeners are set.
        switch (selected == list.get(0).getId() ? 1 : selected == list.get(1).getId() ? 2
                : selected == list.get(2).getId() ? 3 : 0) {
            case 1: {
                tv_start1.setText(getString(R.string.active));
                tv_start2.setText(getString(R.string.startWork));
                tv_start3.setText(getString(R.string.startWork));
            }
            break;
            case 2: {
                tv_start1.setText(getString(R.string.startWork));
                tv_start2.setText(getString(R.string.active));
                tv_start3.setText(getString(R.string.startWork));

            }
            break;
            case 3: {
                tv_start1.setText(getString(R.string.startWork));
                tv_start2.setText(getString(R.string.startWork));
                tv_start3.setText(getString(R.string.active));
            }
            break;
            default: {
            }
        }

        // The selected card opens directly, and any other card opens directly only if no workout
        // is started; otherwise a dialog asks first. The other two cards repeat this for index 1
        // and 2.
        card_constlayout_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // test if the workout already started
                if (shareViewModel.getSelectedWorkout().getId() == list.get(0).getId()) {
                    openWorkout(0, list);
                } else {
                    if (!shareViewModel.getStarted()) {
                        openWorkout(0, list);
                    } else {
                        // ask for cancel currend work
                        android.app.AlertDialog.Builder d = new android.app.AlertDialog.Builder(getContext());
                        // The message joins the cancel question with the name of the workout that
                        // is currently selected.
                        d.setMessage(getString(R.string.messagecancel1)
                                + "\n\n" + getString(R.string.actual)
                                + " " + shareViewModel.getSelectedWorkout().getName());
                        d.setPositiveButton(R.string.message_pos, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    // cancel and start new
                                    cancelWorkout();
                                    // The running workout is cancelled first so the shared model
                                    // drops it, and only then is the new workout selected; both
                                    // steps set fragment id 2.
                                    openWorkout(0, list);
                                } catch (Exception e) {
                                }
                            }
                        });

                        d.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // Declining leaves the running workout and the current selection
                                // unchanged.
                                dialog.dismiss();
                            }
                        });

                        d.show();

                    }
                }

            }
        });

        card_constlayout_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // test if the workout already started

                if (shareViewModel.getSelectedWorkout().getId() == list.get(1).getId()) {
                    openWorkout(1, list);
                } else {
                    if (!shareViewModel.getStarted()) {
                        openWorkout(1, list);
                    } else {
                        // ask for cancel currend work
                        android.app.AlertDialog.Builder d = new android.app.AlertDialog.Builder(getContext());
                        d.setMessage(getString(R.string.messagecancel1)
                                + "\n\n" + getString(R.string.actual)
                                + " " + shareViewModel.getSelectedWorkout().getName());
                        d.setPositiveButton(R.string.message_pos, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    // cancel and start new
                                    cancelWorkout();
                                    openWorkout(1, list);
                                } catch (Exception e) {
                                }
                            }
                        });

                        d.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                dialog.dismiss();
                            }
                        });

                        d.show();
                    }
                }

            }
        });

        card_constlayout_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // test if the workout already started

                if (shareViewModel.getSelectedWorkout().getId() == list.get(2).getId()) {
                    openWorkout(2, list);
                } else {
                    if (!shareViewModel.getStarted()) {
                        openWorkout(2, list);
                    } else {
                        // ask for cancel currend work
                        android.app.AlertDialog.Builder d = new android.app.AlertDialog.Builder(getContext());
                        d.setMessage(getString(R.string.messagecancel1)
                                + "\n\n" + getString(R.string.actual)
                                + " " + shareViewModel.getSelectedWorkout().getName());
                        d.setPositiveButton(R.string.message_pos, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    // cancel and start new
                                    cancelWorkout();
                                    openWorkout(2, list);
                                } catch (Exception e) {
                                }
                            }
                        });

                        d.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                dialog.dismiss();
                            }

                        });

                        d.show();
                    }
                }

            }
        });

    }

    /**
     * Clears the running workout in the shared model and sets fragment id 2; the caller then makes
     * the new selection through openWorkout.
     */
    private void cancelWorkout() {
        shareViewModel.cancelWorkout();
        changeFragment(2);
    }

    private void openWorkout(int i, List<Workout> list) {
        // Here i is the card position 0 to 2 in the rotated list, not a workout id.
        shareViewModel.setSelectedWorkout(list.get(i));
        changeFragment(2);
    }

    public void changeFragment(int frID) {
        // This only records the requested id in the shared model; in this document 1 is used for
        // this screen and 2 for an opened workout.
        shareViewModel.setFragmentId(frID);
    }

    // observers
    private void updateWorkouts(List<Workout> list) {
        // The list is cached first, because configureNext reads it back from the view model.
        viewModel.setWorkoutList(list);
        configureNext();
    }

    private void updateLastDates(List<Absolved> list) {
    }

}
