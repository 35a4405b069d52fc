/*
 * Shows a grouped list of electrical calculators and opens the matching calculator screen when a
 * child row is tapped. onCreate builds five group headers from string resources and child lists
 * from the arrays list1 to list5, and keys each child list by its header text. It also loads group
 * rows from DataManager into main_data and starts a native banner ad. A child tap stores its group
 * and child index in static fields and counts taps; every third tap can first show an interstitial
 * that onResume loads and onPause drops. ContinueIntent then reads the child's image from the
 * database by index and starts the calculator activity with "image" and "name" extras.
 */
package com.ixdetix.electrical.calculation.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ixdetix.electrical.calculation.Adpaters.ExpandableListAdapter;
import com.ixdetix.electrical.calculation.ElectricalCalculator.Capasitor_in_parallel;
import com.ixdetix.electrical.calculation.ElectricalCalculator.Capasitor_in_series;
import com.ixdetix.electrical.calculation.ElectricalCalculator.Current;
import com.ixdetix.electrical.calculation.ElectricalCalculator.Delta_to_star;
import com.ixdetix.electrical.calculation.ElectricalCalculator.HP_KW;
import com.ixdetix.electrical.calculation.ElectricalCalculator.Inductor_in_parallel;
import com.ixdetix.electrical.calculation.ElectricalCalculator.Inductor_in_series;
import com.ixdetix.electrical.calculation.ElectricalCalculator.Power;
import com.ixdetix.electrical.calculation.ElectricalCalculator.Resistance;
import com.ixdetix.electrical.calculation.ElectricalCalculator.Resister_in_parallel;
import com.ixdetix.electrical.calculation.ElectricalCalculator.Resister_in_series;
import com.ixdetix.electrical.calculation.ElectricalCalculator.Single_KVA;
import com.ixdetix.electrical.calculation.ElectricalCalculator.Single_current;
import com.ixdetix.electrical.calculation.ElectricalCalculator.Single_power;
import com.ixdetix.electrical.calculation.ElectricalCalculator.Single_power_factor;
import com.ixdetix.electrical.calculation.ElectricalCalculator.Single_voltage;
import com.ixdetix.electrical.calculation.ElectricalCalculator.Star_to_delta;
import com.ixdetix.electrical.calculation.ElectricalCalculator.Three_KVA;
import com.ixdetix.electrical.calculation.ElectricalCalculator.Three_Power_fector;
import com.ixdetix.electrical.calculation.ElectricalCalculator.Three_current;
import com.ixdetix.electrical.calculation.ElectricalCalculator.Three_power;
import com.ixdetix.electrical.calculation.ElectricalCalculator.Three_voltage;
import com.ixdetix.electrical.calculation.ElectricalCalculator.Voltage;
import com.ixdetix.electrical.calculation.R;
import com.ixdetix.electrical.calculation.Utils.ChildModel;
import com.ixdetix.electrical.calculation.Utils.DataManager;
import com.ixdetix.electrical.calculation.Utils.GroupModel;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * The activity's life cycle drives ad state: onCreate loads the banner, onResume loads a fresh
 * interstitial, onPause discards it, and onDestroy releases both ads.
 */
public class Electrical_calculator extends AppCompatActivity {
    Context context;
    //native ads
    public LinearLayout adView;
    /**
     * Assigned once in showbanner during onCreate, so onDestroy can call destroy on it without a
     * null check.
     */
    public NativeBannerAd nativeBannerAd;
    public RelativeLayout nativeBannerAdContainer;
    ExpandableListAdapter expandableListViewAdapter;
    ExpandableListView expandableListView;
    /**
     * Maps each group header string to its child labels; the header text is the key, so two
     * headers with identical text would leave only the last child list.
     */
    HashMap<String, List<String>> allChildItems;
    //data movement
    public static String image = null, posname = null;
    //global variable
    public static int groupos = 0, childpos = 0;
    //list data
    List<GroupModel> main_data;
    List<ChildModel> model_data;
    private List<String> parentHeaderInformation;
    //database
    DataManager dataManager;

    /**
     * Each step has an order: init needs the content view for findViewById, and the group headers
     * must exist before returnGroupedChildItems reads them by index.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_electrical_calculator);
        init();
        // The banner's inflateAd callback reads context, so it is set before showbanner requests
        // the ad.
        context = this;
        showbanner();
        //database data fill
        dataManager = DataManager.getInstance(getApplicationContext());
        // The database is opened only for this one read and closed straight after; ContinueIntent
        // repeats the same open, read, close pattern.
        dataManager.open();
        // Replaces the empty list made in init. ContinueIntent indexes this list by the list-view
        // group position, so its rows must come back in the same order as the five headers below.
        main_data = dataManager.getallgroupdata();
        dataManager.close();
        //calculation process
        parentHeaderInformation = new ArrayList<>();
        // The order of these adds fixes group positions 0 to 4, which ContinueIntent maps to
        // calculator activities and which returnGroupedChildItems pairs with list1 to list5.
        parentHeaderInformation.add(getResources().getString(R.string.ohm));
        parentHeaderInformation.add(getResources().getString(R.string.series));
        parentHeaderInformation.add(getResources().getString(R.string.Singlephase));
        parentHeaderInformation.add(getResources().getString(R.string.Threephase));
        parentHeaderInformation.add(getResources().getString(R.string.conversion));
        allChildItems = returnGroupedChildItems();

        expandableListViewAdapter = new ExpandableListAdapter(getApplicationContext(), parentHeaderInformation, allChildItems);
        expandableListView.setAdapter(expandableListViewAdapter);
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            int pos = 6, p = 5;

            @Override
            public boolean onChildClick(ExpandableListView parent, View v, final int groupPosition, final int childPosition, long id) {
                // Stored in static fields because ContinueIntent may run later, from the
                // interstitial's dismiss or error callback, and reads the position from here
                // rather than from parameters.
                groupos = groupPosition;
                childpos = childPosition;
                // Counts every child tap made in this activity instance; the count is never reset.
                clickCount++;
                // every third click shows the interstitial before opening the calculator
                if (clickCount % 3 == 0) {
                    // interstitialCanceled is cleared in onResume and set in onPause, so while the
                    // screen is in the foreground this branch is taken.
                    if (!interstitialCanceled) {
                        // The interstitial loads asynchronously after onResume, so an ad that has
                        // not finished loading falls through to opening the calculator directly.
                        if (facebook_interstitialAd != null && facebook_interstitialAd.isAdLoaded()) {
                            //show the ad
                            facebook_interstitialAd.show();
                            // Opening the calculator is deferred until the ad closes or fails, so
                            // the calculator screen does not appear under the ad.
                            facebook_interstitialAd.setAdListener(new InterstitialAdListener() {
                                @Override
                                public void onInterstitialDismissed(Ad ad) {
                                    ContinueIntent();
                                }

                                @Override
                                public void onError(Ad ad, AdError adError) {
                                    ContinueIntent();
                                }

                                @Override
                                public void onAdLoaded(Ad ad) {
                                }

                                @Override
                                public void onAdClicked(Ad ad) {
                                }

                                @Override
                                public void onLoggingImpression(Ad ad) {

                                }

                                @Override
                                public void onInterstitialDisplayed(Ad ad) {
                                }
                            });
                        } else {
                            ContinueIntent();
                        }
                    }


                } else {
                    ContinueIntent();

                }

                // Returning false tells ExpandableListView the click was not consumed, so its
                // default child-click handling still runs.
                return false;
            }
        });
    }


    /**
     * Loading is asynchronous; the banner is drawn only when onAdLoaded fires, and a failed load
     * leaves the container empty.
     */
    private void showbanner() {
        nativeBannerAd = new NativeBannerAd(this, getResources().getString(R.string.facebook_native_banner));
        nativeBannerAd.setAdListener(new NativeAdListener() {

            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Only the ad object held in the field is inflated; a callback for any other
                // NativeBannerAd instance returns early.
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    // Ignore ads other than the current one
                    return;
                }

                inflateAd(nativeBannerAd);

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
            }
        });

        // Request an ad
        nativeBannerAd.loadAd();
    }

    /**
     * Builds the banner view from the loaded ad's metadata and hands its title and call-to-action
     * button to the ad SDK for click tracking.
     */
    private void inflateAd(NativeBannerAd nativeBannerAd) {

        // Drops any earlier view registration so the ad is registered only once, with the view
        // built below.
        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeBannerAdContainer = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflate the Ad view.
        adView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, nativeBannerAdContainer, false);
        // Inflated with attachToRoot false and added here, so a later call would add a second
        // banner view to the same container.
        nativeBannerAdContainer.addView(adView);

        // Add the AdChoices icon
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdChoicesView adChoicesView = new AdChoicesView(context, nativeBannerAd, true);
        // Inserted at index 0 so the AdChoices icon comes before any other child of its container.
        adChoicesContainer.addView(adChoicesView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIcon = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Passes the icon view and only the title and button as clickable views; taps on the other
        // text views are not routed to the ad.
        nativeBannerAd.registerViewForInteraction(adView, nativeAdIcon, clickableViews);
    }


    /**
     * Called after setContentView so that findViewById can find the toolbar and the list.
     */
    private void init() {
        model_data = new ArrayList<>();
        main_data = new ArrayList<>();
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Throws if the activity has no support action bar, which setSupportActionBar should have
        // just supplied from the toolbar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.calculator));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View
                                        view) {
                // The toolbar's up arrow acts as a back press and does not navigate up to a parent
                // activity.
                onBackPressed();
            }
        });
        expandableListView = findViewById(R.id.expand_list);

    }

    /**
     * Reads arrays list1 to list5 into new mutable lists and keys each one by the header at the
     * same index. Example: the header at index 2 is paired with list3, so tapping child 1 of group
     * 2 looks up list3's second label.
     */
    private HashMap<String, List<String>> returnGroupedChildItems() {
        HashMap<String, List<String>> childItem = new HashMap<String, List<String>>();

        List<String> item1Child = new ArrayList<String>();
        String[] strings = getResources().getStringArray(R.array.list1);
        List<String> list1 = new ArrayList<String>(Arrays.asList(strings));
        item1Child.addAll(list1);

        List<String> item2Child = new ArrayList<String>();
        String[] strings2 = getResources().getStringArray(R.array.list2);
        List<String> list2 = new ArrayList<String>(Arrays.asList(strings2));
        item2Child.addAll(list2);

        List<String> item3Child = new ArrayList<String>();
        String[] strings3 = getResources().getStringArray(R.array.list3);
        List<String> list3 = new ArrayList<String>(Arrays.asList(strings3));
        item3Child.addAll(list3);

        List<String> item4Child = new ArrayList<String>();
        String[] strings4 = getResources().getStringArray(R.array.list4);
        List<String> list4 = new ArrayList<String>(Arrays.asList(strings4));
        item4Child.addAll(list4);

        List<String> item5Child = new ArrayList<String>();
        String[] strings5 = getResources().getStringArray(R.array.list5);
        List<String> list5 = new ArrayList<String>(Arrays.asList(strings5));
        item5Child.addAll(list5);

        //Fill data to the HashMap to return
        childItem.put(parentHeaderInformation.get(0), item1Child);
        childItem.put(parentHeaderInformation.get(1), item2Child);
        childItem.put(parentHeaderInformation.get(2), item3Child);
        childItem.put(parentHeaderInformation.get(3), item4Child);
        childItem.put(parentHeaderInformation.get(4), item5Child);
        return childItem;
    }

    /*FACEBOOK INTERSTITIAL ADS START HERE*/
    ConnectionDetector cd;
    /**
     * True only between onPause and the next onResume; while it is true the ad branch of the click
     * listener opens nothing.
     */
    boolean interstitialCanceled;
    private InterstitialAd facebook_interstitialAd;
    /**
     * Increments on every child tap; with a starting value of 0, taps 3, 6, 9 and so on go through
     * the interstitial check.
     */
    int clickCount = 0;


    /**
     * Creates and starts loading a new interstitial on every resume, because onPause sets the
     * previous one to null.
     */
    @Override
    protected void onResume() {
        interstitialCanceled = false;
        facebook_interstitialAd = new InterstitialAd(this, getResources().getString(R.string.facebook_insertial));
        facebook_interstitialAd.loadAd();
        super.onResume();
    }

    /**
     * Opens the calculator for the stored group and child position. The group id from main_data
     * selects this group's child rows in the database, and the row at childpos supplies the image.
     * The label passed as "name" comes from the resource arrays, not from the database row.
     */
    private void ContinueIntent() {
        // Throws IndexOutOfBoundsException if the database returned fewer groups than groupos + 1.
        String main_id = main_data.get(groupos).getId();
        dataManager = DataManager.getInstance(getApplicationContext());
        dataManager.open();
        model_data = dataManager.getallChidDatadata(main_id);
        dataManager.close();
        // The child rows for a group must be in the same order as that group's resource array,
        // since both are indexed by the same childpos.
        image = model_data.get(childpos).getImage();
        // Stored in a public static field and not passed in the intents below, which take their
        // name from allChildItems.
        posname = model_data.get(childpos).getChild_name();
        Log.e("model", model_data.size() + "");
        Log.e("id===", main_id + "");
        // Group 0 maps four children to Voltage, Current, Resistance and Power. A child index with
        // no matching branch starts nothing, even though the database read above has already run.
        if (groupos == 0) {
            String listNam = allChildItems.get(parentHeaderInformation.get(groupos)).get(childpos);
            if (childpos == 0) {
                Intent intent = new Intent(this, Voltage.class);
                // Concatenating with "" turns a null image into the string "null" instead of
                // passing a null extra.
                intent.putExtra("image", "" + image);
                intent.putExtra("name", "" + listNam);
                Log.e("pass", "" + listNam);
                startActivity(intent);
            } else if (childpos == 1) {
                Intent intent = new Intent(this, Current.class);
                intent.putExtra("image", "" + image);
                intent.putExtra("name", "" + listNam);
                startActivity(intent);
            } else if (childpos == 2) {
                Intent intent = new Intent(this, Resistance.class);
                intent.putExtra("image", "" + image);
                intent.putExtra("name", "" + listNam);
                startActivity(intent);
            } else if (childpos == 3) {
                Intent intent = new Intent(this, Power.class);
                intent.putExtra("image", "" + image);
                intent.putExtra("name", "" + listNam);
                startActivity(intent);
            }

        } else if (groupos == 1) {
            String listNam = allChildItems.get(parentHeaderInformation.get(groupos)).get(childpos);
            if (childpos == 0) {
                Intent intent = new Intent(this, Resister_in_series.class);
                intent.putExtra("image", "" + image);
                intent.putExtra("name", "" + listNam);
                Log.e("pass", "" + listNam);
                startActivity(intent);
            } else if (childpos == 1) {
                Intent intent = new Intent(this, Resister_in_parallel.class);
                intent.putExtra("image", "" + image);
                intent.putExtra("name", "" + listNam);
                startActivity(intent);
            } else if (childpos == 2) {
                Intent intent = new Intent(this, Capasitor_in_series.class);
                intent.putExtra("image", "" + image);
                intent.putExtra("name", "" + listNam);
                startActivity(intent);
            } else if (childpos == 3) {
                Intent intent = new Intent(this, Capasitor_in_parallel.class);
                intent.putExtra("image", "" + image);
                intent.putExtra("name", "" + listNam);
                startActivity(intent);
            } else if (childpos == 4) {
                Intent intent = new Intent(this, Inductor_in_series.class);
                intent.putExtra("image", "" + image);
                intent.putExtra("name", "" + listNam);
                startActivity(intent);
            } else if (childpos == 5) {
                Intent intent = new Intent(this, Inductor_in_parallel.class);
                intent.putExtra("image", "" + image);
                intent.putExtra("name", "" + listNam);
                startActivity(intent);
            }
        } else if (groupos == 2) {
            String listNam = allChildItems.get(parentHeaderInformation.get(groupos)).get(childpos);
            if (childpos == 0) {
                Intent intent = new Intent(this, Single_power.class);
                intent.putExtra("image", "" + image);
                intent.putExtra("name", "" + listNam);
                Log.e("pass", "" + listNam);
                startActivity(intent);
            } else if (childpos == 1) {
                Intent intent = new Intent(this, Single_voltage.class);
                intent.putExtra("image", "" + image);
                intent.putExtra("name", "" + listNam);
                startActivity(intent);
            } else if (childpos == 2) {
                Intent intent = new Intent(this, Single_current.class);
                intent.putExtra("image", "" + image);
                intent.putExtra("name", "" + listNam);
                startActivity(intent);
            } else if (childpos == 3) {
                Intent intent = new Intent(this, Single_power_factor.class);
                intent.putExtra("image", "" + image);
                intent.putExtra("name", "" + listNam);
                startActivity(intent);
            } else if (childpos == 4) {
                Intent intent = new Intent(this, Single_KVA.class);
                intent.putExtra("image", "" + image);
                intent.putExtra("name", "" + listNam);
                startActivity(intent);
            }
        } else if (groupos == 3) {
            // requireNonNull throws NullPointerException if no child list is stored under this
            // header. Groups 0 to 2 call get on the same lookup directly, so a missing list still
            // ends in a NullPointerException.
            String listNam = Objects.requireNonNull(allChildItems.get(parentHeaderInformation.get(groupos))).get(childpos);
            if (childpos == 0) {
                Intent intent = new Intent(this, Three_power.class);
                intent.putExtra("image", "" + image);
                intent.putExtra("name", "" + listNam);
                Log.e("pass", "" + listNam);
                startActivity(intent);
            } else if (childpos == 1) {
                Intent intent = new Intent(this, Three_voltage.class);
                intent.putExtra("image", "" + image);
                intent.putExtra("name", "" + listNam);
                startActivity(intent);
            } else if (childpos == 2) {
                Intent intent = new Intent(this, Three_current.class);
                intent.putExtra("image", "" + image);
                intent.putExtra("name", "" + listNam);
                startActivity(intent);
            } else if (childpos == 3) {
                Intent intent = new Intent(this, Three_Power_fector.class);
                intent.putExtra("image", "" + image);
                intent.putExtra("name", "" + listNam);
                startActivity(intent);
            } else if (childpos == 4) {
                Intent intent = new Intent(this, Three_KVA.class);
                intent.putExtra("image", "" + image);
                intent.putExtra("name", "" + listNam);
                startActivity(intent);
            }
        } else if (groupos == 4) {
            String listNam = Objects.requireNonNull(allChildItems.get(parentHeaderInformation.get(groupos))).get(childpos);
            if (childpos == 0) {
                Intent intent = new Intent(this, Star_to_delta.class);
                intent.putExtra("image", "" + image);
                intent.putExtra("name", "" + listNam);
                startActivity(intent);
                Log.e("name", "" + listNam);
            } else if (childpos == 1) {
                Intent intent = new Intent(this, Delta_to_star.class);
                intent.putExtra("image", "" + image);
                intent.putExtra("name", "" + listNam);
                startActivity(intent);
            } else if (childpos == 2) {
                Intent intent = new Intent(this, HP_KW.class);
                intent.putExtra("image", "" + image);
                intent.putExtra("name", "" + listNam);
                startActivity(intent);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The interstitial field is null here whenever onPause has already run, so the check skips
        // destroy in that case.
        if (facebook_interstitialAd != null) {
            facebook_interstitialAd.destroy();
        }
        // showbanner always assigns this field in onCreate, so it is non-null when the activity is
        // destroyed.
        nativeBannerAd.destroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Dropping the reference makes the click listener skip the ad after a pause until onResume
        // loads a new one.
        facebook_interstitialAd = null;
        interstitialCanceled = true;
        super.onPause();
    }
}
