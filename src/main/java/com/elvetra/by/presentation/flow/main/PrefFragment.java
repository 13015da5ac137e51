/*
 * Shows a settings screen by inflating the R.xml.pref preference resource whenever the fragment
 * creates its preference hierarchy; rootKey is not used.
 */
package com.elvetra.by.presentation.flow.main;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

import com.elvetra.by.R;

public class PrefFragment extends PreferenceFragmentCompat {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.pref);
    }
}
