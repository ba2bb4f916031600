package com.ixvilia.tables.ui.duo;

import android.os.Bundle;

import com.ixvilia.tables.R;

import f.e_2;

/**
 * Only shows the duo selection layout.
 */
public class DuoSelectionActivity extends e_2 {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duo_selection);
    }
}
