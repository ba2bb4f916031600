package fragments;

import androidx.fragment.app.Fragment;

/** Common base of the home screen's tabs. */
public class BaseFragment extends Fragment {
}
