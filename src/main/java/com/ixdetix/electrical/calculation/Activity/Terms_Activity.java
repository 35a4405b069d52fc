/*
 * Starts the dictionary screen by placing one TabFragment in the activity's content view; the
 * tabs, search and lists are all built inside that fragment.
 */
package com.ixdetix.electrical.calculation.Activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ixdetix.electrical.calculation.Fragments.TabFragment;

/**
 * The electrical terms dictionary: hosts TabFragment under the action bar.
 */
public class Terms_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On re-creation the fragment manager restores the TabFragment it already held, so a new
        // one is added only on first start.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new TabFragment()).commit();
        }
    }
}
