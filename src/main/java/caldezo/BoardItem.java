package caldezo;

/**
 * One page of the learning board: the operator type, the row base (rows show value + 1 to
 * value + 10) and the fixed operand each row is combined with.
 */
public class BoardItem {

    public int type;

    public int value;

    public int symbol;

    public BoardItem(int type) {
        this.type = type;
    }
}
