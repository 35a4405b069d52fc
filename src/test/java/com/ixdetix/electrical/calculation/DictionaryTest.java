/*
 * Exercises the terms dictionary end to end under Robolectric: searching and picking a suggestion,
 * the favourite and speak buttons, and voice search with and without the microphone permission. It
 * also covers the clear icon and the Favourite and Recent tabs. Each test starts a fresh
 * Terms_Activity, acts through its views and lets the main looper run. It then checks both the
 * screen and the rows DataManager reads back.
 */
package com.ixdetix.electrical.calculation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixdetix.electrical.calculation.Activity.Terms_Activity;
import com.ixdetix.electrical.calculation.Fragments.Favourite;
import com.ixdetix.electrical.calculation.Fragments.Home;
import com.ixdetix.electrical.calculation.Fragments.Recent;
import com.ixdetix.electrical.calculation.Fragments.TabFragment;
import com.ixdetix.electrical.calculation.Utils.DataManager;
import com.ixdetix.electrical.calculation.Utils.model;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DictionaryTest extends AppTest {
    /**
     * The stored meaning of Resistor, which is expected both on screen and in the spoken text.
     */
    private static final String RESISTOR = "A component made to provide a fixed amount of resistance in a circuit.";
    private Terms_Activity activity;
    private AutoCompleteTextView search;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(Terms_Activity.class).setup().windowFocusChanged(true).get();
        // Runs posted work so that the pager's tab fragments and their views exist before the
        // search box is looked up.
        idle();
        search = activity.findViewById(R.id.autotxt);
    }

    @Test
    public void searchSuggestsMatchingWordsAndPickShowsTheTerm() {
        type("resis");
        // Two words start with "resis", and the suggestion at position 1 is Resistor.
        assertEquals(2, search.getAdapter().getCount());
        assertEquals("Resistor", ((model) search.getAdapter().getItem(1)).getWord());
        pick(1);
        // Picking puts the word in the box and shows the term with its meaning.
        assertEquals("Resistor", search.getText().toString());
        assertEquals("Resistor", text(R.id.dis_word));
        assertEquals(RESISTOR, text(R.id.txt));
        // After a pick the speak button is shown, and because the term is not yet a favourite,
        // unfab is shown rather than fab.
        assertEquals(View.VISIBLE, visibility(R.id.voice));
        assertEquals(View.VISIBLE, visibility(R.id.unfab));
        assertEquals(View.GONE, visibility(R.id.fab));
        // Every picked term is recorded among the recent rows.
        assertEquals(List.of("Resistor"), words(recent()));
    }

    @Test
    public void favouriteButtonsOnHomeAddAndRemoveTheTerm() {
        type("resis");
        pick(1);
        // unfab marks the term as a favourite and swaps in fab; fab below undoes both.
        click(R.id.unfab);
        assertEquals(View.VISIBLE, visibility(R.id.fab));
        assertEquals(List.of("Resistor"), words(favourites()));
        click(R.id.fab);
        assertEquals(View.VISIBLE, visibility(R.id.unfab));
        assertTrue(favourites().isEmpty());
    }

    @Test
    public void speakButtonReadsTheWordAndMeaningAloud() {
        type("resis");
        pick(1);
        click(R.id.voice);
        // Home.speech is read through its shadow: the word and its meaning are spoken as one text,
        // joined by a space.
        assertEquals("Resistor " + RESISTOR, shadowOf(Home.speech).getLastSpokenText());
    }

    @Test
    public void micStartsVoiceSearchAndARecognisedTermFillsTheBox() {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // With the box empty the img icon starts voice search; with text in the box it clears the
        // box, as clearIconEmptiesTheBoxAndTheResult shows.
        click(R.id.img);
        // The first candidate names no term, and the second matches Voltage regardless of case.
        // The box shows the stored spelling, and the unmatched first candidate raises no toast.
        speak("hello", "VOLTAGE");
        assertEquals("Voltage", search.getText().toString());
        assertEquals("Voltage", text(R.id.dis_word));
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void aSpokenWordThatNamesNoTermShowsOneMessage() {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        click(R.id.img);
        // A single unmatched candidate leaves the box empty and shows exactly one toast.
        speak("banana");
        assertEquals("", search.getText().toString());
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("not data found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void micWithoutThePermissionOpensTheAppSettings() {
        // Without RECORD_AUDIO the icon opens the app's details settings, and the recognizer is
        // never given an intent.
        shadowOf(activity.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        click(R.id.img);
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals(null, shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).getLastRecognizerIntent());
    }

    @Test
    public void clearIconEmptiesTheBoxAndTheResult() {
        type("resis");
        pick(1);
        // With a term shown, img clears the box, the word and the meaning, and hides the speak
        // button.
        click(R.id.img);
        assertEquals("", search.getText().toString());
        assertEquals("", text(R.id.txt));
        assertEquals("", text(R.id.dis_word));
        assertEquals(View.GONE, visibility(R.id.voice));
    }

    @Test
    public void favouriteTabListsOpensAndRemovesFavourites() {
        type("resis");
        pick(1);
        click(R.id.unfab);
        // The Favourite list now holds the term that was just marked.
        ListView list = tab(Favourite.class, 1);
        assertEquals(1, list.getAdapter().getCount());
        // Tapping a favourite returns the pager to Home (item 0) and shows the term there with the
        // fav_fab button.
        list.getChildAt(0).performClick();
        idle();
        assertEquals(0, TabFragment.viewPager.getCurrentItem());
        assertEquals("Resistor", text(R.id.dis_word));
        assertEquals(View.VISIBLE, visibility(R.id.fav_fab));

        // The list is looked up again after the page has changed.
        list = tab(Favourite.class, 1);
        // A row's unfav button removes the term from both the favourites and the list at once.
        list.getChildAt(0).findViewById(R.id.unfav).performClick();
        assertEquals(0, list.getAdapter().getCount());
        assertTrue(favourites().isEmpty());
    }

    @Test
    public void aFavouriteWhoseFlagIsNullOpensWithTheEmptyButton() {
        type("resis");
        pick(1);
        click(R.id.unfab);
        ListView list = tab(Favourite.class, 1);
        DataManager dataManager = DataManager.getInstance(activity);
        // The stored flag is set to NULL after the list was built, so the row the tap opens has a
        // null flag.
        dataManager.open().execSQL("update data set favourite = NULL where id = ?", new Object[]{34});
        // close releases what open() acquired, as the helpers below also do after each read.
        dataManager.close();
        list.getChildAt(0).performClick();
        idle();
        assertEquals("Resistor", text(R.id.dis_word));
        // A null flag counts as not favourite: fav_unfab is shown and fav_fab is hidden.
        assertEquals(View.VISIBLE, visibility(R.id.fav_unfab));
        assertEquals(View.GONE, visibility(R.id.fav_fab));
    }

    @Test
    public void recentTabListsOpensRemovesAndClearsRecentTerms() {
        // Two terms are picked in turn, each time the first suggestion.
        type("volt");
        pick(0);
        type("watt");
        pick(0);
        ListView list = tab(Recent.class, 2);
        assertEquals(2, list.getAdapter().getCount());
        // The Recent list keeps pick order, so row 1 is Watt; tapping it returns to Home and shows
        // it.
        list.getChildAt(1).performClick();
        idle();
        assertEquals(0, TabFragment.viewPager.getCurrentItem());
        assertEquals("Watt", text(R.id.dis_word));

        list = tab(Recent.class, 2);
        // Removing row 0, Voltage, leaves only Watt in both the list and the stored recent rows.
        list.getChildAt(0).findViewById(R.id.unfav).performClick();
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(List.of("Watt"), words(recent()));

        // The clear menu item empties all recent rows and restarts Terms_Activity with no
        // animation.
        shadowOf(activity).clickMenuItem(R.id.action_clear);
        assertTrue(recent().isEmpty());
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(Terms_Activity.class.getName(), restart.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NO_ANIMATION, restart.getFlags() & Intent.FLAG_ACTIVITY_NO_ANIMATION);
    }

    /**
     * Types into the search box. Robolectric reports every window as GONE, so the widget filters
     * but does not open its drop-down itself: the test opens it, as the widget would.
     */
    private void type(String text) {
        // Focus is taken first so that the text arrives as it would from a user typing in the box;
        // idle then lets the filter publish its results to the adapter.
        search.requestFocus();
        search.setText(text);
        idle();
        search.showDropDown();
    }

    /**
     * Taps a suggestion of the open drop-down.
     */
    private void pick(int position) {
        // The drop-down is the latest popup window the application opened, and its content is the
        // list of suggestions.
        ListView suggestions = (ListView) shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView();
        // Lays out the rows so that the chosen one exists to be passed to the click.
        shadowOf(suggestions).populateItems();
        // The position doubles as the id; the click reaches the box's item listener, which takes
        // the row from the filtered list.
        suggestions.performItemClick(suggestions.getChildAt(position), position, position);
        idle();
    }

    /**
     * Delivers recognition results, best candidate first, to the latest speech recognizer's
     * listener, as if the user had spoken.
     */
    private void speak(String... candidates) {
        Bundle results = new Bundle();
        ArrayList<String> list = new ArrayList<>(List.of(candidates));
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, list);
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results);
        idle();
    }

    /**
     * Switches to a tab and returns the list of its fragment.
     */
    private ListView tab(Class<? extends Fragment> type, int position) {
        // The pager is reached through TabFragment's static field.
        TabFragment.viewPager.setCurrentItem(position);
        idle();
        // The first top-level fragment is the TabFragment that Terms_Activity adds, and the tab
        // pages are its children.
        Fragment tabs = activity.getSupportFragmentManager().getFragments().get(0);
        // Pages are searched by type, because the pager keeps neighbouring pages alive alongside
        // the current one.
        for (Fragment fragment : tabs.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                ListView list = fragment.getView().findViewById(R.id.list);
                shadowOf(list).populateItems();
                return list;
            }
        }
        // Reached only when no live page fragment has the requested type.
        throw new AssertionError(type + " is not shown");
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private int visibility(int id) {
        return activity.findViewById(id).getVisibility();
    }

    private static void idle() {
        // Runs everything posted to the main looper, including tasks delayed by up to 500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /**
     * Reads the stored recent rows directly, opening the database before the query and closing it
     * afterwards.
     */
    private List<model> recent() {
        DataManager dataManager = DataManager.getInstance(activity);
        dataManager.open();
        List<model> rows = dataManager.getRecentData();
        dataManager.close();
        return rows;
    }

    private List<model> favourites() {
        DataManager dataManager = DataManager.getInstance(activity);
        dataManager.open();
        List<model> rows = dataManager.getfavouriteData();
        dataManager.close();
        return rows;
    }

    /**
     * Reduces rows to their words so that lists can be compared by text.
     */
    private static List<String> words(List<model> rows) {
        List<String> words = new ArrayList<>();
        for (model row : rows) {
            words.add(row.getWord());
        }
        return words;
    }
}
