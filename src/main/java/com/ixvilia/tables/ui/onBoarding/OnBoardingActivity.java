/*
 * Activity that only runs its base class's creation step and adds nothing.
 */
package com.ixvilia.tables.ui.onBoarding;

import android.os.Bundle;

import com.ixvilia.tables.base.BaseActivity;

public class OnBoardingActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
