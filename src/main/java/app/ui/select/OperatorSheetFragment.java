/*
 * Bottom-sheet dialog that shows the operators in a one-column grid and reports the chosen
 * operator to operatorListener through OperatorAdapter. setupDialog builds the list, copies
 * operatorListener into the adapter and sets the content view. It then swaps the sheet's callback
 * so that swiping the sheet away dismisses the fragment. operatorListener must be assigned before
 * setupDialog runs, since later changes never reach the adapter.
 */
package app.ui.select;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilia.tables.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import base.ItemSelectListener;
import decoration.GridSpacingDecoration;

public class OperatorSheetFragment extends BottomSheetDialogFragment {
    public OperatorAdapter operatorAdapter;
    public ItemSelectListener operatorListener;
    public RecyclerView recyclerView;
    public GridSpacingDecoration itemDecoration;
    /**
     * Only state changes matter here; slide offsets are ignored.
     */
    public BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onSlide(View view, float slideOffset) {
        }

        @Override
        public void onStateChanged(View view, int newState) {
            // dismiss() runs once the sheet is swiped fully away.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                OperatorSheetFragment.this.dismiss();
            }
        }
    };

    @Override
    public void onCreate(Bundle bundle) {
        // The style is set before super.onCreate so it is in place when the dialog is later
        // created with the custom bottom-sheet theme.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MyBottomSheetDialogTheme);
        super.onCreate(bundle);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.select_operator_bottom_sheet, null);
        this.recyclerView = (RecyclerView) contentView.findViewById(R.id.recycler_view);
        this.operatorAdapter = new OperatorAdapter(getContext());
        this.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        // Drops any decoration added by an earlier setup before a new one is added, so that
        // spacing is not applied twice.
        this.recyclerView.removeItemDecoration(this.itemDecoration);
        Context context = getContext();
        // Stays 0 without a context, giving no padding and zero decoration spacing; if grid_16
        // resolved to 32 px, each padding side would be 16 px.
        int spacing = 0;
        if (context != null) {
            spacing = (int) context.getResources().getDimension(R.dimen.grid_16);
            this.recyclerView.setPadding(spacing / 2, spacing / 2, spacing / 2, spacing / 2);
        }
        this.itemDecoration = new GridSpacingDecoration(spacing);
        this.recyclerView.addItemDecoration(this.itemDecoration);
        this.recyclerView.setAdapter(this.operatorAdapter);
        // Copied once here, so operatorListener must already be set; the adapter keeps this
        // reference.
        this.operatorAdapter.listener = this.operatorListener;
        dialog.setContentView(contentView);
        // The content view gets its parent only from setContentView, which is why this lookup
        // comes after it. The parent's layout params are cast to CoordinatorLayout params to find
        // the sheet's behavior.
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams()).getBehavior();
        if (behavior != null && (behavior instanceof BottomSheetBehavior)) {
            BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;
            // Replace all registered callbacks with this fragment's one
            bottomSheetBehavior.setBottomSheetCallback(this.bottomSheetCallback);
        }
    }
}
