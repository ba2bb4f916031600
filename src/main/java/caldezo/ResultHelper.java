package caldezo;

public class ResultHelper {

    /** The result of the row, the holder's calculation on symbol and value + row, with the suffix. */
    public static String lineResult(int value, int row, BoardAdapter.SingleHolder holder, BoardItem item, int symbol,
                                    StringBuilder sb, String suffix) {
        sb.append(holder.calculate(item, symbol, value + row));
        sb.append(suffix);
        return sb.toString();
    }
}
