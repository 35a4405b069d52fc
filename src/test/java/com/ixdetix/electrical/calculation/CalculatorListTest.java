/*
 * Drives the calculator list as a user would. It expands each group, taps every child, and checks
 * the class, title extra and image extra of the intent that is started. It then checks that the
 * toolbar's up button closes the list. SCREENS and IMAGES hold the expected values by group and
 * child position.
 */
package com.ixdetix.electrical.calculation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.ixdetix.electrical.calculation.Activity.Electrical_calculator;
import com.ixdetix.electrical.calculation.ElectricalCalculator.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalculatorListTest extends AppTest {
    /**
     * Rows are groups and columns are children, in the order the list shows them, so a screen
     * added to the list needs its class here at the same position.
     */
    private static final Class<?>[][] SCREENS = {
            {Voltage.class, Current.class, Resistance.class, Power.class},
            {Resister_in_series.class, Resister_in_parallel.class, Capasitor_in_series.class,
                    Capasitor_in_parallel.class, Inductor_in_series.class, Inductor_in_parallel.class},
            {Single_power.class, Single_voltage.class, Single_current.class, Single_power_factor.class, Single_KVA.class},
            {Three_power.class, Three_voltage.class, Three_current.class, Three_Power_fector.class, Three_KVA.class},
            {Star_to_delta.class, Delta_to_star.class, HP_KW.class}};
    /**
     * Drawable names without the img_ prefix, laid out exactly like SCREENS.
     */
    private static final String[][] IMAGES = {
            {"voltage", "current", "resistance", "power"},
            {"resistor_series", "resistor_parallel", "capacitor_series", "capacitor_parallel", "inductor_series", "inductor_parallel"},
            {"single_power", "single_voltage", "single_current", "single_power_factor", "single_kva"},
            {"three_power", "three_voltage", "three_current", "three_power_factor", "three_kva"},
            {"star_delta", "delta_star", "hp_kw"}};

    @Test
    public void everyChildOpensItsCalculatorWithNameAndImage() {
        Electrical_calculator activity = Robolectric.buildActivity(Electrical_calculator.class).setup().get();
        ExpandableListView list = activity.findViewById(R.id.expand_list);
        for (int group = 0; group < SCREENS.length; group++) {
            list.expandGroup(group);
            // Lays out the expanded rows so that the child views exist to be found and clicked.
            shadowOf(list).populateItems();
            for (int child = 0; child < SCREENS[group].length; child++) {
                // The packed group and child position becomes a position among all list rows;
                // getChildAt counts from the first visible row, hence the subtraction.
                int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child));
                TextView row = (TextView) list.getChildAt(flat - list.getFirstVisiblePosition());
                // An item click on a child row is dispatched by the ExpandableListView to its
                // child click listener, which must start the calculator.
                list.performItemClick(row, flat, child);

                Intent started = shadowOf(activity).getNextStartedActivity();
                assertEquals(SCREENS[group][child].getName(), started.getComponent().getClassName());
                // The title extra must equal the text shown on the tapped row.
                assertEquals(row.getText().toString(), started.getStringExtra("name"));
                assertEquals("img_" + IMAGES[group][child], started.getStringExtra("image"));
            }
            // The group is collapsed again so that only one group is open while its rows are laid
            // out and tapped.
            list.collapseGroup(group);
        }
    }

    @Test
    public void titleAndUpArrowClosesTheList() {
        Electrical_calculator activity = Robolectric.buildActivity(Electrical_calculator.class).setup().get();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals(activity.getString(R.string.calculator), toolbar.getTitle());
        // The navigation up arrow is an ImageButton child of the toolbar, and every such child is
        // clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        // Pressing the arrow must finish the activity.
        assertTrue(activity.isFinishing());
    }
}
