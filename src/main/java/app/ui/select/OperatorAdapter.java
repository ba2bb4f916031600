/*
 * RecyclerView adapter for the operator list returned by Catalog.getOperations. Each bound row
 * gets its operator model and a GameClickListener that passes that operator to listener. listener
 * is a public field that the owner assigns after construction, so it must be set before any row is
 * clicked.
 */
package app.ui.select;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvilia.tables.R;

import java.util.List;

import base.ItemSelectListener;
import androidx.databinding.DataBindingUtil;
import app.math.Catalog;
import model.Operator;

public class OperatorAdapter extends RecyclerView.Adapter {
    public LayoutInflater inflater;
    public List<Operator> operators;
    public ItemSelectListener listener;

    public OperatorAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.operators = Catalog.getOperations();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row view itself; the parent
        // is passed only so the layout params resolve.
        return new OperatorViewHolder(DataBindingUtil.inflate(this.inflater, R.layout.duo_operator_single_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OperatorViewHolder operatorViewHolder = (OperatorViewHolder) holder;
        Operator operator = this.operators.get(position);
        operatorViewHolder.binding.setModel(operator);
        // A new listener is made on every bind so that it captures the row's current position.
        operatorViewHolder.binding.container.setOnClickListener(new GameClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return this.operators.size();
    }
}
