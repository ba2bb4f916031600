package com.ixvilia.tables.ui.home.games;

import androidx.lifecycle.ViewModel;

/** View model of the Games tab; the tab keeps no state in it yet. */
public class GamesViewModel extends ViewModel {
}
