/*
 * Feeds an AutoCompleteTextView with model rows: getView draws each row's word in a bare TextView,
 * and the filter rebuilds the shown rows from a snapshot taken at construction. Filtering runs off
 * the main thread and reads only the snapshot. Publishing runs on the main thread and rewrites the
 * list the base adapter draws from.
 */
package com.ixdetix.electrical.calculation.Adpaters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixdetix.electrical.calculation.Utils.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Suggests the words of the rows that start with the typed text. The filter narrows the very list
 * it was given, keeping a copy of all rows to filter from, so a caller reading that list by the
 * picked position gets the row the drop-down showed.
 */
public class TextAdapter extends ArrayAdapter<model> {
    private final int resource, textViewResourceId;
    /**
     * items is the very list handed to the base adapter, so its contents are what the drop-down
     * shows. all is copied before any filtering and is only read, so rows dropped by one filter
     * come back with the next.
     */
    private final List<model> items, all;

    public TextAdapter(Context context, int resource, int textViewResourceId, List<model> items) {
        super(context, resource, textViewResourceId, items);
        this.resource = resource;
        this.textViewResourceId = textViewResourceId;
        this.items = items;
        this.all = new ArrayList<>(items);
    }

    /**
     * Each row is the TextView textViewResourceId, taken out of the layout resource.
     */
    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        TextView text = (TextView) convertView;
        if (text == null) {
            // The inflated TextView still sits inside its layout's root, and a view that has a
            // parent cannot be attached as a list row, so it is detached first.
            text = LayoutInflater.from(getContext()).inflate(resource, parent, false).findViewById(textViewResourceId);
            ((ViewGroup) text.getParent()).removeView(text);
            text.setVisibility(View.VISIBLE);
        }
        // A recycled view keeps its old text, so the word is set on every call, not only after
        // inflating.
        text.setText(items.get(position).getWord());
        return text;
    }

    @NonNull
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // A null constraint counts as empty, and every word starts with the empty string,
                // so an empty box offers all rows. Both sides are lower-cased with Locale.ROOT, so
                // the match ignores case the same way under any device locale: "resis" matches
                // "Resistor".
                String typed = constraint == null ? "" : constraint.toString().toLowerCase(Locale.ROOT);
                List<model> found = new ArrayList<>();
                for (model row : all) {
                    if (row.getWord().toLowerCase(Locale.ROOT).startsWith(typed)) {
                        found.add(row);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = found;
                results.count = found.size();
                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Clearing and refilling the adapter's own list before notifying keeps each
                // position in items in line with the drop-down row at that position.
                items.clear();
                items.addAll((List<model>) results.values);
                notifyDataSetChanged();
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // This is the text the box receives when a suggestion is picked: the word, not the
                // row object's toString.
                return ((model) resultValue).getWord();
            }
        };
    }
}
