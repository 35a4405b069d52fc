/*
 * Runs a word lookup screen: the user searches entries stored through DataManager, sees the chosen
 * word and its meaning, hears both read aloud through TextToSpeech, and marks or unmarks the entry
 * as a favourite. Views, the host activity and the data lists are kept in static fields.
 * onCreateView and init fill them first, and after that the static getFavData and getRecentData,
 * and SpeechRecognitionListener, can drive the same screen. onResume reloads every entry into the
 * autocomplete adapter and wires the icons. Picking a suggestion records the entry as recent and
 * shows it. A favourite flag of "1" means favourite, while null or "0" means not.
 */
package com.ixdetix.electrical.calculation.Fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.ixdetix.electrical.calculation.Adpaters.TextAdapter;
import com.ixdetix.electrical.calculation.R;
import com.ixdetix.electrical.calculation.Utils.DataManager;
import com.ixdetix.electrical.calculation.Utils.model;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Views and the activity live in static fields so other classes, such as
 * SpeechRecognitionListener, can reach them, and this annotation silences the lint warning about
 * that.
 */
@SuppressLint("StaticFieldLeak")
public class Home extends Fragment implements TextToSpeech.OnInitListener {

    /**
     * Inflated once per fragment instance and then reused, so later onCreateView calls return this
     * same view and skip setup.
     */
    private View fragmentview;
    /**
     * Set in onCreateView and used as the context by the static methods, which have no fragment
     * instance to call getActivity on.
     */
    public static Activity activity;
    TextAdapter adapter;
    /**
     * All entries from getAllData, reloaded on every onResume; the adapter is built over it, and
     * click positions and speech matches index into it.
     */
    public static List<model> item_data;
    /**
     * Receives whatever the favourite update calls return; one branch of the item click also reads
     * it by position.
     */
    public static List<model> item_id;
    public static List<model> item_recent;
    public static List<model> get_item_recent;
    public static List<model> item_fav;

    RelativeLayout rel_ad;
    /**
     * fav holds the flag of the entry shown: "1" is treated as favourite and null or "0" as not.
     */
    public static String word, meaning, fav;
    public static DataManager dataManager;
    public static TextView txt, dis_word;
    public static ImageView img, voice, voice1;
    public static FloatingActionButton fab, unfab, fav_fab, fav_unfab;
    public static AutoCompleteTextView autoCompleteTextView;
    /**
     * Id of the entry last picked from the suggestions, parsed from its string id; it stays 0
     * until one is picked, and onResume treats 0 as nothing selected.
     */
    public static int id;
    boolean isSpeack = false;
    /**
     * Holds the entry id parsed from the selected item's getId, not its index in the list; the
     * favourite writes and lookups in onResume use it.
     */
    public static int Mainposition;
    /**
     * Created in onCreateView with this fragment as the init listener and shut down in onDestroy;
     * speak needs it to be non-null.
     */
    public static TextToSpeech speech;

    @SuppressLint({"SetTextI18n", "RestrictedApi"})
    public static void getFavData(String favId) {
        dataManager = DataManager.getInstance(activity);
        // Each query is wrapped in open and close, and every DataManager call in this file follows
        // that pattern.
        dataManager.open();
        item_fav = dataManager.getperticularfavid(favId);
        dataManager.close();
        Log.e("getFavid=-", favId);
        txt.setText("" + item_fav.get(0).getMeaning());
        autoCompleteTextView.setText("" + item_fav.get(0).getWord());
        // The right-hand icon tracks the search text: the cancel icon while text is present, the
        // search icon when the text is empty.
        if (autoCompleteTextView.length() == 0) {
            img.setImageResource(R.drawable.ic_search_black_24dp);
        } else {
            img.setImageResource(R.drawable.ic_cancel_black_24dp);
        }
        dis_word.setText("" + autoCompleteTextView.getText());
        fav = item_fav.get(0).getFavourite();
        Log.e("fav==", "" + fav);
        Toast.makeText(activity, "fav id", Toast.LENGTH_SHORT).show();
        // Hides the search-result buttons so that only the id-based favourite pair below stays on
        // screen.
        fab.setVisibility(View.GONE);
        unfab.setVisibility(View.GONE);
        voice.setVisibility(View.GONE);
        voice1.setVisibility(View.VISIBLE);

        voice1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("favString==", autoCompleteTextView.getText().toString());
                speak(autoCompleteTextView.getText().toString() + " " + txt.getText().toString());
            }
        });


        // null or "0" shows fav_unfab, which marks the entry on tap, and "1" shows fav_fab, which
        // unmarks it. Any other non-null value leaves both buttons as they were.
        if (fav != null && !fav.equals("0")) {
            if (fav.equals("1")) {
                fav_fab.setVisibility(View.VISIBLE);
                fav_unfab.setVisibility(View.GONE);
            }
        } else {
            fav_fab.setVisibility(View.GONE);
            fav_unfab.setVisibility(View.VISIBLE);


        }
        // The buttons are swapped before the database write, so the screen changes even if the
        // update call fails.
        fav_fab.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onClick(View view) {
                fav_fab.setVisibility(View.GONE);
                fav_unfab.setVisibility(View.VISIBLE);

                dataManager = DataManager.getInstance(activity);
                dataManager.open();
                item_id = dataManager.getupdateUnfavourite(favId);
                dataManager.close();
            }
        });

        fav_unfab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fav_fab.setVisibility(View.VISIBLE);
                fav_unfab.setVisibility(View.GONE);

                dataManager = DataManager.getInstance(activity);
                dataManager.open();
                item_id = dataManager.getupdatefavourite(favId);
                dataManager.close();
            }
        });
    }

    @SuppressLint({"SetTextI18n", "RestrictedApi"})
    public static void getRecentData(String recentid) {
        dataManager = DataManager.getInstance(activity);
        dataManager.open();
        item_recent = dataManager.getPerticularRecentData(recentid);
        dataManager.close();
        Log.e("getRecentid=-", recentid);
        txt.setText("" + item_recent.get(0).getMeaning());
        autoCompleteTextView.setText("" + item_recent.get(0).getWord());
        if (autoCompleteTextView.length() == 0) {
            img.setImageResource(R.drawable.ic_search_black_24dp);
        } else {
            img.setImageResource(R.drawable.ic_cancel_black_24dp);
        }
        dis_word.setText("" + autoCompleteTextView.getText());
        fav = item_recent.get(0).getFavourite();
        Log.e("fav==", "" + fav);
        voice.setVisibility(View.GONE);
        voice1.setVisibility(View.VISIBLE);
        voice1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("recentString==", autoCompleteTextView.getText().toString());
                speak(autoCompleteTextView.getText().toString() + " " + txt.getText().toString());
            }
        });


        fab.setVisibility(View.GONE);
        unfab.setVisibility(View.GONE);

        // Same rule as getFavData: null and "0" both show fav_unfab, "1" shows fav_fab, and other
        // values change nothing.
        if (fav == null) {
            fav_fab.setVisibility(View.GONE);
            fav_unfab.setVisibility(View.VISIBLE);

        } else if (fav.equals("0")) {
            fav_fab.setVisibility(View.GONE);
            fav_unfab.setVisibility(View.VISIBLE);

        } else if (fav.equals("1")) {
            fav_fab.setVisibility(View.VISIBLE);
            fav_unfab.setVisibility(View.GONE);
        }
        fav_fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fav_fab.setVisibility(View.GONE);
                fav_unfab.setVisibility(View.VISIBLE);
                dataManager = DataManager.getInstance(activity);
                dataManager.open();
                item_id = dataManager.getupdateUnfavourite(recentid);
                dataManager.close();
            }
        });
        fav_unfab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fav_fab.setVisibility(View.VISIBLE);
                fav_unfab.setVisibility(View.GONE);
                dataManager = DataManager.getInstance(activity);
                dataManager.open();
                item_id = dataManager.getupdatefavourite(recentid);
                dataManager.close();
            }
        });
    }

    /**
     * QUEUE_FLUSH drops anything still being spoken so only this text plays. Every caller passes
     * the search text and the meaning joined by one space; for example, "Ohm" and "Unit" are read
     * as "Ohm Unit".
     */
    public static void speak(String text){
        Log.e("texrt===",""+text);
        speech.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onStart() {
        super.onStart();


    }

    /**
     * Android recreates fragments through a public no-argument constructor, so one must exist.
     */
    public Home() {

    }

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Sets the fullscreen flag on the host window each time the view is requested, including
        // when the cached view is returned.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Only the first call inflates the layout, creates the speech engine, allocates the lists
        // and binds the views. Later calls, such as those after the detach and attach in
        // setUserVisibleHint, return the same view.
        if (fragmentview == null) {

            fragmentview = inflater.inflate(R.layout.fragment_home, null);
            activity = getActivity();
            // Passing this registers onInit, which runs once the engine has finished starting.
            speech = new TextToSpeech(getActivity(), this);
            dataManager = DataManager.getInstance(activity);
            item_data = new ArrayList<>();
            item_id = new ArrayList<>();
            item_recent = new ArrayList<>();
            get_item_recent = new ArrayList<>();
            item_fav = new ArrayList<>();
            init();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                }


            }, 40000);

        }

        return fragmentview;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onResume() {
        super.onResume();

        dataManager = DataManager.getInstance(getActivity());
        dataManager.open();
        item_data = dataManager.getAllData();
        dataManager.close();

        // A threshold of 1 makes suggestions appear after the first typed character.
        autoCompleteTextView.setThreshold(1);
        // The adapter is built over item_data, and the click position i is used directly as an
        // index into item_data in onItemClick below.
        adapter = new TextAdapter(getActivity(), R.layout.fragment_home, R.id.text_search, item_data);
        autoCompleteTextView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        word = autoCompleteTextView.getText().toString();
        Log.e("wordid1", "" + word);

        // With the search box empty this starts voice search; otherwise it clears the current
        // search and resets the result views
        img.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onClick(View view) {

                // A new recognizer is created on every tap, including taps that only clear the
                // text.
                SpeechRecognizer speechRecognizer = SpeechRecognizer.createSpeechRecognizer(getContext());
                if (autoCompleteTextView.length() == 0) {
                    // Without the RECORD_AUDIO permission, listening is not started;
                    // reQuestPermission opens the settings screen instead.
                    if (checkPermission()) {
                        speechRecognizer.setRecognitionListener(new SpeechRecognitionListener(Home.this, speechRecognizer));
                        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                        speechRecognizer.startListening(intent);
                    } else {
                        reQuestPermission();
                    }
                    // Returning here keeps the clearing steps below from running when the tap was
                    // meant to start voice search.
                    return;
                }
                // This is the clearing path: it empties the text, hides all six buttons and
                // restores the voice icon, so the next tap starts voice search again.
                isSpeack = false;
                speechRecognizer.stopListening();
                isSpeack = false;
                autoCompleteTextView.setText("");
                txt.setText("");
                dis_word.setText("");
                fav_fab.setVisibility(View.GONE);
                fav_unfab.setVisibility(View.GONE);
                fab.setVisibility(View.GONE);
                unfab.setVisibility(View.GONE);
                voice.setVisibility(View.GONE);
                voice1.setVisibility(View.GONE);
                img.setImageResource(R.drawable.ic_keyboard_voice_black);
            }
        });

        // id of 0 means no suggestion has been picked yet, so there is no entry whose buttons
        // should be shown.
        if (id == 0) {
            fab.setVisibility(View.GONE);
            unfab.setVisibility(View.GONE);
            voice.setVisibility(View.GONE);
        } else {
            voice.setVisibility(View.VISIBLE);
            Log.e("mainposition", "" + Mainposition);
            dataManager = DataManager.getInstance(getActivity());
            dataManager.open();
            // Looks up the favourite flag by Mainposition; an empty result throws on get(0).
            item_fav = dataManager.getperticularfavid(String.valueOf(Mainposition));
            dataManager.close();
            fav = item_fav.get(0).getFavourite();
            Log.e("fav321", "" + fav);
            // Applies the same flag rule to the search-result pair: null or "0" shows unfab, "1"
            // shows fab, and other values change nothing.
            if (fav == null || fav.equals("0")) {
                fab.setVisibility(View.GONE);
                unfab.setVisibility(View.VISIBLE);
            } else if (fav.equals("1")) {
                fab.setVisibility(View.VISIBLE);
                unfab.setVisibility(View.GONE);
            }

            fab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    fab.setVisibility(View.GONE);
                    unfab.setVisibility(View.VISIBLE);
                    dataManager = DataManager.getInstance(getActivity());
                    dataManager.open();
                    item_id = dataManager.getupdateUnfavourite(String.valueOf(Mainposition));
                    dataManager.close();
                }
            });

            unfab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    fab.setVisibility(View.VISIBLE);
                    unfab.setVisibility(View.GONE);
                    dataManager = DataManager.getInstance(getActivity());
                    dataManager.open();
                    item_id = dataManager.getupdatefavourite(String.valueOf(Mainposition));
                    dataManager.close();
                }
            });

            voice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.e("string1==", autoCompleteTextView.getText().toString());

                    speak(autoCompleteTextView.getText().toString()+" "+txt.getText().toString());
                }
            });
            // If the search box is empty on resume, the result views are hidden and the voice icon
            // is restored, even though id is still non-zero.
            if (autoCompleteTextView.length() == 0) {
                txt.setText("");
                dis_word.setText("");
                fab.setVisibility(View.GONE);
                unfab.setVisibility(View.GONE);
                voice.setVisibility(View.GONE);
                img.setImageResource(R.drawable.ic_keyboard_voice_black);

            }
        }


        // When a suggestion is picked, this hides the id-based pair and voice1, hides the
        // keyboard, records the entry as recent, and then fills the meaning and favourite buttons
        // through one of three branches.
        autoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                fav_fab.setVisibility(View.GONE);
                fav_unfab.setVisibility(View.GONE);
                voice1.setVisibility(View.GONE);

                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(autoCompleteTextView.getWindowToken(), 0);

                img.setImageResource(R.drawable.ic_close_black_24dp);
                // Integer.parseInt throws NumberFormatException if the entry's id is not numeric.
                Mainposition = Integer.parseInt(item_data.get(i).getId());
                Log.e("mainpos", "" + Mainposition);
                word = autoCompleteTextView.getText().toString();
                Log.e("wordid", "" + word);
                dis_word.setText(word);

                dataManager = DataManager.getInstance(getActivity());
                dataManager.open();
                // The entry is recorded as recent before any display branch runs, including the
                // branch for an empty search box.
                item_recent = dataManager.getupdateRecent(String.valueOf(Mainposition));
                dataManager.close();
                fav = item_data.get(i).getFavourite();
                Log.e("favourite1==", "" + fav);
                // If the box is empty, the results are cleared and the search icon is shown
                // instead of the close icon.
                if (autoCompleteTextView.length() == 0) {
                    txt.setText("");
                    dis_word.setText("");
                    fab.setVisibility(View.GONE);
                    unfab.setVisibility(View.GONE);
                    voice.setVisibility(View.GONE);
                    img.setImageResource(R.drawable.ic_search_black_24dp);

                } else if (item_data.size() == 0) {
                    voice.setVisibility(View.VISIBLE);
                    Log.e("item_data size==", "" + item_data.size());
                    dataManager = DataManager.getInstance(getActivity());
                    dataManager.open();
                    item_data = dataManager.getAllData();
                    dataManager.close();
                    id = Integer.parseInt(item_id.get(i).getId());
                    meaning = item_data.get(i).getMeaning();
                    fav = item_data.get(i).getFavourite();
                    txt.setText(meaning);
                    if (fav == null || fav.equals("0")) {
                        fab.setVisibility(View.GONE);
                        unfab.setVisibility(View.VISIBLE);
                    } else if (fav.equals("1")) {
                        fab.setVisibility(View.VISIBLE);
                        unfab.setVisibility(View.GONE);
                    }
                    // In this branch the favourite writes use Mainposition.
                    fab.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            unfab.setVisibility(View.VISIBLE);
                            fab.setVisibility(View.GONE);
                            dataManager = DataManager.getInstance(getActivity());
                            dataManager.open();
                            item_id = dataManager.getupdateUnfavourite(String.valueOf(Mainposition));
                            dataManager.close();
                        }
                    });
                    unfab.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            fab.setVisibility(View.VISIBLE);
                            unfab.setVisibility(View.GONE);
                            dataManager = DataManager.getInstance(getActivity());
                            dataManager.open();
                            item_id = dataManager.getupdatefavourite(String.valueOf(Mainposition));
                            dataManager.close();
                        }
                    });
                    voice.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String string1 = autoCompleteTextView.getText().toString();

                            Log.e("string2==", string1);
                            speak(string1+" "+txt.getText().toString());
                        }
                    });

                } else {

                    voice.setVisibility(View.VISIBLE);
                    Log.e("datasizenotzero==", "true");
                    // id is parsed from the same getId as Mainposition, so the favourite writes
                    // below, which use id, target the same entry.
                    id = Integer.parseInt(item_data.get(i).getId());
                    meaning = item_data.get(i).getMeaning();
                    fav = item_data.get(i).getFavourite();
                    txt.setText(meaning);
                    if (fav == null || fav.equals("0")) {
                        fab.setVisibility(View.GONE);
                        unfab.setVisibility(View.VISIBLE);
                    } else if (fav.equals("1")) {
                        fab.setVisibility(View.VISIBLE);
                        unfab.setVisibility(View.GONE);
                    }


                    fab.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Log.e("favoourite==", "" + fav);
                            fab.setVisibility(View.GONE);
                            unfab.setVisibility(View.VISIBLE);
                            dataManager = DataManager.getInstance(getActivity());
                            dataManager.open();
                            item_id = dataManager.getupdateUnfavourite(String.valueOf(id));
                            dataManager.close();
                        }
                    });

                    unfab.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            fab.setVisibility(View.VISIBLE);
                            unfab.setVisibility(View.GONE);
                            dataManager = DataManager.getInstance(getActivity());
                            dataManager.open();
                            item_id = dataManager.getupdatefavourite(String.valueOf(id));
                            dataManager.close();
                        }
                    });
                    voice.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String string2 = autoCompleteTextView.getText().toString()+ " " + txt.getText().toString();
                            Log.e("string2==", string2);
                            speak(string2);
                        }
                    });
                }



            }
        });

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Re-attach to refresh the fragment's views when it becomes visible
            getFragmentManager()
                    .beginTransaction()
                    .detach(this)
                    .attach(this)
                    .commit();
        }
    }




    @Override
    public void onDestroy() {
        // speech is static, hence the null check; stopping before shutting down ends any speech in
        // progress and then releases the engine.
        if (speech != null) {
            speech.stop();
            speech.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Does not ask for the permission at runtime. On API 23 and above, if RECORD_AUDIO is still
     * not granted, it opens this app's details page in system settings so the user can grant it.
     * Below API 23 it does nothing.
     */
    private void reQuestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(getContext(),
                    Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getContext().getPackageName()));
                startActivity(intent);
            }
        }
    }

    /**
     * Returns true only when RECORD_AUDIO is granted to this app.
     */
    private boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Binds the static view fields from fragmentview. This must run before onResume, getFavData,
     * getRecentData or the speech listener touch those fields.
     */
    private void init() {
        img = fragmentview.findViewById(R.id.img);
        voice = fragmentview.findViewById(R.id.voice);
        voice1 = fragmentview.findViewById(R.id.voice1);
        fab = fragmentview.findViewById(R.id.fab);
        fav_fab = fragmentview.findViewById(R.id.fav_fab);
        fav_unfab = fragmentview.findViewById(R.id.fav_unfab);
        unfab = fragmentview.findViewById(R.id.unfab);
        txt = fragmentview.findViewById(R.id.txt);
        dis_word = fragmentview.findViewById(R.id.dis_word);
        autoCompleteTextView = fragmentview.findViewById(R.id.autotxt);
        rel_ad = fragmentview.findViewById(R.id.rel_ad);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onInit(int i) {


        if (i == TextToSpeech.SUCCESS) {
            int result = speech.setLanguage(Locale.ENGLISH);
            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("SPEECH==", "Language is not supported");
            } else {
                voice.setEnabled(true);
                String string = autoCompleteTextView.getText().toString()+ " " + txt.getText().toString();
                Log.e("string==",string);
                speak(string);

            }
        } else {

            Log.e("SPEECH==", "Initialization Failed");
        }

    }

}
