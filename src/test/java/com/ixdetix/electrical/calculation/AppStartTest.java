/*
 * Starts the dictionary and calculator activities under Robolectric and checks that each builds
 * its main view: the dictionary's three tabs and the calculator's grouped list.
 */
package com.ixdetix.electrical.calculation;

import static org.junit.Assert.assertEquals;

import android.widget.ExpandableListView;

import androidx.viewpager.widget.ViewPager;

import com.ixdetix.electrical.calculation.Activity.Electrical_calculator;
import com.ixdetix.electrical.calculation.Activity.Terms_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends AppTest {

    @Test
    public void bothLauncherActivitiesStart() {
        Terms_Activity terms = Robolectric.buildActivity(Terms_Activity.class).setup().get();
        ViewPager pager = terms.findViewById(R.id.viewpager);
        // The pager has three pages, and the second takes its title Favourite from the tabs array.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("Favourite", pager.getAdapter().getPageTitle(1));

        Electrical_calculator calculator = Robolectric.buildActivity(Electrical_calculator.class).setup().get();
        // The toolbar title comes from the calculator string resource.
        assertEquals(calculator.getString(R.string.calculator), calculator.getSupportActionBar().getTitle());
        ExpandableListView list = calculator.findViewById(R.id.expand_list);
        // The list has five groups, the same five groups of screens that CalculatorListTest walks
        // through.
        assertEquals(5, list.getExpandableListAdapter().getGroupCount());
    }
}
