package com.ixvilia.tables.ui.home;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.ixvilia.tables.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class MainActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        BottomNavigationView navView = findViewById(R.id.nav_view);

        View hostView;
        // On API 28 and later the host view comes from requireViewById. Older versions use findViewById
        // and throw on null, so a missing view fails here and never reaches the controller search.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            hostView = requireViewById(R.id.nav_host_fragment);
        } else {
            hostView = findViewById(R.id.nav_host_fragment);
            if (hostView == null) {
                throw new IllegalArgumentException("ID does not reference a View inside this Activity");
            }
        }

        // walk up from the host view and take the first NavController attached to it or a parent
        NavController navController = Navigation.findNavController(hostView);
        // The bottom bar cannot be wired without a controller, so a missing one stops startup.
        if (navController == null) {
            throw new IllegalStateException("Activity " + this + " does not have a NavController set on 2131296657");
        }

        NavigationUI.setupWithNavController(navView, navController);
    }

}
