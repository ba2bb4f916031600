/*
 * Dialog listing the levels of Level.levelList for the user to choose from. It clears the window
 * background to transparent and shows the levels in a LevelAdapter whose vertical layout is
 * reversed. It opens scrolled to the last entry. Level supplies the listener through the
 * constructor.
 */
package com.ixvilia.tables.ui.level;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvilia.tables.R;

import app.databinding.BaseListBinding;

import dialogbase.BaseDialogFragment;

import java.util.ArrayList;

import levelui.LevelAdapter;

import listeners.ItemClickListener;

public class LevelSelectDialog extends BaseDialogFragment {

  public BaseListBinding binding;
  public LevelAdapter adapter;

  public LinearLayoutManager layoutManager;

  /**
   * Needed so the framework can recreate the dialog, but the listener stays null when this
   * constructor is used.
   */
  public LevelSelectDialog() {
  }

  public LevelSelectDialog(LevelSelectListener listener) {
    this.listener = listener;
  }

  public LevelSelectListener listener;

  @Override
  public View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.select_level_dialog_layout, container, false);
    Dialog dialog = getDialog();
    // getDialog() returns a dialog only when this fragment is shown as a dialog, so it must be
    // opened with show().
    Window window = dialog.getWindow();
    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    final Bundle args = getArguments();
    if (args != null) {
      args.getInt("EXTRA_OPERATOR_ID");
    }
    // With reverseLayout, position 0 sits at the bottom, so the newest level that Level appends
    // ends up at the top.
    layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, true);
    binding.recyclerView.setLayoutManager(layoutManager);
    binding.recyclerView.setHasFixedSize(true);
    adapter = new LevelAdapter(getContext(), new ItemClickListener(this));
    binding.recyclerView.setAdapter(adapter);
    // Shares the list object held by Level rather than a copy. A null list is replaced by an empty
    // one.
    adapter.levels = Level.levelList;
    if (adapter.levels == null) {
      adapter.levels = new ArrayList<>();
    }
    adapter.notifyDataSetChanged();
    // With 4 levels this scrolls to position 3, the newly appended level.
    layoutManager.scrollToPosition(adapter.levels.size() - 1);
  }

  /**
   * Has no methods, and ItemClickListener is one of its implementations, since Level passes one to
   * the constructor.
   */
  public interface LevelSelectListener {

  }

}
