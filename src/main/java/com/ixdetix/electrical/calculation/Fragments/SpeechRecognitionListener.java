/*
 * Receives the speech recognizer's callbacks for the voice search started from Home's search icon,
 * and only onResults acts. It compares every entry word in Home.item_data against the recognised
 * phrases, ignoring case. Each match goes into the search box and the display, and the box is then
 * clicked. It relies on Home's static fields, which Home sets up before it starts listening.
 */
package com.ixdetix.electrical.calculation.Fragments;

import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;
import android.util.Log;
import android.widget.Toast;

import com.ixdetix.electrical.calculation.R;

import java.util.ArrayList;

class SpeechRecognitionListener implements RecognitionListener {
    final SpeechRecognizer recognizer;
    final Home owner;

    SpeechRecognitionListener(Home home, SpeechRecognizer speechRecognizer) {
        owner = home;
        recognizer = speechRecognizer;
    }


    @Override
    public void onReadyForSpeech(Bundle bundle) {

    }

    @Override
    public void onBeginningOfSpeech() {


    }

    @Override
    public void onRmsChanged(float v) {

    }

    @Override
    public void onBufferReceived(byte[] bytes) {

    }

    @Override
    public void onEndOfSpeech() {

    }

    @Override
    public void onError(int i) {

    }

    @Override
    public void onResults(Bundle results) {
        // Switching to the close icon first means the next tap on img clears the text rather than
        // starting a new voice search.
        Home.img.setImageResource(R.drawable.ic_close_black_24dp);
        ArrayList<String> match = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        if (match != null) {
            boolean found = false;
            // The loop has no break, so when several entry words match, the one that comes last in
            // item_data is left in the box.
            for (int c = 0; c < Home.item_data.size(); c++) {
                String word = Home.item_data.get(c).getWord();
                if (containsIgnoreCase(match, word)) {
                    found = true;
                    Home.autoCompleteTextView.setText(word);
                    Home.dis_word.setText("" + Home.autoCompleteTextView.getText());
                    Home.autoCompleteTextView.performClick();
                }
            }
            if (!found) {
                Toast.makeText(owner.getContext(), "not data found", Toast.LENGTH_SHORT).show();
            }
        }
        Log.e("match", "" + match);
        recognizer.stopListening();
    }

    /**
     * Returns true when any candidate equals word, ignoring case. word must be non-null, and a
     * null candidate simply does not match.
     */
    private static boolean containsIgnoreCase(ArrayList<String> candidates, String word) {
        for (String candidate : candidates) {
            if (word.equalsIgnoreCase(candidate)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onPartialResults(Bundle bundle) {

    }

    @Override
    public void onEvent(int i, Bundle bundle) {

    }
}
