/*
 * Checks that the duo selection screen and the onboarding screen each build through the full
 * Robolectric lifecycle without finishing at once, and that the selection layout holds its title,
 * level, high score, arrow and start button views.
 */
package com.ixvilia.tables.ui.duo;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.ixvilia.tables.R;
import com.ixvilia.tables.ui.onBoarding.OnBoardingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DuoSelectionActivityTest {

    @Test
    public void duoSelectionAndOnBoardingOpen() {
        DuoSelectionActivity duo = Robolectric.buildActivity(DuoSelectionActivity.class).setup().get();
        assertNotNull(duo.findViewById(R.id.tv_title));
        assertNotNull(duo.findViewById(R.id.tv_level));
        assertNotNull(duo.findViewById(R.id.tv_high_score));
        assertNotNull(duo.findViewById(R.id.arrow_down));
        assertNotNull(duo.findViewById(R.id.get_started_button));
        // isFinishing stays false only if the screen did not call finish on its way through setup.
        assertFalse(duo.isFinishing());

        OnBoardingActivity onBoarding = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        assertFalse(onBoarding.isFinishing());
    }
}
