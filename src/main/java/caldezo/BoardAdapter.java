/*
 * Turns a list of BoardItem objects into practice cards in a RecyclerView, one card of ten rows
 * per item, with every cell's text built from the item's type, value and symbol. getItemViewType
 * folds the types into two layouts: 1 for types 5, 6, 11 and 12, and 0 for all others.
 * onCreateViewHolder and onBindViewHolder both read that same answer, so a SquareHolder is only
 * ever bound to a square-layout item and a SingleHolder to a single-layout one. SingleHolder fills
 * rows of first number, operator, second number and result, and puts the symbol and the row's line
 * number in different cells for type 1, type 3 and the remaining types. SquareHolder fills an
 * operand and a result per row. Types 5 and 11 go through SquareHelper and PowerHelper, and types
 * 6 and 12 use the holder's own root-sign text.
 */
package caldezo;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvilia.tables.R;

import java.util.ArrayList;

import util.HtmlUtil;

/**
 * The adapter's only state is the inflater and the items list. All text is rebuilt from an item on
 * every bind, and nothing is cached per position.
 */
public class BoardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Built once from the constructor's context and reused for every card inflated in
     * onCreateViewHolder.
     */
    public LayoutInflater inflater;
    /**
     * Backing list, read by position in every callback. Callers add to it directly, and the
     * adapter raises no change events itself, so the RecyclerView only shows edits after the
     * caller notifies it. An empty list gives a count of zero and no binding.
     */
    public ArrayList<BoardItem> items;

    public BoardAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        // Starts empty, so the list shows nothing until items are added.
        this.items = new ArrayList<>();
    }

    @Override
    public int getItemViewType(int position) {
        // The position must lie within items, or the list throws IndexOutOfBoundsException.
        int type = (items.get(position)).type;
        // Types 5, 6, 11 and 12 select the square layout (1), and every other type, unknown ones
        // included, gets 0. For example, type 12 gives 1 and type 3 gives 0. A new square-style
        // type has to be added to this test, or it will be created and bound as a SingleHolder.
        return type == 5 || type == 6 || type == 11 || type == 12 ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        // One card per BoardItem, so the count is simply the list size.
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // viewType is the value returned by getItemViewType. Only 1 selects the square layout, and
        // anything else falls through to the single-row layout.
        if (viewType == 1) {
            // attachToRoot is false because RecyclerView attaches the view itself. The parent is
            // still passed so the layout's parameters are resolved against it.
            viewHolder = new SquareHolder(this.inflater.inflate(R.layout.learn_board_square_item, parent, false));
        } else{
            viewHolder = new SingleHolder(this.inflater.inflate(R.layout.learn_board_single_item, parent, false));
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Fetched once for the type checks below. item2 in the inline branches is the same object
        // fetched again.
        BoardItem item = items.get(position);
        // Recomputes the view type instead of inspecting the holder. The answer matches the
        // holder's class because onCreateViewHolder created it from the same getItemViewType
        // result, and that is what keeps the casts in both branches from throwing
        // ClassCastException.
        if (getItemViewType(position) == 0) {
            SingleHolder singleHolder = ((SingleHolder) holder);
            // Type 1 is bound by bindLines, which puts the row's line number first and the symbol
            // second.
            if (item.type == 1) {
                ((SingleHolder) holder).bindLines(items.get(position));
            } else if (item.type != 3) {
                // Reached for every single-layout type except 1 and 3, such as 2 or 4. The symbol
                // goes in the first-number cell and ExpressionHelper writes the row's line number
                // into the second-number cell, the reverse of bindLines. The ten rows differ only
                // in the index 1 to 10 and the TextViews they fill. Row 1 uses firstNum and
                // operator because the layout has no line1 versions of them.
                BoardItem item2 = items.get(position);
                NumberTextHelper.setNumberText(new StringBuilder(), item2.symbol, "", singleHolder.firstNum);
                // In this branch the type is neither 1 nor 3, so operatorSymbol gives the multiply
                // string for type 2 and "+" for everything else.
                singleHolder.operator.setText(singleHolder.operatorSymbol(item2));
                // ExpressionHelper is handed item2.value, the row index 1 and the target view.
                // This is the same value and index pair used for this row's result on the next
                // line.
                ExpressionHelper.setLineNumber(item2.value, 1, new StringBuilder(), "", singleHolder.line1SecondNum);
                // The result text comes back as a return value and is set here, unlike the other
                // cells, which the helpers receive as views. lineResult is also given the holder,
                // the item and its symbol.
                singleHolder.line1Result.setText(ResultHelper.lineResult(item2.value, 1, singleHolder, item2, item2.symbol, new StringBuilder(), ""));
                NumberTextHelper.setNumberText(new StringBuilder(), item2.symbol, "", singleHolder.line2FirstNum);
                singleHolder.line2Operator.setText(singleHolder.operatorSymbol(item2));
                ExpressionHelper.setLineNumber(item2.value, 2, new StringBuilder(), "", singleHolder.line2SecondNum);
                singleHolder.line2Result.setText(ResultHelper.lineResult(item2.value, 2, singleHolder, item2, item2.symbol, new StringBuilder(), ""));
                NumberTextHelper.setNumberText(new StringBuilder(), item2.symbol, "", singleHolder.line3FirstNum);
                singleHolder.line3Operator.setText(singleHolder.operatorSymbol(item2));
                ExpressionHelper.setLineNumber(item2.value, 3, new StringBuilder(), "", singleHolder.line3SecondNum);
                singleHolder.line3Result.setText(ResultHelper.lineResult(item2.value, 3, singleHolder, item2, item2.symbol, new StringBuilder(), ""));
                NumberTextHelper.setNumberText(new StringBuilder(), item2.symbol, "", singleHolder.line4FirstNum);
                singleHolder.line4Operator.setText(singleHolder.operatorSymbol(item2));
                ExpressionHelper.setLineNumber(item2.value, 4, new StringBuilder(), "", singleHolder.line4SecondNum);
                singleHolder.line4Result.setText(ResultHelper.lineResult(item2.value, 4, singleHolder, item2, item2.symbol, new StringBuilder(), ""));
                NumberTextHelper.setNumberText(new StringBuilder(), item2.symbol, "", singleHolder.line5FirstNum);
                singleHolder.line5Operator.setText(singleHolder.operatorSymbol(item2));
                ExpressionHelper.setLineNumber(item2.value, 5, new StringBuilder(), "", singleHolder.line5SecondNum);
                singleHolder.line5Result.setText(ResultHelper.lineResult(item2.value, 5, singleHolder, item2, item2.symbol, new StringBuilder(), ""));
                NumberTextHelper.setNumberText(new StringBuilder(), item2.symbol, "", singleHolder.line6FirstNum);
                singleHolder.line6Operator.setText(singleHolder.operatorSymbol(item2));
                ExpressionHelper.setLineNumber(item2.value, 6, new StringBuilder(), "", singleHolder.line6SecondNum);
                singleHolder.line6Result.setText(ResultHelper.lineResult(item2.value, 6, singleHolder, item2, item2.symbol, new StringBuilder(), ""));
                NumberTextHelper.setNumberText(new StringBuilder(), item2.symbol, "", singleHolder.line7FirstNum);
                singleHolder.line7Operator.setText(singleHolder.operatorSymbol(item2));
                ExpressionHelper.setLineNumber(item2.value, 7, new StringBuilder(), "", singleHolder.line7SecondNum);
                singleHolder.line7Result.setText(ResultHelper.lineResult(item2.value, 7, singleHolder, item2, item2.symbol, new StringBuilder(), ""));
                NumberTextHelper.setNumberText(new StringBuilder(), item2.symbol, "", singleHolder.line8FirstNum);
                singleHolder.line8Operator.setText(singleHolder.operatorSymbol(item2));
                ExpressionHelper.setLineNumber(item2.value, 8, new StringBuilder(), "", singleHolder.line8SecondNum);
                singleHolder.line8Result.setText(ResultHelper.lineResult(item2.value, 8, singleHolder, item2, item2.symbol, new StringBuilder(), ""));
                NumberTextHelper.setNumberText(new StringBuilder(), item2.symbol, "", singleHolder.line9FirstNum);
                singleHolder.line9Operator.setText(singleHolder.operatorSymbol(item2));
                ExpressionHelper.setLineNumber(item2.value, 9, new StringBuilder(), "", singleHolder.line9SecondNum);
                singleHolder.line9Result.setText(ResultHelper.lineResult(item2.value, 9, singleHolder, item2, item2.symbol, new StringBuilder(), ""));
                NumberTextHelper.setNumberText(new StringBuilder(), item2.symbol, "", singleHolder.line10FirstNum);
                singleHolder.line10Operator.setText(singleHolder.operatorSymbol(item2));
                ExpressionHelper.setLineNumber(item2.value, 10, new StringBuilder(), "", singleHolder.line10SecondNum);
                // Row 10 is the last. The layout has exactly ten rows, so a longer board needs new
                // views in the layout, new holder fields and another block in every branch.
                singleHolder.line10Result.setText(ResultHelper.lineResult(item2.value, 10, singleHolder, item2, item2.symbol, new StringBuilder(), ""));
            } else {
                // Type 3 branch. The symbol fills the second-number cell, ExpressionHelper's line
                // number fills the result cell, and the text returned by ResultHelper.lineResult
                // fills the first-number cell. The computed value is therefore shown first and the
                // line number last. SingleHolder.calculate treats type 3 like type 2 and
                // multiplies, so calculate with (4, 7) gives 28 here too.
                BoardItem item2 = items.get(position);
                NumberTextHelper.setNumberText(new StringBuilder(), item2.symbol, "", singleHolder.line1SecondNum);
                // operatorSymbol returns the division string resource for type 3.
                singleHolder.operator.setText(singleHolder.operatorSymbol(item2));
                ExpressionHelper.setLineNumber(item2.value, 1, new StringBuilder(), "", singleHolder.line1Result);
                // The placement is swapped relative to the other branches, so firstNum must keep
                // receiving lineResult's output when this block is edited.
                singleHolder.firstNum.setText(ResultHelper.lineResult(item2.value, 1, singleHolder, item2, item2.symbol, new StringBuilder(), ""));
                NumberTextHelper.setNumberText(new StringBuilder(), item2.symbol, "", singleHolder.line2SecondNum);
                singleHolder.line2Operator.setText(singleHolder.operatorSymbol(item2));
                ExpressionHelper.setLineNumber(item2.value, 2, new StringBuilder(), "", singleHolder.line2Result);
                singleHolder.line2FirstNum.setText(ResultHelper.lineResult(item2.value, 2, singleHolder, item2, item2.symbol, new StringBuilder(), ""));
                NumberTextHelper.setNumberText(new StringBuilder(), item2.symbol, "", singleHolder.line3SecondNum);
                singleHolder.line3Operator.setText(singleHolder.operatorSymbol(item2));
                ExpressionHelper.setLineNumber(item2.value, 3, new StringBuilder(), "", singleHolder.line3Result);
                singleHolder.line3FirstNum.setText(ResultHelper.lineResult(item2.value, 3, singleHolder, item2, item2.symbol, new StringBuilder(), ""));
                NumberTextHelper.setNumberText(new StringBuilder(), item2.symbol, "", singleHolder.line4SecondNum);
                singleHolder.line4Operator.setText(singleHolder.operatorSymbol(item2));
                ExpressionHelper.setLineNumber(item2.value, 4, new StringBuilder(), "", singleHolder.line4Result);
                singleHolder.line4FirstNum.setText(ResultHelper.lineResult(item2.value, 4, singleHolder, item2, item2.symbol, new StringBuilder(), ""));
                NumberTextHelper.setNumberText(new StringBuilder(), item2.symbol, "", singleHolder.line5SecondNum);
                singleHolder.line5Operator.setText(singleHolder.operatorSymbol(item2));
                ExpressionHelper.setLineNumber(item2.value, 5, new StringBuilder(), "", singleHolder.line5Result);
                singleHolder.line5FirstNum.setText(ResultHelper.lineResult(item2.value, 5, singleHolder, item2, item2.symbol, new StringBuilder(), ""));
                NumberTextHelper.setNumberText(new StringBuilder(), item2.symbol, "", singleHolder.line6SecondNum);
                singleHolder.line6Operator.setText(singleHolder.operatorSymbol(item2));
                ExpressionHelper.setLineNumber(item2.value, 6, new StringBuilder(), "", singleHolder.line6Result);
                singleHolder.line6FirstNum.setText(ResultHelper.lineResult(item2.value, 6, singleHolder, item2, item2.symbol, new StringBuilder(), ""));
                NumberTextHelper.setNumberText(new StringBuilder(), item2.symbol, "", singleHolder.line7SecondNum);
                singleHolder.line7Operator.setText(singleHolder.operatorSymbol(item2));
                ExpressionHelper.setLineNumber(item2.value, 7, new StringBuilder(), "", singleHolder.line7Result);
                singleHolder.line7FirstNum.setText(ResultHelper.lineResult(item2.value, 7, singleHolder, item2, item2.symbol, new StringBuilder(), ""));
                NumberTextHelper.setNumberText(new StringBuilder(), item2.symbol, "", singleHolder.line8SecondNum);
                singleHolder.line8Operator.setText(singleHolder.operatorSymbol(item2));
                ExpressionHelper.setLineNumber(item2.value, 8, new StringBuilder(), "", singleHolder.line8Result);
                singleHolder.line8FirstNum.setText(ResultHelper.lineResult(item2.value, 8, singleHolder, item2, item2.symbol, new StringBuilder(), ""));
                NumberTextHelper.setNumberText(new StringBuilder(), item2.symbol, "", singleHolder.line9SecondNum);
                singleHolder.line9Operator.setText(singleHolder.operatorSymbol(item2));
                ExpressionHelper.setLineNumber(item2.value, 9, new StringBuilder(), "", singleHolder.line9Result);
                singleHolder.line9FirstNum.setText(ResultHelper.lineResult(item2.value, 9, singleHolder, item2, item2.symbol, new StringBuilder(), ""));
                NumberTextHelper.setNumberText(new StringBuilder(), item2.symbol, "", singleHolder.line10SecondNum);
                singleHolder.line10Operator.setText(singleHolder.operatorSymbol(item2));
                ExpressionHelper.setLineNumber(item2.value, 10, new StringBuilder(), "", singleHolder.line10Result);
                // Every cell of every row is passed to a setter or helper here, so a recycled
                // holder keeps none of the previous item's text as long as that holds.
                singleHolder.line10FirstNum.setText(ResultHelper.lineResult(item2.value, 10, singleHolder, item2, item2.symbol, new StringBuilder(), ""));

            }
        } else {
            // Only types 5, 6, 11 and 12 reach this branch, so one of the four cases below always
            // runs.
            SquareHolder squareHolder = ((SquareHolder) holder);
            if (item.type == 5) {
                // Type 5: each row pairs SquareHelper for the operand cell with SquareResultHelper
                // for the result cell. Both receive item.value and the row index 1 to 10, and
                // SquareHelper is also handed the holder itself.
                SquareHelper.setSquaredNumber(item.value, 1, new StringBuilder(), "", squareHolder, squareHolder.firstNum);
                // The result cell is written from the same value and index as the operand, so both
                // cells of a row refer to the same k.
                SquareResultHelper.setSquareResult(item.value, 1, new StringBuilder(), "", squareHolder.line1Result);
                SquareHelper.setSquaredNumber(item.value, 2, new StringBuilder(), "", squareHolder, squareHolder.line2FirstNum);
                SquareResultHelper.setSquareResult(item.value, 2, new StringBuilder(), "", squareHolder.line2Result);
                SquareHelper.setSquaredNumber(item.value, 3, new StringBuilder(), "", squareHolder, squareHolder.line3FirstNum);
                SquareResultHelper.setSquareResult(item.value, 3, new StringBuilder(), "", squareHolder.line3Result);
                SquareHelper.setSquaredNumber(item.value, 4, new StringBuilder(), "", squareHolder, squareHolder.line4FirstNum);
                SquareResultHelper.setSquareResult(item.value, 4, new StringBuilder(), "", squareHolder.line4Result);
                SquareHelper.setSquaredNumber(item.value, 5, new StringBuilder(), "", squareHolder, squareHolder.line5FirstNum);
                SquareResultHelper.setSquareResult(item.value, 5, new StringBuilder(), "", squareHolder.line5Result);
                SquareHelper.setSquaredNumber(item.value, 6, new StringBuilder(), "", squareHolder, squareHolder.line6FirstNum);
                SquareResultHelper.setSquareResult(item.value, 6, new StringBuilder(), "", squareHolder.line6Result);
                SquareHelper.setSquaredNumber(item.value, 7, new StringBuilder(), "", squareHolder, squareHolder.line7FirstNum);
                SquareResultHelper.setSquareResult(item.value, 7, new StringBuilder(), "", squareHolder.line7Result);
                SquareHelper.setSquaredNumber(item.value, 8, new StringBuilder(), "", squareHolder, squareHolder.line8FirstNum);
                SquareResultHelper.setSquareResult(item.value, 8, new StringBuilder(), "", squareHolder.line8Result);
                SquareHelper.setSquaredNumber(item.value, 9, new StringBuilder(), "", squareHolder, squareHolder.line9FirstNum);
                SquareResultHelper.setSquareResult(item.value, 9, new StringBuilder(), "", squareHolder.line9Result);
                SquareHelper.setSquaredNumber(item.value, 10, new StringBuilder(), "", squareHolder, squareHolder.line10FirstNum);
                SquareResultHelper.setSquareResult(item.value, 10, new StringBuilder(), "", squareHolder.line10Result);
            } else if (item.type == 6) {
                // Type 6: the operand is the square-root sign with (value + k) squared, computed
                // as an int. For value 2, row 1 shows the radicand 9 and row 10 shows 144. The
                // square wraps around once value + k exceeds 46340 in magnitude.
                squareHolder.firstNum.setText(squareHolder.squareRootText(String.valueOf((item.value + 1) * (item.value + 1))));
                // The result cell gets ExpressionHelper's line number for the same value and row
                // index as the radicand above it.
                ExpressionHelper.setLineNumber(item.value, 1, new StringBuilder(), "", squareHolder.line1Result);
                squareHolder.line2FirstNum.setText(squareHolder.squareRootText(String.valueOf((item.value + 2) * (item.value + 2))));
                ExpressionHelper.setLineNumber(item.value, 2, new StringBuilder(), "", squareHolder.line2Result);
                squareHolder.line3FirstNum.setText(squareHolder.squareRootText(String.valueOf((item.value + 3) * (item.value + 3))));
                ExpressionHelper.setLineNumber(item.value, 3, new StringBuilder(), "", squareHolder.line3Result);
                squareHolder.line4FirstNum.setText(squareHolder.squareRootText(String.valueOf((item.value + 4) * (item.value + 4))));
                ExpressionHelper.setLineNumber(item.value, 4, new StringBuilder(), "", squareHolder.line4Result);
                squareHolder.line5FirstNum.setText(squareHolder.squareRootText(String.valueOf((item.value + 5) * (item.value + 5))));
                ExpressionHelper.setLineNumber(item.value, 5, new StringBuilder(), "", squareHolder.line5Result);
                squareHolder.line6FirstNum.setText(squareHolder.squareRootText(String.valueOf((item.value + 6) * (item.value + 6))));
                ExpressionHelper.setLineNumber(item.value, 6, new StringBuilder(), "", squareHolder.line6Result);
                squareHolder.line7FirstNum.setText(squareHolder.squareRootText(String.valueOf((item.value + 7) * (item.value + 7))));
                ExpressionHelper.setLineNumber(item.value, 7, new StringBuilder(), "", squareHolder.line7Result);
                squareHolder.line8FirstNum.setText(squareHolder.squareRootText(String.valueOf((item.value + 8) * (item.value + 8))));
                ExpressionHelper.setLineNumber(item.value, 8, new StringBuilder(), "", squareHolder.line8Result);
                squareHolder.line9FirstNum.setText(squareHolder.squareRootText(String.valueOf((item.value + 9) * (item.value + 9))));
                ExpressionHelper.setLineNumber(item.value, 9, new StringBuilder(), "", squareHolder.line9Result);
                squareHolder.line10FirstNum.setText(squareHolder.squareRootText(String.valueOf((item.value + 10) * (item.value + 10))));
                ExpressionHelper.setLineNumber(item.value, 10, new StringBuilder(), "", squareHolder.line10Result);
            } else if (item.type == 11) {
                // Type 11: PowerHelper writes the operand cell from item.value and the row index,
                // and it also receives the holder.
                PowerHelper.setCubedNumber(item.value, 1, new StringBuilder(), "", squareHolder, squareHolder.firstNum);
                // The result cell gets setProduct with value + k passed three times, summed before
                // the call. For value 4, row 1 passes 5, 5, 5 and row 10 passes 14, 14, 14.
                PowerResultHelper.setProduct(item.value + 1, item.value + 1, item.value + 1, new StringBuilder(), "", squareHolder.line1Result);
                PowerHelper.setCubedNumber(item.value, 2, new StringBuilder(), "", squareHolder, squareHolder.line2FirstNum);
                PowerResultHelper.setProduct(item.value + 2, item.value + 2, item.value + 2, new StringBuilder(), "", squareHolder.line2Result);
                PowerHelper.setCubedNumber(item.value, 3, new StringBuilder(), "", squareHolder, squareHolder.line3FirstNum);
                PowerResultHelper.setProduct(item.value + 3, item.value + 3, item.value + 3, new StringBuilder(), "", squareHolder.line3Result);
                PowerHelper.setCubedNumber(item.value, 4, new StringBuilder(), "", squareHolder, squareHolder.line4FirstNum);
                PowerResultHelper.setProduct(item.value + 4, item.value + 4, item.value + 4, new StringBuilder(), "", squareHolder.line4Result);
                PowerHelper.setCubedNumber(item.value, 5, new StringBuilder(), "", squareHolder, squareHolder.line5FirstNum);
                PowerResultHelper.setProduct(item.value + 5, item.value + 5, item.value + 5, new StringBuilder(), "", squareHolder.line5Result);
                PowerHelper.setCubedNumber(item.value, 6, new StringBuilder(), "", squareHolder, squareHolder.line6FirstNum);
                PowerResultHelper.setProduct(item.value + 6, item.value + 6, item.value + 6, new StringBuilder(), "", squareHolder.line6Result);
                PowerHelper.setCubedNumber(item.value, 7, new StringBuilder(), "", squareHolder, squareHolder.line7FirstNum);
                PowerResultHelper.setProduct(item.value + 7, item.value + 7, item.value + 7, new StringBuilder(), "", squareHolder.line7Result);
                PowerHelper.setCubedNumber(item.value, 8, new StringBuilder(), "", squareHolder, squareHolder.line8FirstNum);
                PowerResultHelper.setProduct(item.value + 8, item.value + 8, item.value + 8, new StringBuilder(), "", squareHolder.line8Result);
                PowerHelper.setCubedNumber(item.value, 9, new StringBuilder(), "", squareHolder, squareHolder.line9FirstNum);
                PowerResultHelper.setProduct(item.value + 9, item.value + 9, item.value + 9, new StringBuilder(), "", squareHolder.line9Result);
                PowerHelper.setCubedNumber(item.value, 10, new StringBuilder(), "", squareHolder, squareHolder.line10FirstNum);
                PowerResultHelper.setProduct(item.value + 10, item.value + 10, item.value + 10, new StringBuilder(), "", squareHolder.line10Result);
            } else if (item.type == 12) {
                // Type 12 is bound inside SquareHolder.bindCubes rather than inline like the other
                // three square types.
                squareHolder.bindCubes(item);
            }
        }

    }

    /**
     * Holds the forty TextViews of a single-layout card, four per row for ten rows. Row 1 uses
     * firstNum and operator where rows 2 to 10 use their numbered FirstNum and Operator fields.
     */
    public static class SingleHolder extends RecyclerView.ViewHolder {
        /**
         * Row 1's first cell. Whether it shows the symbol, the line number or the computed result
         * depends on the item's type.
         */
        public TextView firstNum;
        public TextView line10FirstNum;
        public TextView line10Operator;
        public TextView line10Result;
        public TextView line10SecondNum;
        public TextView line1Result;
        public TextView line1SecondNum;
        public TextView line2FirstNum;
        public TextView line2Operator;
        public TextView line2Result;
        public TextView line2SecondNum;
        public TextView line3FirstNum;
        public TextView line3Operator;
        public TextView line3Result;
        public TextView line3SecondNum;
        public TextView line4FirstNum;
        public TextView line4Operator;
        public TextView line4Result;
        public TextView line4SecondNum;
        public TextView line5FirstNum;
        public TextView line5Operator;
        public TextView line5Result;
        public TextView line5SecondNum;
        public TextView line6FirstNum;
        public TextView line6Operator;
        public TextView line6Result;
        public TextView line6SecondNum;
        public TextView line7FirstNum;
        public TextView line7Operator;
        public TextView line7Result;
        public TextView line7SecondNum;
        public TextView line8FirstNum;
        public TextView line8Operator;
        public TextView line8Result;
        public TextView line8SecondNum;
        public TextView line9FirstNum;
        public TextView line9Operator;
        public TextView line9Result;
        public TextView line9SecondNum;
        /**
         * Row 1's operator cell, filled from operatorSymbol on every bind.
         */
        public TextView operator;

        /**
         * Looks up every cell once at creation, so binding does no view searches. Each id must
         * exist in the single layout; otherwise findViewById returns null and the first setText on
         * that field throws.
         */
        public SingleHolder(View view) {
            super(view);
            // first_num backs row 1's first cell, and there is no line_1_first_num lookup.
            firstNum = (TextView) view.findViewById(R.id.first_num);
            operator = (TextView) view.findViewById(R.id.operator);
            line1SecondNum = (TextView) view.findViewById(R.id.line_1_second_num);
            line1Result = (TextView) view.findViewById(R.id.line_1_result);
            line2FirstNum = (TextView) view.findViewById(R.id.line_2_first_num);
            // The operator cells of rows 2 to 10 use the l2operator to l10operator ids, not the
            // line_N_ pattern of the other cells.
            line2Operator = (TextView) view.findViewById(R.id.l2operator);
            line2SecondNum = (TextView) view.findViewById(R.id.line_2_second_num);
            line2Result = (TextView) view.findViewById(R.id.line_2_result);
            line3FirstNum = (TextView) view.findViewById(R.id.line_3_first_num);
            line3Operator = (TextView) view.findViewById(R.id.l3operator);
            line3SecondNum = (TextView) view.findViewById(R.id.line_3_second_num);
            line3Result = (TextView) view.findViewById(R.id.line_3_result);
            line4FirstNum = (TextView) view.findViewById(R.id.line_4_first_num);
            line4Operator = (TextView) view.findViewById(R.id.l4operator);
            line4SecondNum = (TextView) view.findViewById(R.id.line_4_second_num);
            line4Result = (TextView) view.findViewById(R.id.line_4_result);
            line5FirstNum = (TextView) view.findViewById(R.id.line_5_first_num);
            line5Operator = (TextView) view.findViewById(R.id.l5operator);
            line5SecondNum = (TextView) view.findViewById(R.id.line_5_second_num);
            line5Result = (TextView) view.findViewById(R.id.line_5_result);
            line6FirstNum = (TextView) view.findViewById(R.id.line_6_first_num);
            line6Operator = (TextView) view.findViewById(R.id.l6operator);
            line6SecondNum = (TextView) view.findViewById(R.id.line_6_second_num);
            line6Result = (TextView) view.findViewById(R.id.line_6_result);
            line7FirstNum = (TextView) view.findViewById(R.id.line_7_first_num);
            line7Operator = (TextView) view.findViewById(R.id.l7operator);
            line7SecondNum = (TextView) view.findViewById(R.id.line_7_second_num);
            line7Result = (TextView) view.findViewById(R.id.line_7_result);
            line8FirstNum = (TextView) view.findViewById(R.id.line_8_first_num);
            line8Operator = (TextView) view.findViewById(R.id.l8operator);
            line8SecondNum = (TextView) view.findViewById(R.id.line_8_second_num);
            line8Result = (TextView) view.findViewById(R.id.line_8_result);
            line9FirstNum = (TextView) view.findViewById(R.id.line_9_first_num);
            line9Operator = (TextView) view.findViewById(R.id.l9operator);
            line9SecondNum = (TextView) view.findViewById(R.id.line_9_second_num);
            line9Result = (TextView) view.findViewById(R.id.line_9_result);
            line10FirstNum = (TextView) view.findViewById(R.id.line_10_first_num);
            line10Operator = (TextView) view.findViewById(R.id.l10operator);
            line10SecondNum = (TextView) view.findViewById(R.id.line_10_second_num);
            line10Result = (TextView) view.findViewById(R.id.line_10_result);
        }

        /**
         * Chooses the operator glyph for an item: "-" for type 1, the multiply and division string
         * resources for types 2 and 3, and "+" for every other type. The resources are read from
         * the item view's context on each call.
         */
        public final String operatorSymbol(BoardItem item) {
            if (item.type == 1) {
                return "-";
            }

            if (item.type == 2) {
                return itemView.getContext().getString(R.string.multiply);
            }

            // Types other than 1, 2 and 3 fall through to "+", including the square-layout types,
            // which never reach a SingleHolder.
            return item.type == 3 ? itemView.getContext().getString(R.string.division) : "+";
        }

        /**
         * Binds a type 1 board. For each row k from 1 to 10, the symbol goes in the second-number
         * cell, ExpressionHelper writes the line number into the first-number cell, and lineResult
         * supplies the result text. This ordering differs from both inline branches in
         * onBindViewHolder.
         */
        public void bindLines(BoardItem item) {
            NumberTextHelper.setNumberText(new StringBuilder(), item.symbol, "", line1SecondNum);
            operator.setText(operatorSymbol(item));
            ExpressionHelper.setLineNumber(item.value, 1, new StringBuilder(), "", firstNum);
            // ResultHelper.lineResult receives this holder along with the item and its symbol, and
            // returns the text set into the result cell.
            line1Result.setText(ResultHelper.lineResult(item.value, 1, this, item, item.symbol, new StringBuilder(), ""));
            NumberTextHelper.setNumberText(new StringBuilder(), item.symbol, "", line2SecondNum);
            line2Operator.setText(operatorSymbol(item));
            ExpressionHelper.setLineNumber(item.value, 2, new StringBuilder(), "", line2FirstNum);
            line2Result.setText(ResultHelper.lineResult(item.value, 2, this, item, item.symbol, new StringBuilder(), ""));
            NumberTextHelper.setNumberText(new StringBuilder(), item.symbol, "", line3SecondNum);
            line3Operator.setText(operatorSymbol(item));
            ExpressionHelper.setLineNumber(item.value, 3, new StringBuilder(), "", line3FirstNum);
            line3Result.setText(ResultHelper.lineResult(item.value, 3, this, item, item.symbol, new StringBuilder(), ""));
            NumberTextHelper.setNumberText(new StringBuilder(), item.symbol, "", line4SecondNum);
            line4Operator.setText(operatorSymbol(item));
            ExpressionHelper.setLineNumber(item.value, 4, new StringBuilder(), "", line4FirstNum);
            line4Result.setText(ResultHelper.lineResult(item.value, 4, this, item, item.symbol, new StringBuilder(), ""));
            NumberTextHelper.setNumberText(new StringBuilder(), item.symbol, "", line5SecondNum);
            line5Operator.setText(operatorSymbol(item));
            ExpressionHelper.setLineNumber(item.value, 5, new StringBuilder(), "", line5FirstNum);
            line5Result.setText(ResultHelper.lineResult(item.value, 5, this, item, item.symbol, new StringBuilder(), ""));
            NumberTextHelper.setNumberText(new StringBuilder(), item.symbol, "", line6SecondNum);
            line6Operator.setText(operatorSymbol(item));
            ExpressionHelper.setLineNumber(item.value, 6, new StringBuilder(), "", line6FirstNum);
            line6Result.setText(ResultHelper.lineResult(item.value, 6, this, item, item.symbol, new StringBuilder(), ""));
            NumberTextHelper.setNumberText(new StringBuilder(), item.symbol, "", line7SecondNum);
            line7Operator.setText(operatorSymbol(item));
            ExpressionHelper.setLineNumber(item.value, 7, new StringBuilder(), "", line7FirstNum);
            line7Result.setText(ResultHelper.lineResult(item.value, 7, this, item, item.symbol, new StringBuilder(), ""));
            NumberTextHelper.setNumberText(new StringBuilder(), item.symbol, "", line8SecondNum);
            line8Operator.setText(operatorSymbol(item));
            ExpressionHelper.setLineNumber(item.value, 8, new StringBuilder(), "", line8FirstNum);
            line8Result.setText(ResultHelper.lineResult(item.value, 8, this, item, item.symbol, new StringBuilder(), ""));
            NumberTextHelper.setNumberText(new StringBuilder(), item.symbol, "", line9SecondNum);
            line9Operator.setText(operatorSymbol(item));
            ExpressionHelper.setLineNumber(item.value, 9, new StringBuilder(), "", line9FirstNum);
            line9Result.setText(ResultHelper.lineResult(item.value, 9, this, item, item.symbol, new StringBuilder(), ""));
            NumberTextHelper.setNumberText(new StringBuilder(), item.symbol, "", line10SecondNum);
            line10Operator.setText(operatorSymbol(item));
            ExpressionHelper.setLineNumber(item.value, 10, new StringBuilder(), "", line10FirstNum);
            line10Result.setText(ResultHelper.lineResult(item.value, 10, this, item, item.symbol, new StringBuilder(), ""));
        }

        /**
         * Applies the item's operator to two ints, with no overflow check, so large products wrap.
         * With firstNum 3 and secondNum 10: type 1 gives 7, types 2 and 3 give 30, and any other
         * type gives 13.
         */
        public final int calculate(BoardItem items, int firstNum, int secondNum) {
            int result = 0;
            if (items.type == 1) {
                // The operands are reversed: the second minus the first, so (10, 3) gives -7.
                result = secondNum - firstNum;
            } else if (items.type == 2 || items.type == 3) {
                // Type 3 is not divided; it multiplies just like type 2.
                result = firstNum * secondNum;
            } else {
                // Every type other than 1, 2 and 3 is added.
                result = firstNum + secondNum;
            }

            return result;
        }
    }

    /**
     * Holds the twenty cells of a square-layout card, an operand and a result for each of ten
     * rows, together with the HTML text builders for powers and roots.
     */
    public static class SquareHolder extends RecyclerView.ViewHolder {
        public TextView firstNum;
        public TextView line10FirstNum;
        public TextView line10Result;
        public TextView line1Result;
        public TextView line2FirstNum;
        public TextView line2Result;
        public TextView line3FirstNum;
        public TextView line3Result;
        public TextView line4FirstNum;
        public TextView line4Result;
        public TextView line5FirstNum;
        public TextView line5Result;
        public TextView line6FirstNum;
        public TextView line6Result;
        public TextView line7FirstNum;
        public TextView line7Result;
        public TextView line8FirstNum;
        public TextView line8Result;
        public TextView line9FirstNum;
        public TextView line9Result;

        /**
         * Each id must exist in the square layout, or the field stays null. This layout has no
         * operator or second-number cells, so every bind writes two cells per row.
         */
        public SquareHolder(View view) {
            super(view);
            // Uses the same id names as SingleHolder for the cells both layouts share.
            firstNum = (TextView) view.findViewById(R.id.first_num);
            line1Result = (TextView) view.findViewById(R.id.line_1_result);
            line2FirstNum = (TextView) view.findViewById(R.id.line_2_first_num);
            line2Result = (TextView) view.findViewById(R.id.line_2_result);
            line3FirstNum = (TextView) view.findViewById(R.id.line_3_first_num);
            line3Result = (TextView) view.findViewById(R.id.line_3_result);
            line4FirstNum = (TextView) view.findViewById(R.id.line_4_first_num);
            line4Result = (TextView) view.findViewById(R.id.line_4_result);
            line5FirstNum = (TextView) view.findViewById(R.id.line_5_first_num);
            line5Result = (TextView) view.findViewById(R.id.line_5_result);
            line6FirstNum = (TextView) view.findViewById(R.id.line_6_first_num);
            line6Result = (TextView) view.findViewById(R.id.line_6_result);
            line7FirstNum = (TextView) view.findViewById(R.id.line_7_first_num);
            line7Result = (TextView) view.findViewById(R.id.line_7_result);
            line8FirstNum = (TextView) view.findViewById(R.id.line_8_first_num);
            line8Result = (TextView) view.findViewById(R.id.line_8_result);
            line9FirstNum = (TextView) view.findViewById(R.id.line_9_first_num);
            line9Result = (TextView) view.findViewById(R.id.line_9_result);
            line10FirstNum = (TextView) view.findViewById(R.id.line_10_first_num);
            line10Result = (TextView) view.findViewById(R.id.line_10_result);
        }

        /**
         * Appends a small superscript 3 to the text and parses the whole string with
         * Html.fromHtml, so "5" renders as 5 with a raised 3.
         */
        public final Spanned cubedText(String inputText) {
            return Html.fromHtml(inputText + "<sup><small>3</small></sup>");
        }

        /**
         * Builds the cube root sign, the HTML entity for U+221B preceded by a space, together with
         * the given text through HtmlUtil.appendHtml.
         */
        public final Spanned cubeRootText(String inputText) {
            return HtmlUtil.appendHtml(" &#8731;", new StringBuilder(), inputText);
        }

        /**
         * Passes the square-root entity for U+221A, led by a space, and the text to
         * HtmlUtil.appendHtml with a fresh StringBuilder, mirroring cubeRootText.
         */
        public final Spanned squareRootText(String inputText) {
            return HtmlUtil.appendHtml(" &#8730;", new StringBuilder(), inputText);
        }

        /**
         * Appends a small superscript 2 and parses the result as HTML, so "7" renders as 7 with a
         * raised 2.
         */
        public final Spanned squaredText(String inputText) {
            return Html.fromHtml(inputText + "<sup><small>2</small></sup>");
        }

        /**
         * Type 12 binding. Row k shows the cube-root sign with (value + k) cubed, and the result
         * cell gets ExpressionHelper's line number for the same value and k. For value 0, the
         * radicands run 1, 8, 27 up to 1000 in row 10. The int cube wraps around once value + k
         * exceeds 1290 in magnitude.
         */
        public void bindCubes(BoardItem items) {
            firstNum.setText(cubeRootText(String.valueOf((items.value + 1) * (items.value + 1)*(items.value + 1))));
            ExpressionHelper.setLineNumber(items.value, 1, new StringBuilder(), "", line1Result);
            line2FirstNum.setText(cubeRootText(String.valueOf((items.value + 2) * (items.value + 2)*(items.value + 2))));
            ExpressionHelper.setLineNumber(items.value, 2, new StringBuilder(), "", line2Result);
            line3FirstNum.setText(cubeRootText(String.valueOf((items.value + 3) * (items.value + 3)*(items.value + 3))));
            ExpressionHelper.setLineNumber(items.value, 3, new StringBuilder(), "", line3Result);
            line4FirstNum.setText(cubeRootText(String.valueOf((items.value + 4) * (items.value + 4)*(items.value + 4))));
            ExpressionHelper.setLineNumber(items.value, 4, new StringBuilder(), "", line4Result);
            line5FirstNum.setText(cubeRootText(String.valueOf((items.value + 5) * (items.value + 5)*(items.value + 5))));
            ExpressionHelper.setLineNumber(items.value, 5, new StringBuilder(), "", line5Result);
            line6FirstNum.setText(cubeRootText(String.valueOf((items.value + 6) * (items.value + 6)*(items.value + 6))));
            ExpressionHelper.setLineNumber(items.value, 6, new StringBuilder(), "", line6Result);
            line7FirstNum.setText(cubeRootText(String.valueOf((items.value + 7) * (items.value + 7)*(items.value + 7))));
            ExpressionHelper.setLineNumber(items.value, 7, new StringBuilder(), "", line7Result);
            line8FirstNum.setText(cubeRootText(String.valueOf((items.value + 8) * (items.value + 8)*(items.value + 8))));
            ExpressionHelper.setLineNumber(items.value, 8, new StringBuilder(), "", line8Result);
            line9FirstNum.setText(cubeRootText(String.valueOf((items.value + 9) * (items.value + 9)*(items.value + 9))));
            ExpressionHelper.setLineNumber(items.value, 9, new StringBuilder(), "", line9Result);
            // Row 10 is the last row in the square layout. Changing the row count means changing
            // the layout, the fields and this method together.
            line10FirstNum.setText(cubeRootText(String.valueOf((items.value + 10) * (items.value + 10)*(items.value + 10))));
            ExpressionHelper.setLineNumber(items.value, 10, new StringBuilder(), "", line10Result);
        }
    }

}
