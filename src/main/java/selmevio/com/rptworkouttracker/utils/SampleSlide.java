/*
 * A fragment that inflates whatever layout resource id it was created with. The id is passed
 * through the arguments Bundle, so it survives the system recreating the fragment. onCreate copies
 * it into layoutResId before onCreateView uses it.
 */
package selmevio.com.rptworkouttracker.utils;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SampleSlide extends Fragment {
    private static final String ARG_LAYOUT_RES_ID = "layoutResId";

    private int layoutResId;

    /**
     * This empty public constructor is required because the framework recreates fragments through
     * it; newInstance is the way to supply the layout id.
     */
    public SampleSlide() {

    }

    public static SampleSlide newInstance(int layoutResId) {
        SampleSlide sampleSlide = new SampleSlide();

        Bundle args = new Bundle();
        args.putInt(ARG_LAYOUT_RES_ID, layoutResId);
        sampleSlide.setArguments(args);

        return sampleSlide;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().containsKey(ARG_LAYOUT_RES_ID)) {
            layoutResId = getArguments().getInt(ARG_LAYOUT_RES_ID);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(layoutResId, container, false);

        return view;
    }
}
