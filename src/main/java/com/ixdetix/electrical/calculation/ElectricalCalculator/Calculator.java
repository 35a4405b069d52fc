/*
 * Builds a calculator screen from two hooks that a subclass supplies. labels() decides how many
 * number fields are created and in what order, and compute() turns the parsed values into the
 * result text. onCreate lays out the fields and wires the button, and calculate parses every field
 * before compute sees any value.
 */
package com.ixdetix.electrical.calculation.ElectricalCalculator;

import android.icu.text.DecimalFormat;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ixdetix.electrical.calculation.R;

/**
 * The screen every calculator shares: the "name" extra as title, the drawable that the "image"
 * extra names, one labelled number field per label, and a button that shows compute's result.
 * Each calculator gives only its labels, its formula and its unit.
 */
public abstract class Calculator extends AppCompatActivity {
    /**
     * There is one field per label, and field i holds the value compute reads as values[i].
     */
    EditText[] inputs;
    TextView result;

    /**
     * The labels of the inputs, in the order compute reads their values.
     */
    abstract String[] labels();

    /**
     * The result, with its unit, of the values typed in the inputs.
     */
    abstract String compute(double[] values);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculator);
        setTitle(getIntent().getStringExtra("name"));
        ImageView image = findViewById(R.id.image);
        // getIdentifier finds the drawable by the name in the extra and returns 0 when no drawable
        // has that name.
        image.setImageResource(getResources().getIdentifier(getIntent().getStringExtra("image"), "drawable", getPackageName()));
        LinearLayout fields = findViewById(R.id.inputs);
        String[] labels = labels();
        inputs = new EditText[labels.length];
        for (int i = 0; i < labels.length; i++) {
            TextView label = new TextView(this);
            label.setText(labels[i]);
            fields.addView(label);
            inputs[i] = new EditText(this);
            // The field shows a numeric keyboard with a decimal point; no signed flag is set, so
            // the keyboard offers no minus sign.
            inputs[i].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            fields.addView(inputs[i]);
        }
        result = findViewById(R.id.result);
        findViewById(R.id.calculate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calculate();
            }
        });
    }

    /**
     * Parses the fields in order and stops at the first one that is empty or not a number, naming
     * its label in a toast, so compute runs only once every field has parsed. Zero is accepted:
     * dividing by zero in double arithmetic gives Infinity or NaN rather than an exception.
     */
    private void calculate() {
        double[] values = new double[inputs.length];
        for (int i = 0; i < inputs.length; i++) {
            try {
                values[i] = Double.parseDouble(inputs[i].getText().toString());
            } catch (NumberFormatException e) {
                // The previous result is cleared so that it is not read as the answer to the new
                // input.
                result.setText("");
                Toast.makeText(this, "Enter a number for " + labels()[i], Toast.LENGTH_SHORT).show();
                return;
            }
        }
        result.setText(compute(values));
    }

    /**
     * The value to six significant digits.
     */
    static String format(double value) {
        // The @ pattern keeps one to six significant digits and drops trailing zeros: 10.0 prints
        // as 10, 1100/30 as 36.6667, and 5.5425625 as 5.54256.
        return new DecimalFormat("@#####").format(value);
    }
}
