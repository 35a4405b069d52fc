/*
 * Shows the saved favourite entries as a list inside a tab, where each row can be removed or
 * opened on the first tab. onStart loads the favourites from DataManager between open and close
 * calls and hands that list to ListAdapter. Tapping a row switches TabFragment's pager to page 0
 * and passes the entry id to Home.getFavData. The remove button drops the row from the adapter's
 * list, calls getUnfavourite on the database and keeps the result in the shared static item_fav.
 * When the fragment becomes visible it is detached and re-attached, so its list is rebuilt.
 */
package com.ixdetix.electrical.calculation.Fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.ixdetix.electrical.calculation.R;
import com.ixdetix.electrical.calculation.Utils.DataManager;
import com.ixdetix.electrical.calculation.Utils.model;

import java.util.ArrayList;
import java.util.List;

public class Favourite extends Fragment {
    /**
     * Kept across view recreations, so the layout is inflated and init runs only the first time
     * onCreateView is called.
     */
    private View fragmentview;
    ListView list;
    RelativeLayout rel_ad;
    List<model> item_data;
    DataManager dataManager;
    ListAdapter adapter;
    public static List<model> item_fav;

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (fragmentview == null) {
            fragmentview = inflater.inflate(R.layout.fragment_favourite, null);
            init();

            Handler handler = new Handler();
            Runnable runnable = new Runnable() {
                @Override
                public void run() {

                }
            };
            handler.postDelayed(runnable, 30000); // 30000 milliseconds = 30 seconds
        }
        return fragmentview;
    }

    @Override
    public void onStart() {
        // Runs on every start, including after the detach and attach in setUserVisibleHint, so the
        // list is reloaded from the database each time.
        dataManager = DataManager.getInstance(getActivity());
        dataManager.open();
        item_data = new ArrayList<model>();
        item_data = dataManager.getfavouriteData();
        dataManager.close();
        // The callback also switches to page 0 and sends the tapped id to Home.getFavData.
        adapter = new ListAdapter(getActivity(), item_data, new ListAdapter.click() {
            @Override
            public void onClick(String id, View view) {
                TabFragment.viewPager.setCurrentItem(0);
                Home.getFavData(id);
            }
        });
        list.setAdapter(adapter);
        adapter.notifyDataSetChanged();


        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Re-attach to rebuild the view so the favourites list is refreshed
            getFragmentManager().beginTransaction().detach(this).attach(this).commit();
        }

    }


    private void init() {
        list = fragmentview.findViewById(R.id.list);
        rel_ad = fragmentview.findViewById(R.id.rel_ad);

    }

    private void requestNewInterstitial() {
    }

    /**
     * Static, so it cannot reach the fragment's fields; it keeps the list it was given by
     * reference, so its removals change the fragment's item_data.
     */
    public static class ListAdapter extends BaseAdapter {
        Context context;
        List<model> item_data;
        click clickobj;
        DataManager dataManager;

        interface click {
            void onClick(String ids, View v);
        }

        ListAdapter(Context context, List<model> item_data, click clickobj) {
            this.context = context;
            this.item_data = item_data;
            this.clickobj = clickobj;
        }

        @Override
        public int getCount() {
            return item_data.size();
        }

        @Override
        public Object getItem(int i) {
            // Returns the position, not the model; rows read item_data directly.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View view, ViewGroup parent) {
            // Views are recycled, so both listeners are set again on every call to capture this
            // row's position and id.
            if (view == null) {
                LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = layoutInflater.inflate(R.layout.list_item, parent, false);
            }
            final TextView textWord = view.findViewById(R.id.text_word);
            final TextView textMeaning = view.findViewById(R.id.text_meaning);
            final Button btun_favourite = view.findViewById(R.id.unfav);
            textWord.setText(item_data.get(position).getWord());
            textMeaning.setText(item_data.get(position).getMeaning());
            // The id is read before any click, so the database call uses this row's entry even
            // after the list changes.
            final String id = item_data.get(position).getId();

            btun_favourite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position bound when the row was drawn; notifyDataSetChanged then
                    // rebinds the rows, so with three rows, removing position 0 moves the former
                    // position 1 to position 0.
                    item_data.remove(position);
                    dataManager = DataManager.getInstance(context);
                    dataManager.open();
                    item_fav = dataManager.getUnfavourite(id);
                    dataManager.close();
                    Log.e("deleteid", "" + id);
                    notifyDataSetChanged();
                }
            });


            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TabFragment.viewPager.setCurrentItem(0);
                    // Read from item_data at click time for the row's bound position.
                    String ids = item_data.get(position).getId();
                    Log.e("recent id==", ids);
                    Home.getFavData(ids);
                    clickobj.onClick(ids, v);
                }
            });

            return view;
        }
    }

}
