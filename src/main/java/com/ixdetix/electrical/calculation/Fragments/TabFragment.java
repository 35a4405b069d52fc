/*
 * Builds a three-page pager with a tab strip whose labels come from the tabs string array. Each
 * page's fragment is created on demand through this fragment's child fragment manager. The pager
 * is also published in a static field so that other screens can switch pages.
 */
package com.ixdetix.electrical.calculation.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixdetix.electrical.calculation.R;

/**
 * The dictionary's tabs: Home (0), Favourite (1) and Recent (2). viewPager is static so that the
 * Favourite and Recent lists can switch back to Home.
 */
public class TabFragment extends Fragment {
    public static ViewPager viewPager;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab, container, false);
        // The field is reassigned each time the view is created, so it always refers to the most
        // recently built pager.
        viewPager = view.findViewById(R.id.viewpager);
        // Using the child fragment manager keeps the pages nested inside this fragment rather than
        // in the activity.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Any position other than 0 or 1 yields a Recent page.
                if (position == 0) {
                    return new Home();
                } else if (position == 1) {
                    return new Favourite();
                }
                return new Recent();
            }

            @Override
            public int getCount() {
                // This count must not exceed the length of the tabs array, because getPageTitle
                // indexes that array by position.
                return 3;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getResources().getStringArray(R.array.tabs)[position];
            }
        });
        TabLayout tabLayout = view.findViewById(R.id.tabs);
        // The tab strip takes one tab per page and labels it with getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
        return view;
    }
}
