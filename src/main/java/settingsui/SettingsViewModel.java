package settingsui;

import androidx.lifecycle.ViewModel;

/** View model of the Settings tab; the tab keeps no state in it yet. */
public class SettingsViewModel extends ViewModel {
}
