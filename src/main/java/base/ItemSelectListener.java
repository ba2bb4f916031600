package base;

import model.Operator;

/** Told when the user picks an operator from a list. */
public interface ItemSelectListener {

    void onItemSelected(Operator item);
}
