package z3;

import androidx.lifecycle.ViewModel;

/** View model of the Games tab; the tab keeps no state in it yet. */
public class GamesViewModel extends ViewModel {
}
