/*
 * Shows the rows marked as recent ('2' in the recent column) in a list and lets the user drop one
 * or all of them from that set. The view is inflated once and cached, while onResume reopens the
 * shared DataManager, reads the recent rows and hands a fresh ListAdapter to the ListView.
 * Becoming visible triggers a detach/attach cycle that leads to that reload. The clear menu action
 * and each row's button reset the recent flag to '0' in the database and remove the rows from the
 * adapter's list in memory. Tapping a row switches the pager to its first page and passes the row
 * id to Home.getRecentData.
 */
package com.ixdetix.electrical.calculation.Fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.ixdetix.electrical.calculation.Activity.Terms_Activity;
import com.ixdetix.electrical.calculation.R;
import com.ixdetix.electrical.calculation.Utils.DataManager;
import com.ixdetix.electrical.calculation.Utils.model;

import java.util.ArrayList;
import java.util.List;

public class Recent extends Fragment {
    ListAdapter adapter;
    Toolbar toolbar;
    ListView list;
    /**
     * Cached root view; onCreateView runs again after each detach/attach, and the null check makes
     * it return this same view instead of inflating and binding a new one.
     */
    private View fragmentview;
    DataManager dataManager;
    List<model> item_data;
    List<model> item_fav;

    @Override
    @SuppressLint("InflateParams")
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // init and the options-menu flag are set only on the first inflation, so toolbar and list
        // keep pointing at views inside the cached layout.
        if (fragmentview == null) {
            fragmentview = inflater.inflate(R.layout.fragment_recent, null);
            init();
            setHasOptionsMenu(true);
        }

        return fragmentview;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        item_data = new ArrayList<>();
        // The database must be opened before getRecentData and closed after it; every DataManager
        // query in this file follows the same open, query, close order on the shared singleton.
        dataManager = DataManager.getInstance(getActivity());
        dataManager.open();
        item_data = dataManager.getRecentData();
        dataManager.close();
        // A new adapter is built on each resume, so rows changed while the fragment was away (by
        // the clear action or another screen) show up here.
        adapter = new ListAdapter(getActivity(), item_data);
        list.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Re-attach the fragment so the recent list is reloaded in onResume
            getFragmentManager().beginTransaction().detach(this).attach(this).commit();

        }
    }

    private void init() {

        toolbar = fragmentview.findViewById(R.id.toolbar);

        list = fragmentview.findViewById(R.id.list);
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        inflater.inflate(R.menu.menu_home, menu);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Clear all: sets recent to '0' on every row, opens the terms screen without a transition,
        // then empties the visible list.
        if (item.getItemId() == R.id.action_clear)
        {
            item_data = new ArrayList<>();
            dataManager = DataManager.getInstance(getActivity());
            dataManager.open();
            item_data = dataManager.getAllRecentFalse();
            dataManager.close();

            Intent in = new Intent(getActivity(), Terms_Activity.class);
            in.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(in);

            // adapter.item_data is the list passed in onResume, not the one just assigned to
            // item_data at 106, so clearing it empties what the ListView shows.
            adapter.item_data.clear();
            adapter.notifyDataSetChanged();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Binds each recent model to a list_item row with its word, meaning, a remove button and a row
     * tap handler.
     */
    public class ListAdapter extends BaseAdapter {
        Context context;
        /**
         * Shadows the fragment's item_data; the click handlers below use this list, which is the
         * one the adapter counts.
         */
        List<model> item_data;
        DataManager dataManager;

        ListAdapter(Context context, List<model> item_data) {
            this.context = context;
            this.item_data = item_data;
        }

        @Override
        public int getCount() {
            return item_data.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the index itself (boxed as an Integer), not the model at that index.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            // Recycled rows are reused as they are; text and both listeners are set again below,
            // so nothing from the earlier item remains.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.list_item, parent, false);
            }

            TextView text_word = convertView.findViewById(R.id.text_word);
            TextView text_meaning = convertView.findViewById(R.id.text_meaning);

            Button fav = convertView.findViewById(R.id.unfav);

            text_word.setText(item_data.get(position).getWord());
            text_meaning.setText(item_data.get(position).getMeaning());

            // The id is read when the row is bound, so the button resets the item that was shown
            // on this row even if the list changes before the tap.
            final String id = item_data.get(position).getId();

            fav.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // Removes by index from the adapter's list; notifyDataSetChanged below
                            // rebinds the rows so their listeners get positions that match the
                            // shorter list.
                            item_data.remove(position);

                            dataManager = DataManager.getInstance(getActivity());
                            dataManager.open();
                            // Sets recent to '0' only for this id; the row stays in the table and
                            // is simply no longer returned by getRecentData.
                            item_fav = dataManager.getupdateRecentFalse(id);
                            dataManager.close();

                            Log.e("deleteid", "" + id);

                            notifyDataSetChanged();
                        }
                    });

            convertView.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // Switches the shared pager to page 0 before sending the id to
                            // Home.getRecentData.
                            TabFragment.viewPager.setCurrentItem(0);
                            String recentId = item_data.get(position).getId();
                            Log.e("recent id==", recentId);
                            Home.getRecentData(recentId);

                        }
                    });
            return convertView;
        }
    }



}
