package compat;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Common base of the app's themed screens; the theme itself comes from the manifest and the
 * night mode that MyApplication applies.
 */
public class ThemedActivity extends AppCompatActivity {
}
