/*
 * Shows the duo selection layout; no listeners or state are set in code.
 */
package com.ixvilia.tables.ui.duo;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvilia.tables.R;

public class DuoSelectionActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duo_selection);
    }
}
