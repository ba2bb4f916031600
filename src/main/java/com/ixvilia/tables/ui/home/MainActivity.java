package com.ixvilia.tables.ui.home;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.ixvilia.tables.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import f.e_2;

import f1.c0_2;
import f1.d0_2;
import f1.h_2;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import z5.k_2;

public final class MainActivity extends e_2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        BottomNavigationView navView = findViewById(R.id.nav_view);

        View navHostFragment = findViewById(R.id.nav_host_fragment);

        View hostView;
        // On API 28 and later the host view comes from a0.a_2.b_2. Older versions use findViewById
        // and throw on null, so a missing view fails here and never reaches the controller search.
        if (Build.VERSION.SDK_INT >= 28) {
            hostView = (View) a0.a_2.b_2.a(this, R.id.nav_host_fragment);
        } else {
            hostView = findViewById(R.id.nav_host_fragment);
            if (hostView == null) {
                throw new IllegalArgumentException("ID does not reference a View inside this Activity");
            }
        }

        // walk up from the host view and take the first NavController attached to it or a parent
        z5.c_2 controllers = new z5.c_2<>(new k_2<>(z5.f_2.o(hostView, c0_2.a), d0_2.a), false, z5.h_2.a);
        Iterator it = controllers.iterator();
        h_2 navController = (h_2) (!it.hasNext() ? null : it.next());
        // The bottom bar cannot be wired without a controller, so a missing one stops startup.
        if (navController == null) {
            throw new IllegalStateException("Activity " + this + " does not have a NavController set on 2131296657");
        }

        navView.setOnItemSelectedListener(new n0.b_2(navController));
        // The destination listener holds the bar only weakly, so registering it on the controller
        // does not keep the view alive.
        WeakReference ref = new WeakReference<>(navView);
        i1.a_2 destinationListener = new i1.a_2(ref, navController);
        navController.r_3.add(destinationListener);
        // report the current destination right away if there already is one
        if (!navController.g_4.isEmpty()) {
            f1.e_2 entry2 = navController.g_4.l();
            destinationListener.a(navController, entry2.b, entry2.c());
        }
    }

}
