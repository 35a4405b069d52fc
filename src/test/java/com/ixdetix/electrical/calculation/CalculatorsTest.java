/*
 * Opens each calculator screen with the extras the list would send, types values into its fields,
 * taps calculate and compares the text shown with the expected result. The helper also checks the
 * title and image each screen takes from its extras. One test checks the toast and the empty
 * result for a blank or non-numeric field. These tests use no database and do not extend AppTest.
 */
package com.ixdetix.electrical.calculation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdetix.electrical.calculation.ElectricalCalculator.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CalculatorsTest {

    @Test
    public void ohmsLaw() {
        // Values go in label order: Voltage takes current first and then resistance, so 2 × 5 =
        // 10.
        assertEquals("V = 10 V", calculate(Voltage.class, "voltage", "2", "5"));
        assertEquals("I = 2.5 A", calculate(Current.class, "current", "10", "4"));
        assertEquals("R = 4 Ω", calculate(Resistance.class, "resistance", "12", "3"));
        assertEquals("P = 460 W", calculate(Power.class, "power", "230", "2"));
    }

    @Test
    public void seriesAndParallel() {
        assertEquals("R = 320 Ω", calculate(Resister_in_series.class, "resistor_series", "100", "220"));
        assertEquals("R = 50 Ω", calculate(Resister_in_parallel.class, "resistor_parallel", "100", "100"));
        // Two 2 µF capacitors in series give 4e-12 / 4e-6 = 1e-6, and the format writes this small
        // value as a plain decimal rather than in exponent form.
        assertEquals("C = 0.000001 F", calculate(Capasitor_in_series.class, "capacitor_series", "0.000002", "0.000002"));
        assertEquals("C = 0.0000032 F", calculate(Capasitor_in_parallel.class, "capacitor_parallel", "0.000001", "0.0000022"));
        assertEquals("L = 0.75 H", calculate(Inductor_in_series.class, "inductor_series", "0.5", "0.25"));
        assertEquals("L = 0.2 H", calculate(Inductor_in_parallel.class, "inductor_parallel", "0.3", "0.6"));
    }

    @Test
    public void singlePhase() {
        assertEquals("P = 1.84 kW", calculate(Single_power.class, "single_power", "230", "10", "0.8"));
        // 1.84 kW, 10 A and a power factor of 0.8 give 1840 / 8 = 230 V.
        assertEquals("V = 230 V", calculate(Single_voltage.class, "single_voltage", "1.84", "10", "0.8"));
        assertEquals("I = 10 A", calculate(Single_current.class, "single_current", "1.84", "230", "0.8"));
        assertEquals("PF = 0.8", calculate(Single_power_factor.class, "single_power_factor", "1.84", "230", "10"));
        assertEquals("S = 2.3 kVA", calculate(Single_KVA.class, "single_kva", "230", "10"));
    }

    @Test
    public void threePhase() {
        // √3 × 400 × 10 × 0.8 = 5542.56…, which is divided by 1000 and cut to six significant
        // digits.
        assertEquals("P = 5.54256 kW", calculate(Three_power.class, "three_power", "400", "10", "0.8"));
        // 5.542562584 kW is the three-phase power of 400 V, 10 A and 0.8 to ten digits, so the
        // inverse formulas round back to whole values.
        assertEquals("V = 400 V", calculate(Three_voltage.class, "three_voltage", "5.542562584", "10", "0.8"));
        assertEquals("I = 10 A", calculate(Three_current.class, "three_current", "5.542562584", "400", "0.8"));
        assertEquals("PF = 0.8", calculate(Three_Power_fector.class, "three_power_factor", "5.542562584", "400", "10"));
        // √3 × 400 × 10 / 1000 = 6.92820…, which shows as 6.9282 once the trailing zero is
        // dropped.
        assertEquals("S = 6.9282 kVA", calculate(Three_KVA.class, "three_kva", "400", "10"));
    }

    @Test
    public void conversion() {
        // For a star of 10, 20 and 30 Ω, the pair products sum to 1100, which is divided by 30, 10
        // and 20 in turn.
        assertEquals("Rab = 36.6667 Ω\nRbc = 110 Ω\nRca = 55 Ω", calculate(Star_to_delta.class, "star_delta", "10", "20", "30"));
        // For a delta of 30, 60 and 90 Ω the total is 180, and each star arm is the product of its
        // two adjoining sides over 180.
        assertEquals("Ra = 15 Ω\nRb = 10 Ω\nRc = 30 Ω", calculate(Delta_to_star.class, "delta_star", "30", "60", "90"));
        assertEquals("P = 7.46 kW", calculate(HP_KW.class, "hp_kw", "10"));
    }

    @Test
    public void anEmptyOrNonNumericFieldGivesAMessageAndNoResult() {
        // An empty second field stops the calculation, leaves the result empty and shows a toast
        // naming that field's label.
        assertEquals("", calculate(Voltage.class, "voltage", "2", ""));
        assertEquals("Enter a number for Resistance R (Ω)", ShadowToast.getTextOfLatestToast());
        // Text that does not parse as a number is refused the same way.
        assertEquals("", calculate(HP_KW.class, "hp_kw", "ten"));
        assertEquals("Enter a number for Power (HP)", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Starts a screen as Electrical_calculator does, types the values into its fields in order,
     * taps calculate and returns the result shown.
     */
    private static String calculate(Class<? extends Activity> screen, String image, String... values) {
        // Sends the same extras the calculator list sends: the class's simple name as the title
        // and an img_ drawable name.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("name", screen.getSimpleName()).putExtra("image", "img_" + image);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        assertEquals(screen.getSimpleName(), activity.getTitle().toString());
        ImageView picture = activity.findViewById(R.id.image);
        // The image must be created from the drawable that the extra names.
        assertEquals(activity.getResources().getIdentifier("img_" + image, "drawable", activity.getPackageName()),
                shadowOf(picture.getDrawable()).getCreatedFromResId());
        LinearLayout fields = activity.findViewById(R.id.inputs);
        int typed = 0;
        // Labels and fields alternate in the layout, so only the EditText children take values, in
        // order.
        for (int i = 0; i < fields.getChildCount(); i++) {
            if (fields.getChildAt(i) instanceof EditText) {
                ((EditText) fields.getChildAt(i)).setText(values[typed++]);
            }
        }
        // Together with the indexing above, this requires exactly as many fields as values given.
        assertEquals(values.length, typed);
        activity.findViewById(R.id.calculate).performClick();
        return ((TextView) activity.findViewById(R.id.result)).getText().toString();
    }
}
